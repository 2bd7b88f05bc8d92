/*
 * View binding for the activity_gallery layout. It inflates that layout, finds twenty-one child
 * views by resource id and holds them, with the root ConstraintLayout, in final public fields.
 * Both inflate overloads pass the root to bind, which also accepts a view inflated elsewhere. bind
 * either returns an instance with every field filled or throws, so no field of a returned binding
 * is null. When a lookup fails it stops at the first absent id in field order and reports that
 * id's resource name.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DigitalClock;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class ActivityGalleryBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btnSave;

  /**
   * Guidelines g1 to g4 and glToolbar draw nothing but are still required: bind fails if any of
   * them is absent from the layout.
   */
  @NonNull
  public final Guideline g1;

  @NonNull
  public final Guideline g2;

  @NonNull
  public final Guideline g3;

  @NonNull
  public final Guideline g4;

  @NonNull
  public final Guideline glToolbar;

  /**
   * Holds only the container view; the fragment hosted in it is not reached through this binding.
   */
  @NonNull
  public final FragmentContainerView googleMapFragment;

  /**
   * greview is a nested ConstraintLayout found by id in the same way as the leaf views, not the
   * root.
   */
  @NonNull
  public final ConstraintLayout greview;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final LinearLayout llDisplayAddress;

  @NonNull
  public final ImageView mapthumb;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFullAddress;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLong;

  /**
   * DigitalClock is a TextView subclass that keeps its own text set to the current time.
   */
  @NonNull
  public final DigitalClock tvTime;

  @NonNull
  public final ConstraintLayout yourToolbar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull ImageView backBtn, @NonNull ImageView btnSave,
      @NonNull Guideline g1, @NonNull Guideline g2, @NonNull Guideline g3, @NonNull Guideline g4,
      @NonNull Guideline glToolbar, @NonNull FragmentContainerView googleMapFragment,
      @NonNull ConstraintLayout greview, @NonNull ImageView imgGallery,
      @NonNull LinearLayout llDisplayAddress, @NonNull ImageView mapthumb,
      @NonNull TextView toolbarTitle, @NonNull TextView tvAddressTitle, @NonNull TextView tvDate,
      @NonNull TextView tvFullAddress, @NonNull TextView tvLat, @NonNull TextView tvLong,
      @NonNull DigitalClock tvTime, @NonNull ConstraintLayout yourToolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backBtn = backBtn;
    this.btnSave = btnSave;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
    this.g4 = g4;
    this.glToolbar = glToolbar;
    this.googleMapFragment = googleMapFragment;
    this.greview = greview;
    this.imgGallery = imgGallery;
    this.llDisplayAddress = llDisplayAddress;
    this.mapthumb = mapthumb;
    this.toolbarTitle = toolbarTitle;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDate = tvDate;
    this.tvFullAddress = tvFullAddress;
    this.tvLat = tvLat;
    this.tvLong = tvLong;
    this.tvTime = tvTime;
    this.yourToolbar = yourToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, since the constructor stores it unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, any layout parameters on the XML root that depend on a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the root is added by hand afterwards, so root is the
    // layout itself and not parent; calling with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a break leaves id holding the first view not
    // found, in field order; the return inside the block is reached only when all 21 lookups
    // succeed.
    missingId: {
      id = R.id.adContainer;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // the id.
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.g1;
      Guideline g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g2;
      Guideline g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g3;
      Guideline g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.g4;
      Guideline g4 = ViewBindings.findChildViewById(rootView, id);
      if (g4 == null) {
        break missingId;
      }

      id = R.id.gl_toolbar;
      Guideline glToolbar = ViewBindings.findChildViewById(rootView, id);
      if (glToolbar == null) {
        break missingId;
      }

      id = R.id.googleMapFragment;
      FragmentContainerView googleMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (googleMapFragment == null) {
        break missingId;
      }

      id = R.id.greview;
      ConstraintLayout greview = ViewBindings.findChildViewById(rootView, id);
      if (greview == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.llDisplayAddress;
      LinearLayout llDisplayAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDisplayAddress == null) {
        break missingId;
      }

      id = R.id.mapthumb;
      ImageView mapthumb = ViewBindings.findChildViewById(rootView, id);
      if (mapthumb == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFullAddress;
      TextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      id = R.id.tvLat;
      TextView tvLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tvLong;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tvTime;
      DigitalClock tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.your_toolbar;
      ConstraintLayout yourToolbar = ViewBindings.findChildViewById(rootView, id);
      if (yourToolbar == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout, so a root of another type
      // fails here with ClassCastException even after every child was found.
      return new ActivityGalleryBinding((ConstraintLayout) rootView, adContainer, backBtn, btnSave,
          g1, g2, g3, g4, glToolbar, googleMapFragment, greview, imgGallery, llDisplayAddress,
          mapthumb, toolbarTitle, tvAddressTitle, tvDate, tvFullAddress, tvLat, tvLong, tvTime,
          yourToolbar);
    }
    // getResourceName gives the package-qualified name of the missing id, so the exception names
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
