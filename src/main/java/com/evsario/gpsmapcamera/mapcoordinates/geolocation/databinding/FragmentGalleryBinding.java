/*
 * Holds typed references to the views of the fragment_gallery layout, so callers read fields
 * instead of searching the tree each time. Callers get an instance from inflate, which builds the
 * view tree and hands it to bind, or by calling bind on a tree they already have. bind looks up
 * each required view in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Only when every view is found does the private constructor store them. getRoot
 * returns the top-level ConstraintLayout, which is also exposed as llGallery.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentGalleryBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts it to ConstraintLayout without a check, so any other
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnOpenGallery;

  @NonNull
  public final MaterialTextView btnSaveImage;

  @NonNull
  public final ImageView dummyImage;

  @NonNull
  public final FragmentContainerView googleMapFragment;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final ConstraintLayout layoutAddressMap;

  @NonNull
  public final ConstraintLayout layoutCameraMap;

  /**
   * Same object as rootView, because bind takes it from the root cast rather than from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout llGallery;

  @NonNull
  public final ImageView mapthumb;

  @NonNull
  public final AppCompatImageView sperate1;

  @NonNull
  public final AppCompatImageView sperate2;

  @NonNull
  public final MaterialTextView tvAddressLine;

  @NonNull
  public final MaterialTextView tvAddressMajor;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvLat;

  @NonNull
  public final MaterialTextView tvLng;

  /**
   * Private, so instances come only through bind, which has already rejected every null view
   * before calling it.
   */
  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnOpenGallery, @NonNull MaterialTextView btnSaveImage,
      @NonNull ImageView dummyImage, @NonNull FragmentContainerView googleMapFragment,
      @NonNull Guideline guideline1, @NonNull AppCompatImageView ivGallery,
      @NonNull ConstraintLayout layoutAddressMap, @NonNull ConstraintLayout layoutCameraMap,
      @NonNull ConstraintLayout llGallery, @NonNull ImageView mapthumb,
      @NonNull AppCompatImageView sperate1, @NonNull AppCompatImageView sperate2,
      @NonNull MaterialTextView tvAddressLine, @NonNull MaterialTextView tvAddressMajor,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvLat,
      @NonNull MaterialTextView tvLng) {
    this.rootView = rootView;
    this.btnOpenGallery = btnOpenGallery;
    this.btnSaveImage = btnSaveImage;
    this.dummyImage = dummyImage;
    this.googleMapFragment = googleMapFragment;
    this.guideline1 = guideline1;
    this.ivGallery = ivGallery;
    this.layoutAddressMap = layoutAddressMap;
    this.layoutCameraMap = layoutCameraMap;
    this.llGallery = llGallery;
    this.mapthumb = mapthumb;
    this.sperate1 = sperate1;
    this.sperate2 = sperate2;
    this.tvAddressLine = tvAddressLine;
    this.tvAddressMajor = tvAddressMajor;
    this.tvDate = tvDate;
    this.tvLat = tvLat;
    this.tvLng = tvLng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, because with true the inflater would return the parent
    // rather than the layout's root. The parent still supplies layout parameters, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that failed. For
    // example, if btn_open_gallery is found but btn_save_image is not, id equals
    // R.id.btn_save_image when control reaches the throw. When several views are absent, only the
    // earliest in this order is reported.
    missingId: {
      id = R.id.btn_open_gallery;
      MaterialTextView btnOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenGallery == null) {
        break missingId;
      }

      id = R.id.btn_save_image;
      MaterialTextView btnSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveImage == null) {
        break missingId;
      }

      id = R.id.dummy_image;
      ImageView dummyImage = ViewBindings.findChildViewById(rootView, id);
      if (dummyImage == null) {
        break missingId;
      }

      id = R.id.googleMapFragment;
      FragmentContainerView googleMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (googleMapFragment == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      AppCompatImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.layout_address_map;
      ConstraintLayout layoutAddressMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressMap == null) {
        break missingId;
      }

      id = R.id.layout_camera_map;
      ConstraintLayout layoutCameraMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutCameraMap == null) {
        break missingId;
      }

      // The gallery container is the root itself, so it needs no search and cannot be reported
      // missing.
      ConstraintLayout llGallery = (ConstraintLayout) rootView;

      id = R.id.mapthumb;
      ImageView mapthumb = ViewBindings.findChildViewById(rootView, id);
      if (mapthumb == null) {
        break missingId;
      }

      id = R.id.sperate1;
      AppCompatImageView sperate1 = ViewBindings.findChildViewById(rootView, id);
      if (sperate1 == null) {
        break missingId;
      }

      id = R.id.sperate2;
      AppCompatImageView sperate2 = ViewBindings.findChildViewById(rootView, id);
      if (sperate2 == null) {
        break missingId;
      }

      id = R.id.tv_address_line;
      MaterialTextView tvAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine == null) {
        break missingId;
      }

      id = R.id.tv_address_major;
      MaterialTextView tvAddressMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressMajor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lat;
      MaterialTextView tvLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tv_lng;
      MaterialTextView tvLng = ViewBindings.findChildViewById(rootView, id);
      if (tvLng == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded, so every argument is non-null.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, btnOpenGallery, btnSaveImage,
          dummyImage, googleMapFragment, guideline1, ivGallery, layoutAddressMap, layoutCameraMap,
          llGallery, mapthumb, sperate1, sperate2, tvAddressLine, tvAddressMajor, tvDate, tvLat,
          tvLng);
    }
    // Turns the numeric id into its readable resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
