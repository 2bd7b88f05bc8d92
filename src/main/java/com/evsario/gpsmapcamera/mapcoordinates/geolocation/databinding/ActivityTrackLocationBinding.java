/*
 * Binds the views of the activity_track_location layout to typed fields, so code that drives this
 * screen reaches its map container, coordinate inputs and ad views directly. inflate inflates the
 * layout, adds the root to a parent only when asked, and passes the root to bind. bind resolves
 * twenty-two ids one after another, returns a new instance only when all of them resolve, and
 * otherwise throws with the name of the first id that failed. Instances are immutable holders with
 * no other state, and getRoot exposes the top ConstraintLayout.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityTrackLocationBinding implements ViewBinding {
  /**
   * Private top view; bind casts its argument to ConstraintLayout before storing it here, so the
   * layout's root must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned only from a lookup that bind has already checked
   * against null.
   */
  @NonNull
  public final MaterialTextView adCallToAction;

  @NonNull
  public final MaterialTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * A native ad container from the com.facebook.ads package, held beside the AdMob MediaView
   * above; the binding just keeps both references and leaves filling them to its caller.
   */
  @NonNull
  public final NativeAdLayout bannerFacebookNative;

  @NonNull
  public final FrameLayout bannerLay;

  @NonNull
  public final MaterialTextView btnShowAddress;

  @NonNull
  public final MaterialCardView cardLatitude;

  @NonNull
  public final MaterialCardView cardLongitude;

  @NonNull
  public final CardView cardV;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * The two edit fields are editable AppCompatEditText views; the binding does not read or parse
   * their text, so any conversion of typed values is done by whoever uses these fields.
   */
  @NonNull
  public final AppCompatEditText edtLatitude;

  @NonNull
  public final AppCompatEditText edtLongitude;

  /**
   * Only the FragmentContainerView is held; the fragment placed inside it is not referenced by the
   * binding and has to be obtained through a fragment manager.
   */
  @NonNull
  public final FragmentContainerView googleMapFragment;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final MaterialCardView mapCardView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final MaterialTextView tvLatitude;

  @NonNull
  public final MaterialTextView tvLongitude;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Invoked only by bind once every lookup has passed; the parameter order matches the call in
   * bind, so adding a view means updating both places.
   */
  private ActivityTrackLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView adCallToAction, @NonNull MaterialTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull NativeAdLayout bannerFacebookNative,
      @NonNull FrameLayout bannerLay, @NonNull MaterialTextView btnShowAddress,
      @NonNull MaterialCardView cardLatitude, @NonNull MaterialCardView cardLongitude,
      @NonNull CardView cardV, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull AppCompatEditText edtLatitude,
      @NonNull AppCompatEditText edtLongitude, @NonNull FragmentContainerView googleMapFragment,
      @NonNull AppCompatImageView ivBack, @NonNull MaterialCardView mapCardView,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull MaterialTextView textView4,
      @NonNull ConstraintLayout toolbar, @NonNull MaterialTextView tvLatitude,
      @NonNull MaterialTextView tvLongitude, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.bannerFacebookNative = bannerFacebookNative;
    this.bannerLay = bannerLay;
    this.btnShowAddress = btnShowAddress;
    this.cardLatitude = cardLatitude;
    this.cardLongitude = cardLongitude;
    this.cardV = cardV;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.edtLatitude = edtLatitude;
    this.edtLongitude = edtLongitude;
    this.googleMapFragment = googleMapFragment;
    this.ivBack = ivBack;
    this.mapCardView = mapCardView;
    this.shimmerContainerNative = shimmerContainerNative;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvTitle = tvTitle;
  }

  /**
   * Always returns the root view given to bind, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root is inflated detached and without layout
   * params from a container.
   */
  @NonNull
  public static ActivityTrackLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only shapes the layout params, and the explicit
    // addView below handles attaching so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_track_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose children carry these ids; lookups stop at the first missing one, and
   * that id is what the error reports.
   */
  @NonNull
  public static ActivityTrackLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step first stores the id in the shared variable and then looks it up, which keeps id
      // pointing at the view being checked when a break happens.
      id = R.id.ad_call_to_action;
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

      id = R.id.btn_show_address;
      MaterialTextView btnShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAddress == null) {
        break missingId;
      }

      id = R.id.card_latitude;
      MaterialCardView cardLatitude = ViewBindings.findChildViewById(rootView, id);
      if (cardLatitude == null) {
        break missingId;
      }

      id = R.id.card_longitude;
      MaterialCardView cardLongitude = ViewBindings.findChildViewById(rootView, id);
      if (cardLongitude == null) {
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

      // A missing edt_latitude, for instance, leaves id equal to R.id.edt_latitude, so the
      // exception names that view while the twelve lookups before it had already succeeded.
      id = R.id.edt_latitude;
      AppCompatEditText edtLatitude = ViewBindings.findChildViewById(rootView, id);
      if (edtLatitude == null) {
        break missingId;
      }

      id = R.id.edt_longitude;
      AppCompatEditText edtLongitude = ViewBindings.findChildViewById(rootView, id);
      if (edtLongitude == null) {
        break missingId;
      }

      id = R.id.googleMapFragment;
      FragmentContainerView googleMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (googleMapFragment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mapCardView;
      MaterialCardView mapCardView = ViewBindings.findChildViewById(rootView, id);
      if (mapCardView == null) {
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

      id = R.id.tv_latitude;
      MaterialTextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tv_longitude;
      MaterialTextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reachable when all twenty-two lookups found a view; the root cast runs here, after
      // every child has been checked.
      return new ActivityTrackLocationBinding((ConstraintLayout) rootView, adCallToAction,
          adHeadline, adMedia, bannerFacebookNative, bannerLay, btnShowAddress, cardLatitude,
          cardLongitude, cardV, constraintLayout3, constraintLayout4, edtLatitude, edtLongitude,
          googleMapFragment, ivBack, mapCardView, shimmerContainerNative, textView4, toolbar,
          tvLatitude, tvLongitude, tvTitle);
    }
    // Reached only through a break; getResourceName gives the readable name of the failed id,
    // which is joined to a fixed prefix for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
