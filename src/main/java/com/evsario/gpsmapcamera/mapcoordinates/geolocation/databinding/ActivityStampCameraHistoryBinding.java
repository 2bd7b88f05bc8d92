/*
 * Holds typed references to the views of the activity_stamp_camera_history layout, so callers can
 * reach them without doing their own id lookups. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up seventeen child ids in a fixed order and builds an
 * instance only when every one is found; otherwise it throws a NullPointerException naming the
 * first id it could not find. The private constructor only stores the found views, so each public
 * field is set once and never changes, and getRoot hands back the top ConstraintLayout. bind can
 * also be called directly on a view that was inflated some other way.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnerel.ad.lib.admob_ads.banner_ads.BottomBannerAdView;

public final class ActivityStampCameraHistoryBinding implements ViewBinding {
  /**
   * The top view of the layout, reachable only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and non-null because bind reaches the constructor only after
   * each lookup has returned a view, so code using the binding needs no null checks on them.
   */
  @NonNull
  public final MaterialTextView adCallToAction;

  @NonNull
  public final MaterialTextView adHeadline;

  /**
   * The lookup result is assigned straight to this MediaView type, so a view of an unrelated class
   * under ad_media makes bind throw a ClassCastException rather than a NullPointerException.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final FrameLayout bannerLay;

  /**
   * The binding only holds this reference; nothing here sets it up, so any ad loading belongs to
   * the code that owns the binding.
   */
  @NonNull
  public final BottomBannerAdView bannerTop;

  @NonNull
  public final CardView cardV;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout llNoRecord;

  @NonNull
  public final MaterialTextView materialTextView6;

  @NonNull
  public final RecyclerView rvStampHistory;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Called only from bind, after all seventeen lookups have succeeded; it copies each argument
   * into its field and does no checks of its own.
   */
  private ActivityStampCameraHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView adCallToAction, @NonNull MaterialTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull AppCompatImageView appCompatImageView10,
      @NonNull FrameLayout bannerLay, @NonNull BottomBannerAdView bannerTop,
      @NonNull CardView cardV, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout llNoRecord, @NonNull MaterialTextView materialTextView6,
      @NonNull RecyclerView rvStampHistory, @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull MaterialTextView textView4, @NonNull ConstraintLayout toolbar,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.appCompatImageView10 = appCompatImageView10;
    this.bannerLay = bannerLay;
    this.bannerTop = bannerTop;
    this.cardV = cardV;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.ivBack = ivBack;
    this.llNoRecord = llNoRecord;
    this.materialTextView6 = materialTextView6;
    this.rvStampHistory = rvStampHistory;
    this.shimmerContainerNative = shimmerContainerNative;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same instance on every call, namely the view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller decides where it goes.
   */
  @NonNull
  public static ActivityStampCameraHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStampCameraHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params;
    // when attaching is requested, addView below does it, and that same root is then passed to
    // bind.
    View root = inflater.inflate(R.layout.activity_stamp_camera_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order below and the first failure ends the search, so views after a
   * missing one are never looked up.
   */
  @NonNull
  public static ActivityStampCameraHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that
      // failed; e.g. if ad_call_to_action is found but ad_headline is not, the block exits with id
      // equal to R.id.ad_headline.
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

      id = R.id.appCompatImageView10;
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.bannerLay;
      FrameLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.banner_top;
      BottomBannerAdView bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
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

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_no_record;
      ConstraintLayout llNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.materialTextView6;
      MaterialTextView materialTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView6 == null) {
        break missingId;
      }

      id = R.id.rv_stamp_history;
      RecyclerView rvStampHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvStampHistory == null) {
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

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no break fired; the cast of the root is done last, after all child
      // lookups have passed.
      return new ActivityStampCameraHistoryBinding((ConstraintLayout) rootView, adCallToAction,
          adHeadline, adMedia, appCompatImageView10, bannerLay, bannerTop, cardV, constraintLayout3,
          constraintLayout4, ivBack, llNoRecord, materialTextView6, rvStampHistory,
          shimmerContainerNative, textView4, toolbar, tvTitle);
    }
    // Runs only after a break; it turns the numeric id into its full resource name so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
