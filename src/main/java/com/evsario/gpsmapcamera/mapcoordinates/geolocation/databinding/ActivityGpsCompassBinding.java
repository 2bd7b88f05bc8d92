/*
 * Builds typed references to the views of the activity_gps_compass layout, so callers reach each
 * view through a field instead of repeated id lookups. Callers either inflate the layout through
 * one of the two inflate methods, which hand the new root to bind, or pass an already inflated
 * root straight to bind. bind looks up every id in a fixed order and only constructs the object
 * once all of them are found, so a finished instance never holds a null field. The first absent id
 * stops the lookup and is reported by name in a NullPointerException.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnerel.ad.lib.admob_ads.banner_ads.CollapseBannerAdViewTop;

/**
 * Every field is final and assigned once in the private constructor, so a binding keeps pointing
 * at the same views for its whole life.
 */
public final class ActivityGpsCompassBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that type; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView adCallToAction;

  @NonNull
  public final MaterialTextView adHeadline;

  /**
   * MediaView comes from the Google Mobile Ads SDK; like the other fields, it must exist in the
   * layout or bind throws.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final MaterialTextView angle;

  /**
   * The field name is spelled as the layout id banner_collpase_top produces it, so renaming the
   * field alone would not match the id bind looks up.
   */
  @NonNull
  public final CollapseBannerAdViewTop bannerCollpaseTop;

  @NonNull
  public final FrameLayout bannerLay;

  @NonNull
  public final MaterialTextView btnCopyAddress;

  @NonNull
  public final MaterialTextView btnLocation;

  @NonNull
  public final CardView cardV;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet it is still a
   * required lookup here.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLocationCompass;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivReset;

  @NonNull
  public final LinearLayout layoutQiblaDisplay;

  @NonNull
  public final ConstraintLayout llAddressCompass;

  @NonNull
  public final ConstraintLayout llDataContainer;

  @NonNull
  public final ConstraintLayout llLocationCompass;

  @NonNull
  public final AppCompatImageView qiblaDialer;

  @NonNull
  public final AppCompatImageView qiblaNeedle;

  @NonNull
  public final RecyclerView rvQibla;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final MaterialTextView tvCompassAddress;

  @NonNull
  public final MaterialTextView tvLat;

  @NonNull
  public final MaterialTextView tvLatValue;

  @NonNull
  public final MaterialTextView tvLng;

  @NonNull
  public final MaterialTextView tvLngValue;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and it only calls this after every
   * lookup returned a view.
   */
  private ActivityGpsCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView adCallToAction, @NonNull MaterialTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull MaterialTextView angle,
      @NonNull CollapseBannerAdViewTop bannerCollpaseTop, @NonNull FrameLayout bannerLay,
      @NonNull MaterialTextView btnCopyAddress, @NonNull MaterialTextView btnLocation,
      @NonNull CardView cardV, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull Guideline guideline1,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLocationCompass,
      @NonNull AppCompatImageView ivLock, @NonNull AppCompatImageView ivReset,
      @NonNull LinearLayout layoutQiblaDisplay, @NonNull ConstraintLayout llAddressCompass,
      @NonNull ConstraintLayout llDataContainer, @NonNull ConstraintLayout llLocationCompass,
      @NonNull AppCompatImageView qiblaDialer, @NonNull AppCompatImageView qiblaNeedle,
      @NonNull RecyclerView rvQibla, @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull MaterialTextView textView4, @NonNull ConstraintLayout toolbar,
      @NonNull MaterialTextView tvCompassAddress, @NonNull MaterialTextView tvLat,
      @NonNull MaterialTextView tvLatValue, @NonNull MaterialTextView tvLng,
      @NonNull MaterialTextView tvLngValue, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.angle = angle;
    this.bannerCollpaseTop = bannerCollpaseTop;
    this.bannerLay = bannerLay;
    this.btnCopyAddress = btnCopyAddress;
    this.btnLocation = btnLocation;
    this.cardV = cardV;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.guideline1 = guideline1;
    this.ivBack = ivBack;
    this.ivLocationCompass = ivLocationCompass;
    this.ivLock = ivLock;
    this.ivReset = ivReset;
    this.layoutQiblaDisplay = layoutQiblaDisplay;
    this.llAddressCompass = llAddressCompass;
    this.llDataContainer = llDataContainer;
    this.llLocationCompass = llLocationCompass;
    this.qiblaDialer = qiblaDialer;
    this.qiblaNeedle = qiblaNeedle;
    this.rvQibla = rvQibla;
    this.shimmerContainerNative = shimmerContainerNative;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvCompassAddress = tvCompassAddress;
    this.tvLat = tvLat;
    this.tvLatValue = tvLatValue;
    this.tvLng = tvLng;
    this.tvLngValue = tvLngValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy or a re-inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityGpsCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are not turned into LayoutParams
    // until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachment is wanted, so the parent still
    // supplies LayoutParams but the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_gps_compass, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if an id is missing the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityGpsCompassBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id whose view could not be
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, which leaves only
    // the error path below. The lookups run in a fixed order, so only the first missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.ad_call_to_action;
      // findChildViewById searches the views below rootView, and the result type is taken from the
      // local variable, so a view found under this id but of another class fails the cast at this
      // assignment instead of returning null.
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

      id = R.id.angle;
      MaterialTextView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.banner_collpase_top;
      CollapseBannerAdViewTop bannerCollpaseTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerCollpaseTop == null) {
        break missingId;
      }

      id = R.id.bannerLay;
      FrameLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.btn_copy_address;
      MaterialTextView btnCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyAddress == null) {
        break missingId;
      }

      id = R.id.btn_location;
      MaterialTextView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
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

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_location_compass;
      AppCompatImageView ivLocationCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationCompass == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      AppCompatImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.layoutQiblaDisplay;
      // Declared as LinearLayout, unlike the ConstraintLayout containers around it, so the view
      // with this id must be a LinearLayout for the assignment to succeed.
      LinearLayout layoutQiblaDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutQiblaDisplay == null) {
        break missingId;
      }

      id = R.id.ll_address_compass;
      ConstraintLayout llAddressCompass = ViewBindings.findChildViewById(rootView, id);
      if (llAddressCompass == null) {
        break missingId;
      }

      id = R.id.ll_data_container;
      ConstraintLayout llDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDataContainer == null) {
        break missingId;
      }

      id = R.id.ll_location_compass;
      ConstraintLayout llLocationCompass = ViewBindings.findChildViewById(rootView, id);
      if (llLocationCompass == null) {
        break missingId;
      }

      id = R.id.qiblaDialer;
      AppCompatImageView qiblaDialer = ViewBindings.findChildViewById(rootView, id);
      if (qiblaDialer == null) {
        break missingId;
      }

      id = R.id.qibla_needle;
      AppCompatImageView qiblaNeedle = ViewBindings.findChildViewById(rootView, id);
      if (qiblaNeedle == null) {
        break missingId;
      }

      id = R.id.rvQibla;
      // The RecyclerView is only located here; no adapter or layout manager is set by this class.
      RecyclerView rvQibla = ViewBindings.findChildViewById(rootView, id);
      if (rvQibla == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.textView4;
      MaterialTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_compass_address;
      MaterialTextView tvCompassAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompassAddress == null) {
        break missingId;
      }

      id = R.id.tv_lat;
      MaterialTextView tvLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tv_lat_value;
      MaterialTextView tvLatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLatValue == null) {
        break missingId;
      }

      id = R.id.tv_lng;
      MaterialTextView tvLng = ViewBindings.findChildViewById(rootView, id);
      if (tvLng == null) {
        break missingId;
      }

      id = R.id.tv_lng_value;
      MaterialTextView tvLngValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLngValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException even though every child was found.
      return new ActivityGpsCompassBinding((ConstraintLayout) rootView, adCallToAction, adHeadline,
          adMedia, angle, bannerCollpaseTop, bannerLay, btnCopyAddress, btnLocation, cardV,
          constraintLayout3, constraintLayout4, guideline1, ivBack, ivLocationCompass, ivLock,
          ivReset, layoutQiblaDisplay, llAddressCompass, llDataContainer, llLocationCompass,
          qiblaDialer, qiblaNeedle, rvQibla, shimmerContainerNative, textView4, toolbar,
          tvCompassAddress, tvLat, tvLatValue, tvLng, tvLngValue, tvTitle);
    }
    // Converts the numeric id into its full resource name, for example one ending in
    // id/ad_headline, so the message names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it; a missing
    // view is treated as a layout that does not match this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
