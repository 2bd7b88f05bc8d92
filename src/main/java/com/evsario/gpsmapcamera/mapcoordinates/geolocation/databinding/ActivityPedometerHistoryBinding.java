/*
 * Binds the pedometer history screen's layout to typed view references. inflate builds the view
 * tree from activity_pedometer_history and passes its top view to bind. bind looks up each
 * required child by id and either returns a binding holding all of them or throws, naming the
 * first id it could not find. The binding keeps no other state: its public fields are fixed at
 * construction, and getRoot hands back the top-level ConstraintLayout so it can be used as the
 * screen's content.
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
import com.pelnerel.ad.lib.admob_ads.banner_ads.CollapseBannerAdViewBottom;

/**
 * Holds one final reference per required view. The only constructor is private and is called only
 * from bind after every lookup has returned a view, so no field of an instance can be null.
 */
public final class ActivityPedometerHistoryBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is kept private and exposed only through getRoot.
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
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final CollapseBannerAdViewBottom bannerBottomCollapse;

  @NonNull
  public final FrameLayout bannerLay;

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
  public final RecyclerView rvStepCounter;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final MaterialTextView tvTitle;

  private ActivityPedometerHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView adCallToAction, @NonNull MaterialTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull AppCompatImageView appCompatImageView10,
      @NonNull CollapseBannerAdViewBottom bannerBottomCollapse, @NonNull FrameLayout bannerLay,
      @NonNull CardView cardV, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull AppCompatImageView ivBack,
      @NonNull ConstraintLayout llNoRecord, @NonNull MaterialTextView materialTextView6,
      @NonNull RecyclerView rvStepCounter, @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull MaterialTextView textView4, @NonNull ConstraintLayout toolbar,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.appCompatImageView10 = appCompatImageView10;
    this.bannerBottomCollapse = bannerBottomCollapse;
    this.bannerLay = bannerLay;
    this.cardV = cardV;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.ivBack = ivBack;
    this.llNoRecord = llNoRecord;
    this.materialTextView6 = materialTextView6;
    this.rvStepCounter = rvStepCounter;
    this.shimmerContainerNative = shimmerContainerNative;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is not
   * attached anywhere; the caller has to add it or set it as content.
   */
  @NonNull
  public static ActivityPedometerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPedometerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always deferred by passing false. It is done by hand below, so a caller that asks to attach
    // must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_pedometer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids one after another inside the labeled block. The first lookup that
   * yields null breaks out, which skips the constructor and falls through to the exception, so a
   * binding is returned only when every view exists.
   */
  @NonNull
  public static ActivityPedometerHistoryBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the id whose lookup
    // failed. For example, if ad_call_to_action and ad_headline are found but ad_media is not, id
    // equals R.id.ad_media when the block exits, and the message names that view.
    int id;
    missingId: {
      id = R.id.ad_call_to_action;
      // findChildViewById searches below rootView and skips rootView itself, so each id checked
      // here must belong to a descendant.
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

      id = R.id.banner_bottom_collapse;
      CollapseBannerAdViewBottom bannerBottomCollapse = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomCollapse == null) {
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

      id = R.id.rv_step_counter;
      RecyclerView rvStepCounter = ViewBindings.findChildViewById(rootView, id);
      if (rvStepCounter == null) {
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

      // The cast assumes the layout's top view is a ConstraintLayout. Any other root type fails
      // here with a ClassCastException rather than with the missing-view error.
      return new ActivityPedometerHistoryBinding((ConstraintLayout) rootView, adCallToAction,
          adHeadline, adMedia, appCompatImageView10, bannerBottomCollapse, bannerLay, cardV,
          constraintLayout3, constraintLayout4, ivBack, llNoRecord, materialTextView6, rvStepCounter,
          shimmerContainerNative, textView4, toolbar, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable. The local variable reuses the label's
    // name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
