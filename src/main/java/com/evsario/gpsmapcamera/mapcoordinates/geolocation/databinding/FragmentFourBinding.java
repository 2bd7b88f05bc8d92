/*
 * Holds typed references into the fragment_four layout, whose ConstraintLayout root carries three
 * guidelines, an image view and three text views. Both inflate overloads end in bind, which is
 * also the entry point for an already inflated tree. bind checks the ids one by one and stops at
 * the first absent view, throwing a NullPointerException with that view's resource name. Only when
 * all seven resolve does it call the private constructor, so no field of a returned instance is
 * null.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgData;

  @NonNull
  public final MaterialTextView textHeading;

  @NonNull
  public final MaterialTextView textMessage1;

  @NonNull
  public final MaterialTextView textMessage2;

  private FragmentFourBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline0,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView imgData, @NonNull MaterialTextView textHeading,
      @NonNull MaterialTextView textMessage1, @NonNull MaterialTextView textMessage2) {
    this.rootView = rootView;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgData = imgData;
    this.textHeading = textHeading;
    this.textMessage1 = textMessage1;
    this.textMessage2 = textMessage2;
  }

  /**
   * Returns the same root that bind received, so this is the view to attach or display for this
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_four, parent, false);
    // Attaching by hand after inflation, instead of letting the inflater attach, keeps the
    // inflated view the root of this layout rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourBinding bind(@NonNull View rootView) {
    int id;
    // The order only affects which view is reported: guideline0, guideline1, guideline2, img_data,
    // text_heading, text_message1, text_message2. With guideline2 and img_data both missing, the
    // message names guideline2.
    missingId: {
      id = R.id.guideline0;
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_data;
      AppCompatImageView imgData = ViewBindings.findChildViewById(rootView, id);
      if (imgData == null) {
        break missingId;
      }

      id = R.id.text_heading;
      MaterialTextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      id = R.id.text_message1;
      MaterialTextView textMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (textMessage1 == null) {
        break missingId;
      }

      id = R.id.text_message2;
      MaterialTextView textMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (textMessage2 == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; a tree with another root type throws
      // ClassCastException here even when all children were found.
      return new FragmentFourBinding((ConstraintLayout) rootView, guideline0, guideline1, guideline2,
          imgData, textHeading, textMessage1, textMessage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
