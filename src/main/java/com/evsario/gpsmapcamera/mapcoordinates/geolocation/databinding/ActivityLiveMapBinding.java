/*
 * Connects the views of the activity_live_map layout to typed, final fields, so callers can reach
 * each child without repeating lookups. A caller gets an instance from either inflate overload,
 * which inflates the layout and hands its root to bind, or by calling bind directly on a root it
 * already holds. bind looks up every required child by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Only when every lookup succeeds does
 * it call the private constructor. The instance holds no other state, and getRoot returns the same
 * root view that bind received.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances are immutable holders: each field is assigned once in the private constructor, and
 * bind is the only place in this class that builds one, so every field is non-null whenever an
 * instance exists.
 */
public final class ActivityLiveMapBinding implements ViewBinding {
  /**
   * The root of the inflated layout is private and exposed only through getRoot. Its type is
   * ConstraintLayout because bind casts the root to that class.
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
  public final NativeAdLayout bannerFacebookNative;

  @NonNull
  public final FrameLayout bannerLay;

  @NonNull
  public final CardView cardV;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Only the container view is held here; this class never refers to any fragment placed inside
   * it.
   */
  @NonNull
  public final FragmentContainerView googleMapFragment;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final MaterialTextView ivAddressCopy;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCurrentLocation;

  @NonNull
  public final AppCompatImageView ivHybrid;

  @NonNull
  public final MaterialTextView ivLocationCopy;

  @NonNull
  public final AppCompatImageView ivLocationZoom;

  @NonNull
  public final AppCompatImageView ivMapType;

  @NonNull
  public final AppCompatImageView ivNight;

  @NonNull
  public final AppCompatImageView ivNormal;

  @NonNull
  public final AppCompatImageView ivSatellite;

  @NonNull
  public final ConstraintLayout llAddress;

  /**
   * This field is typed as plain View, so bind accepts any view class at this id; the other three
   * listener fields are handled the same way.
   */
  @NonNull
  public final View llHybridListener;

  @NonNull
  public final ConstraintLayout llLocation;

  @NonNull
  public final ConstraintLayout llMapType;

  @NonNull
  public final View llNightListener;

  @NonNull
  public final View llNormalListener;

  @NonNull
  public final ConstraintLayout llOptions;

  @NonNull
  public final View llSatelliateListener;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final MaterialTextView tvAddress;

  @NonNull
  public final MaterialTextView tvAddressValue;

  @NonNull
  public final MaterialTextView tvHybrid;

  @NonNull
  public final MaterialTextView tvLatitude;

  @NonNull
  public final MaterialTextView tvLatitudeValue;

  @NonNull
  public final MaterialTextView tvLongitude;

  @NonNull
  public final MaterialTextView tvLongitudeValue;

  @NonNull
  public final MaterialTextView tvNight;

  @NonNull
  public final MaterialTextView tvNormal;

