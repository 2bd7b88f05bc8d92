/*
 * Binds the stamp camera screen's layout to typed view references. The layout covers camera
 * preview and controls, a map container and thumbnail, address, date, latitude and longitude text,
 * a zoom seek bar, and ad views. inflate builds the view tree from activity_stamp_camera and
 * passes its top view to bind. bind resolves every required child by id, in a fixed order, before
 * constructing the binding, and throws naming the first id it cannot find. Apart from these
 * references, set once in the constructor, the binding keeps no state, and getRoot returns the
 * top-level ConstraintLayout.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnerel.ad.lib.admob_ads.banner_ads.TopBannerAdView;

/**
 * Holds one final reference per required view. The private constructor is reached only from bind
 * after every lookup has returned a view, so none of these fields can be null on a created
 * instance.
 */
public final class ActivityStampCameraBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot. bind also passes this same object
   * in as screeenPreview.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView adCallToAction;

  @NonNull
  public final MaterialTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final FrameLayout bannerLay;

  @NonNull
  public final TopBannerAdView bannerTop;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final CardView cardV;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView dummyImage;

  @NonNull
  public final FragmentContainerView googleMapFragment;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCameraFlash;

  @NonNull
  public final AppCompatImageView ivCameraHistory;

  @NonNull
  public final AppCompatImageView ivCameraSnap;

  @NonNull
  public final AppCompatImageView ivCameraSwtich;

  @NonNull
  public final ConstraintLayout layoutAddressMap;

  @NonNull
  public final ConstraintLayout layoutCameraMap;

  @NonNull
  public final ImageView mapthumb;

  /**
   * Refers to the same object as rootView, not to a child found by id, so changes made through
   * either reference affect the whole screen.
   */
  @NonNull
  public final ConstraintLayout screeenPreview;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final AppCompatImageView sperate1;

  @NonNull
  public final AppCompatImageView sperate2;

  @NonNull
  public final MaterialTextView textView4;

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

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView txtZoom;

  @NonNull
  public final AppCompatSeekBar verticalSeekBar;

  /**
   * Only stores its arguments. All validation happens in bind before this constructor is called.
   */
  private ActivityStampCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView adCallToAction, @NonNull MaterialTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull FrameLayout bannerLay,
      @NonNull TopBannerAdView bannerTop, @NonNull PreviewView cameraPreview,
      @NonNull CardView cardV, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView dummyImage,
      @NonNull FragmentContainerView googleMapFragment, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCameraFlash,
      @NonNull AppCompatImageView ivCameraHistory, @NonNull AppCompatImageView ivCameraSnap,
      @NonNull AppCompatImageView ivCameraSwtich, @NonNull ConstraintLayout layoutAddressMap,
      @NonNull ConstraintLayout layoutCameraMap, @NonNull ImageView mapthumb,
      @NonNull ConstraintLayout screeenPreview,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull AppCompatImageView sperate1,
      @NonNull AppCompatImageView sperate2, @NonNull MaterialTextView textView4,
      @NonNull MaterialTextView tvAddressLine, @NonNull MaterialTextView tvAddressMajor,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvLat,
      @NonNull MaterialTextView tvLng, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView txtZoom, @NonNull AppCompatSeekBar verticalSeekBar) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.bannerLay = bannerLay;
    this.bannerTop = bannerTop;
    this.cameraPreview = cameraPreview;
    this.cardV = cardV;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.dummyImage = dummyImage;
    this.googleMapFragment = googleMapFragment;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivBack = ivBack;
    this.ivCameraFlash = ivCameraFlash;
    this.ivCameraHistory = ivCameraHistory;
    this.ivCameraSnap = ivCameraSnap;
    this.ivCameraSwtich = ivCameraSwtich;
    this.layoutAddressMap = layoutAddressMap;
    this.layoutCameraMap = layoutCameraMap;
    this.mapthumb = mapthumb;
    this.screeenPreview = screeenPreview;
    this.shimmerContainerNative = shimmerContainerNative;
    this.sperate1 = sperate1;
    this.sperate2 = sperate2;
    this.textView4 = textView4;
    this.tvAddressLine = tvAddressLine;
    this.tvAddressMajor = tvAddressMajor;
    this.tvDate = tvDate;
    this.tvLat = tvLat;
    this.tvLng = tvLng;
    this.tvTitle = tvTitle;
    this.txtZoom = txtZoom;
    this.verticalSeekBar = verticalSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container. The root gets no layout params from a parent and stays
   * detached until the caller adds it or sets it as content.
   */
  @NonNull
  public static ActivityStampCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStampCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to derive the root's layout params, because attaching
    // is always turned off here. If attachToParent is true, the root is added by hand afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_stamp_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view inside the labeled block. Any null result breaks out past the
   * constructor to the exception below, so a caller either gets a fully populated binding or an
   * exception, never a partly filled one.
   */
  @NonNull
  public static ActivityStampCameraBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failing id survives the break. For example, if the lookups
    // up to camera_preview succeed and cardV is absent, id still equals R.id.cardV when control
    // leaves the block, and the message names cardV.
    int id;
    missingId: {
      id = R.id.ad_call_to_action;
      // findChildViewById looks only among descendants of rootView, never at rootView itself. Each
      // id checked this way must therefore sit below the top-level view.
      MaterialTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      MaterialTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.bannerLay;
      FrameLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.banner_top;
      TopBannerAdView bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cardV;
      CardView cardV = ViewBindings.findChildViewById(rootView, id);
      if (cardV == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.dummy_image;
      ImageView dummyImage = ViewBindings.findChildViewById(rootView, id);
      if (dummyImage == null) {
        break missingId;
      }

      // The binding holds the FragmentContainerView itself, not any fragment placed inside it.
      id = R.id.googleMapFragment;
      FragmentContainerView googleMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (googleMapFragment == null) {
        break missingId;
      }

      // A Guideline is a View subclass, so it is found like any other child. Each of these four is
      // still required: if one is absent, bind throws even though guidelines draw nothing.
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera_flash;
      AppCompatImageView ivCameraFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFlash == null) {
        break missingId;
      }

      id = R.id.iv_camera_history;
      AppCompatImageView ivCameraHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraHistory == null) {
        break missingId;
      }

      id = R.id.iv_camera_snap;
      AppCompatImageView ivCameraSnap = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSnap == null) {
        break missingId;
      }

      id = R.id.iv_camera_swtich;
      AppCompatImageView ivCameraSwtich = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraSwtich == null) {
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

      id = R.id.mapthumb;
      ImageView mapthumb = ViewBindings.findChildViewById(rootView, id);
      if (mapthumb == null) {
        break missingId;
      }

      // The top-level view cannot be found with findChildViewById, which skips the root, so it is
      // obtained by casting rootView instead. This step has no null check and cannot break out; a
      // root that is not a ConstraintLayout throws a ClassCastException here instead.
      ConstraintLayout screeenPreview = (ConstraintLayout) rootView;

      // The remaining lookups go on in the same fixed order. The first one that returns null
      // decides which id the exception reports, even if later views are missing too.
      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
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

      id = R.id.textView4;
      MaterialTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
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

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_zoom;
      MaterialTextView txtZoom = ViewBindings.findChildViewById(rootView, id);
      if (txtZoom == null) {
        break missingId;
      }

      id = R.id.verticalSeekBar;
      AppCompatSeekBar verticalSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeekBar == null) {
        break missingId;
      }

      // The cast of rootView repeats the one made for screeenPreview, which has already succeeded
      // by this point. So the same object is passed both as the private root and as the public
      // screeenPreview field.
      return new ActivityStampCameraBinding((ConstraintLayout) rootView, adCallToAction, adHeadline,
          adMedia, bannerLay, bannerTop, cameraPreview, cardV, constraintLayout3, constraintLayout4,
          dummyImage, googleMapFragment, guideline1, guideline2, guideline3, guideline4, ivBack,
          ivCameraFlash, ivCameraHistory, ivCameraSnap, ivCameraSwtich, layoutAddressMap,
          layoutCameraMap, mapthumb, screeenPreview, shimmerContainerNative, sperate1, sperate2,
          textView4, tvAddressLine, tvAddressMajor, tvDate, tvLat, tvLng, tvTitle, txtZoom,
          verticalSeekBar);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName
    // converts it to its package:type/name form for the message. The local variable shares the
    // label's name, which Java permits because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
