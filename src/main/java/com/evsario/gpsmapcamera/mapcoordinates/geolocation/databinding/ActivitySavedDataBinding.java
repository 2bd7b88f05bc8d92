/*
 * Holds typed references to the six child views of the activity_saved_data layout, plus its
 * ConstraintLayout root. Each inflate method inflates the layout and passes the tree to bind. bind
 * looks up each child by ID in a fixed order and throws a NullPointerException naming the first
 * one it cannot find, so only a fully resolved set reaches the private constructor.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class ActivitySavedDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are final and non-null, fixed to the view tree that bind received.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final TextView headingTitle;

  @NonNull
  public final RecyclerView imagesRV;

  @NonNull
  public final RelativeLayout mytoolbar;

  @NonNull
  public final ImageView zee;

  private ActivitySavedDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull ImageView backarrow,
      @NonNull TextView headingTitle, @NonNull RecyclerView imagesRV,
      @NonNull RelativeLayout mytoolbar, @NonNull ImageView zee) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backarrow = backarrow;
    this.headingTitle = headingTitle;
    this.imagesRV = imagesRV;
    this.mytoolbar = mytoolbar;
    this.zee = zee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach flag, leaving the caller to add getRoot to a hierarchy.
   */
  @NonNull
  public static ActivitySavedDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. It must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivitySavedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id holding that view's ID. For example, a layout that has
    // adContainer and backarrow but lacks heading_title stops at the third check and reports
    // heading_title.
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.backarrow;
      ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      id = R.id.heading_title;
      TextView headingTitle = ViewBindings.findChildViewById(rootView, id);
      if (headingTitle == null) {
        break missingId;
      }

      id = R.id.imagesRV;
      RecyclerView imagesRV = ViewBindings.findChildViewById(rootView, id);
      if (imagesRV == null) {
        break missingId;
      }

      id = R.id.mytoolbar;
      RelativeLayout mytoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mytoolbar == null) {
        break missingId;
      }

      id = R.id.zee;
      ImageView zee = ViewBindings.findChildViewById(rootView, id);
      if (zee == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root element is another class
      // fails here with ClassCastException.
      return new ActivitySavedDataBinding((ConstraintLayout) rootView, adContainer, backarrow,
          headingTitle, imagesRV, mytoolbar, zee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
