/*
 * Holds typed references to the views that the layout R.layout.activity_pedometer gives ids to, so
 * callers use fields instead of repeated lookups. Control runs from either inflate overload, which
 * builds the view tree from the layout, into bind. bind looks up each required view under the root
 * one at a time and then passes all of them to the private constructor. The first id that has no
 * view stops the lookups and raises a NullPointerException naming that id. The resulting object
 * keeps no other state; its fields are final and set once.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnerel.ad.lib.admob_ads.native_ads.NativeAdMediumView;

/**
 * Implements ViewBinding so getRoot gives the top view of the tree; instances come only from the
 * static factories, since the constructor is private.
 */
public final class ActivityPedometerBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and returned by getRoot; it is typed as ConstraintLayout
   * because bind casts the view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field here, this reference is non-null once bind returns, because bind throws
   * instead of passing a null to the constructor.
   */
  @NonNull
  public final MaterialTextView adCallToAction;

  @NonNull
  public final MaterialTextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final CardView cardV;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatImageView editeGoalbtn;

  /**
   * Guideline views only mark positions inside a ConstraintLayout and draw nothing, yet they are
   * bound like the rest, so removing one from the layout makes bind throw.
   */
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
  public final AppCompatImageView ivCalories;

  @NonNull
  public final AppCompatImageView ivCameraHistory;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivPlayPausebtn;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final ConstraintLayout layoutShadowMapType;

  @NonNull
  public final ConstraintLayout llCalories;

  @NonNull
  public final ConstraintLayout llDistance;

  @NonNull
  public final ConstraintLayout llTime;

  /**
   * The type is a custom view class imported from another package; bind still requires it under
   * the root like every other field.
   */
  @NonNull
  public final NativeAdMediumView nativeMediumAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout shimmerAdNative;

  /**
   * A ShimmerFrameLayout from the Shimmer library, bound separately from shimmerAdNative, which is
   * a plain FrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final MaterialTextView targetcounter;

  @NonNull
  public final MaterialTextView textView4;

  /**
   * This is a ConstraintLayout, not a platform Toolbar, so only ConstraintLayout and View methods
   * are available through this field.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final MaterialTextView tvCalories;

  @NonNull
  public final MaterialTextView tvCaloriesValues;

  @NonNull
  public final MaterialTextView tvDistance;

  @NonNull
  public final MaterialTextView tvDistanceValues;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvTimeValues;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTotalSteps;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null here. The
   * argument order must match the call in bind exactly, because many neighbouring parameters share
   * a type and a swap would still compile.
   */
  private ActivityPedometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView adCallToAction, @NonNull MaterialTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull AppCompatImageView appCompatImageView8,
      @NonNull AppCompatImageView appCompatImageView9, @NonNull CardView cardV,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull AppCompatImageView editeGoalbtn,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCalories, @NonNull AppCompatImageView ivCameraHistory,
      @NonNull AppCompatImageView ivDistance, @NonNull AppCompatImageView ivPlayPausebtn,
      @NonNull AppCompatImageView ivTime, @NonNull ConstraintLayout layoutShadowMapType,
      @NonNull ConstraintLayout llCalories, @NonNull ConstraintLayout llDistance,
      @NonNull ConstraintLayout llTime, @NonNull NativeAdMediumView nativeMediumAd,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout shimmerAdNative,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull MaterialTextView targetcounter,
      @NonNull MaterialTextView textView4, @NonNull ConstraintLayout toolbar,
      @NonNull MaterialTextView tvCalories, @NonNull MaterialTextView tvCaloriesValues,
      @NonNull MaterialTextView tvDistance, @NonNull MaterialTextView tvDistanceValues,
      @NonNull MaterialTextView tvTime, @NonNull MaterialTextView tvTimeValues,
      @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvTotalSteps) {
    // Each assignment stores the reference only; the views stay part of the view tree, and this
    // object just points at them.
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.appCompatImageView8 = appCompatImageView8;
    this.appCompatImageView9 = appCompatImageView9;
    this.cardV = cardV;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.editeGoalbtn = editeGoalbtn;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivBack = ivBack;
    this.ivCalories = ivCalories;
    this.ivCameraHistory = ivCameraHistory;
    this.ivDistance = ivDistance;
    this.ivPlayPausebtn = ivPlayPausebtn;
    this.ivTime = ivTime;
    this.layoutShadowMapType = layoutShadowMapType;
    this.llCalories = llCalories;
    this.llDistance = llDistance;
    this.llTime = llTime;
    this.nativeMediumAd = nativeMediumAd;
    this.progressBar = progressBar;
    this.shimmerAdNative = shimmerAdNative;
    this.shimmerContainerNative = shimmerContainerNative;
    this.targetcounter = targetcounter;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvCalories = tvCalories;
    this.tvCaloriesValues = tvCaloriesValues;
    this.tvDistance = tvDistance;
    this.tvDistanceValues = tvDistanceValues;
    this.tvTime = tvTime;
    this.tvTimeValues = tvTimeValues;
    this.tvTitle = tvTitle;
    this.tvTotalSteps = tvTotalSteps;
  }

  /**
   * Returns the view passed to bind, which after inflate is the root built from the layout rather
   * than any parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflated root gets no layout params from a
   * parent; the caller must place the root itself.
   */
  @NonNull
  public static ActivityPedometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires parent to be non-null whenever attachToParent is true, since the code calls addView
   * on it; with a null parent and false, it behaves like the one-argument overload.
   */
  @NonNull
  public static ActivityPedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params that suit it, while attaching
    // stays false here. With attaching false, inflate returns the new root rather than the parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_pedometer, parent, false);
    // Attaching happens by hand after inflation when asked; with the one-argument overload this
    // branch never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a layout missing a view throws only after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view but needs a ConstraintLayout root holding all the listed ids. A root of
   * another type fails with ClassCastException at the constructor call, and only after every
   * lookup has passed.
   */
  @NonNull
  public static ActivityPedometerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup skip the return and reach the error code with one
    // break. The block ends in return, so control leaves it only through a break.
    missingId: {
      // Setting id before each lookup keeps the error name correct: when a lookup returns null, id
      // still holds that view's id.
      id = R.id.ad_call_to_action;
      MaterialTextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the listed order and stop at the first null, so only one missing view is
      // reported; for example, if both ad_headline and tv_title are missing, the message names
      // ad_headline.
      if (adCallToAction == null) {
        break missingId;
      }

      // Each step repeats the same three parts: set id, look up, break on null. Adding a view
      // needs all three, plus a field, a constructor parameter and an argument in the final call.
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

      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView9;
      AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView9 == null) {
        break missingId;
      }

      id = R.id.cardV;
      CardView cardV = ViewBindings.findChildViewById(rootView, id);
      if (cardV == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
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

      id = R.id.editeGoalbtn;
      AppCompatImageView editeGoalbtn = ViewBindings.findChildViewById(rootView, id);
      if (editeGoalbtn == null) {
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

      id = R.id.iv_calories;
      AppCompatImageView ivCalories = ViewBindings.findChildViewById(rootView, id);
      if (ivCalories == null) {
        break missingId;
      }

      id = R.id.iv_camera_history;
      AppCompatImageView ivCameraHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraHistory == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.ivPlayPausebtn;
      AppCompatImageView ivPlayPausebtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPausebtn == null) {
        break missingId;
      }

      id = R.id.iv_time;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.layout_shadow_map_type;
      ConstraintLayout layoutShadowMapType = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadowMapType == null) {
        break missingId;
      }

      id = R.id.ll_calories;
      ConstraintLayout llCalories = ViewBindings.findChildViewById(rootView, id);
      if (llCalories == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      ConstraintLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_time;
      ConstraintLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.native_medium_ad;
      NativeAdMediumView nativeMediumAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediumAd == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_native;
      FrameLayout shimmerAdNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdNative == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      // targetcounter and textView4 are bound by their ids exactly as written; the field names
      // mirror those ids.
      id = R.id.targetcounter;
      MaterialTextView targetcounter = ViewBindings.findChildViewById(rootView, id);
      if (targetcounter == null) {
        break missingId;
      }

      id = R.id.textView4;
      MaterialTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The lookup type is stated by the declared variable type, so a view with this id of another
      // class surfaces as a ClassCastException here, not as a null.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      MaterialTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_calories_values;
      MaterialTextView tvCaloriesValues = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesValues == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      MaterialTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_values;
      MaterialTextView tvDistanceValues = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValues == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_values;
      MaterialTextView tvTimeValues = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValues == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_steps;
      MaterialTextView tvTotalSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; nothing before this line checks
      // the root's type ahead of the cast.
      return new ActivityPedometerBinding((ConstraintLayout) rootView, adCallToAction, adHeadline,
          adMedia, appCompatImageView8, appCompatImageView9, cardV, constraintLayout2,
          constraintLayout3, constraintLayout4, editeGoalbtn, guideline1, guideline2, guideline3,
          guideline4, ivBack, ivCalories, ivCameraHistory, ivDistance, ivPlayPausebtn, ivTime,
          layoutShadowMapType, llCalories, llDistance, llTime, nativeMediumAd, progressBar,
          shimmerAdNative, shimmerContainerNative, targetcounter, textView4, toolbar, tvCalories,
          tvCaloriesValues, tvDistance, tvDistanceValues, tvTime, tvTimeValues, tvTitle,
          tvTotalSteps);
    }
    // id here holds the id of the failed lookup, and getResourceName turns it into a name of the
    // form package:id/entry. For example, when only the last lookup fails, the name ends in
    // id/tv_total_steps.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception tells the caller that the layout lacks a required view, and concat appends the
    // resource name to the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