  @NonNull
  public final MaterialTextView tvSatellite;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Only bind calls this constructor, passing the views in the order the parameters are declared.
   * Many neighbouring parameters share a type, such as MaterialTextView, so swapping two arguments
   * would still compile but would wire the wrong view to a field.
   */
  private ActivityLiveMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView adCallToAction, @NonNull MaterialTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull NativeAdLayout bannerFacebookNative,
      @NonNull FrameLayout bannerLay, @NonNull CardView cardV,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull FragmentContainerView googleMapFragment, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull MaterialTextView ivAddressCopy, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCurrentLocation, @NonNull AppCompatImageView ivHybrid,
      @NonNull MaterialTextView ivLocationCopy, @NonNull AppCompatImageView ivLocationZoom,
      @NonNull AppCompatImageView ivMapType, @NonNull AppCompatImageView ivNight,
      @NonNull AppCompatImageView ivNormal, @NonNull AppCompatImageView ivSatellite,
      @NonNull ConstraintLayout llAddress, @NonNull View llHybridListener,
      @NonNull ConstraintLayout llLocation, @NonNull ConstraintLayout llMapType,
      @NonNull View llNightListener, @NonNull View llNormalListener,
      @NonNull ConstraintLayout llOptions, @NonNull View llSatelliateListener,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull MaterialTextView textView4,
      @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvAddressValue,
      @NonNull MaterialTextView tvHybrid, @NonNull MaterialTextView tvLatitude,
      @NonNull MaterialTextView tvLatitudeValue, @NonNull MaterialTextView tvLongitude,
      @NonNull MaterialTextView tvLongitudeValue, @NonNull MaterialTextView tvNight,
      @NonNull MaterialTextView tvNormal, @NonNull MaterialTextView tvSatellite,
      @NonNull MaterialTextView tvTitle) {
    // The constructor only stores references and changes no view, so building a binding has no
    // visible effect on the layout.
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.bannerFacebookNative = bannerFacebookNative;
    this.bannerLay = bannerLay;
    this.cardV = cardV;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.googleMapFragment = googleMapFragment;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivAddressCopy = ivAddressCopy;
    this.ivBack = ivBack;
    this.ivCurrentLocation = ivCurrentLocation;
    this.ivHybrid = ivHybrid;
    this.ivLocationCopy = ivLocationCopy;
    this.ivLocationZoom = ivLocationZoom;
    this.ivMapType = ivMapType;
    this.ivNight = ivNight;
    this.ivNormal = ivNormal;
    this.ivSatellite = ivSatellite;
    this.llAddress = llAddress;
    this.llHybridListener = llHybridListener;
    this.llLocation = llLocation;
    this.llMapType = llMapType;
    this.llNightListener = llNightListener;
    this.llNormalListener = llNormalListener;
    this.llOptions = llOptions;
    this.llSatelliateListener = llSatelliateListener;
    this.shimmerContainerNative = shimmerContainerNative;
    this.textView4 = textView4;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvHybrid = tvHybrid;
    this.tvLatitude = tvLatitude;
    this.tvLatitudeValue = tvLatitudeValue;
    this.tvLongitude = tvLongitude;
    this.tvLongitudeValue = tvLongitudeValue;
    this.tvNight = tvNight;
    this.tvNormal = tvNormal;
    this.tvSatellite = tvSatellite;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding by returning the same object bind received, already narrowed to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Use this overload when there is no parent yet; the returned root is detached, and the caller
   * must place getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static ActivityLiveMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false keeps the null parent from ever reaching addView in the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the layout's own root rather than the parent, which is what bind needs. A non-null parent
    // still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_live_map, parent, false);
    // Callers that pass attachToParent true must also pass a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any root view, including one inflated elsewhere. It fails with a NullPointerException
   * naming the first absent id, or with a ClassCastException if a found view, or the root itself,
   * is not of the declared class.
   */
  @NonNull
  public static ActivityLiveMapBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each search so that, after a break,
    // it still names the view that was not found.
    int id;
    // The labeled block acts as a single failure exit: any break jumps to the code after it, which
    // turns the id into an exception. The only normal way out is the return at the end of the
    // block.
    missingId: {
      id = R.id.ad_call_to_action;
      // findChildViewById is generic, so the assignment casts the result to the variable's type; a
      // view of another class at this id throws ClassCastException here instead of breaking out.
      MaterialTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      // For example, if the layout lacked ad_call_to_action, the break happens here with id still
      // equal to that resource, and none of the later views are looked up.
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

      id = R.id.banner_facebook_native;
      NativeAdLayout bannerFacebookNative = ViewBindings.findChildViewById(rootView, id);
      if (bannerFacebookNative == null) {
        break missingId;
      }

      id = R.id.bannerLay;
      FrameLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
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

      // Only the presence of the container view is checked; whether anything has been placed in it
      // plays no part in binding.
      id = R.id.googleMapFragment;
      FragmentContainerView googleMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (googleMapFragment == null) {
        break missingId;
      }

      // Guidelines are resolved like any other view, so a layout without them fails binding even
      // though they only position other views.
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

      id = R.id.iv_address_copy;
      MaterialTextView ivAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressCopy == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_current_location;
      AppCompatImageView ivCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLocation == null) {
        break missingId;
      }

      id = R.id.iv_hybrid;
      AppCompatImageView ivHybrid = ViewBindings.findChildViewById(rootView, id);
      if (ivHybrid == null) {
        break missingId;
      }

      id = R.id.iv_location_copy;
      MaterialTextView ivLocationCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationCopy == null) {
        break missingId;
      }

      id = R.id.iv_location_zoom;
      AppCompatImageView ivLocationZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationZoom == null) {
        break missingId;
      }

      id = R.id.iv_map_type;
      AppCompatImageView ivMapType = ViewBindings.findChildViewById(rootView, id);
      if (ivMapType == null) {
        break missingId;
      }

      id = R.id.iv_night;
      AppCompatImageView ivNight = ViewBindings.findChildViewById(rootView, id);
      if (ivNight == null) {
        break missingId;
      }

      id = R.id.iv_normal;
      AppCompatImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.iv_satellite;
      AppCompatImageView ivSatellite = ViewBindings.findChildViewById(rootView, id);
      if (ivSatellite == null) {
        break missingId;
      }

      id = R.id.ll_address;
      ConstraintLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_hybrid_listener;
      // Declared as View, so only the presence of this id is checked, not its class; the other
      // three listener ids are treated the same way.
      View llHybridListener = ViewBindings.findChildViewById(rootView, id);
      if (llHybridListener == null) {
        break missingId;
      }

      id = R.id.ll_location;
      ConstraintLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_map_type;
      ConstraintLayout llMapType = ViewBindings.findChildViewById(rootView, id);
      if (llMapType == null) {
        break missingId;
      }

      id = R.id.ll_night_listener;
      View llNightListener = ViewBindings.findChildViewById(rootView, id);
      if (llNightListener == null) {
        break missingId;
      }

      id = R.id.ll_normal_listener;
      View llNormalListener = ViewBindings.findChildViewById(rootView, id);
      if (llNormalListener == null) {
        break missingId;
      }

      id = R.id.ll_options;
      ConstraintLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.ll_satelliate_listener;
      View llSatelliateListener = ViewBindings.findChildViewById(rootView, id);
      if (llSatelliateListener == null) {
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

      id = R.id.tv_address;
      MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_value;
      MaterialTextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_hybrid;
      MaterialTextView tvHybrid = ViewBindings.findChildViewById(rootView, id);
      if (tvHybrid == null) {
        break missingId;
      }

      id = R.id.tv_latitude;
      MaterialTextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_latitude_value;
      MaterialTextView tvLatitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitudeValue == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      MaterialTextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude_value;
      MaterialTextView tvLongitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitudeValue == null) {
        break missingId;
      }

      id = R.id.tv_night;
      MaterialTextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      MaterialTextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      id = R.id.tv_satellite;
      MaterialTextView tvSatellite = ViewBindings.findChildViewById(rootView, id);
      if (tvSatellite == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all 43 child views were
      // found.
      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong class surfaces as
      // a ClassCastException rather than as the missing-view error.
      return new ActivityLiveMapBinding((ConstraintLayout) rootView, adCallToAction, adHeadline,
          adMedia, bannerFacebookNative, bannerLay, cardV, constraintLayout3, constraintLayout4,
          googleMapFragment, guideline1, guideline2, guideline3, ivAddressCopy, ivBack,
          ivCurrentLocation, ivHybrid, ivLocationCopy, ivLocationZoom, ivMapType, ivNight, ivNormal,
          ivSatellite, llAddress, llHybridListener, llLocation, llMapType, llNightListener,
          llNormalListener, llOptions, llSatelliateListener, shimmerContainerNative, textView4,
          tvAddress, tvAddressValue, tvHybrid, tvLatitude, tvLatitudeValue, tvLongitude,
          tvLongitudeValue, tvNight, tvNormal, tvSatellite, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the message identifies the view, and it throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException; callers that want to recover
    // must catch it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
