/*
 * Binds the views of the activity_altimeter layout into typed, final fields, so callers can reach
 * each one without their own findViewById calls. Control enters through inflate, which inflates
 * the layout and can add it to a parent, or through bind when a view tree already exists; both
 * paths end in bind. bind looks up every required child by its R.id in a fixed order. The private
 * constructor only stores what bind found, so each instance holds a non-null reference to every
 * one of them. If any id is absent, bind throws before an instance exists, naming the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnerel.ad.lib.admob_ads.native_ads.NativeAdMediumView;

/**
 * Instances are fixed holders: every reference is final and set once, so a binding stays tied to
 * the one view tree it was built from. Inflating again yields a new binding with new views, not a
 * refresh of this one.
 */
public final class ActivityAltimeterBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts the view it
   * receives to ConstraintLayout, so the layout's root element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView adCallToAction;

  @NonNull
  public final MaterialTextView adHeadline;

  /**
   * MediaView comes from the Google Mobile Ads native ad API, where it is the slot that a native
   * ad's image or video is rendered into.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  /**
   * The CardView type is exact: bind assigns the found view to a CardView variable, so a view of
   * an unrelated class under the cardV id would fail with ClassCastException rather than at the
   * null check.
   */
  @NonNull
  public final CardView cardV;

  /**
   * constraintLayout3 and constraintLayout4 are found by id anywhere below the root, so they need
   * not be direct children of it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Guideline views draw nothing and only give ConstraintLayout a line to constrain other views
   * to. Moving one at run time means changing its position, for example through
   * setGuidelinePercent, not drawing on it.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guide5;

  @NonNull
  public final Guideline guide6;

  @NonNull
  public final Guideline guide7;

  @NonNull
  public final Guideline guide8;

  @NonNull
  public final Guideline guide9;

  /**
   * guideline1 to guideline5 are separate ids from guide1 to guide9 and are looked up
   * independently, so removing a view from either set from the layout makes bind fail on that id.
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
  public final Guideline guideline5;

  @NonNull
  public final Guideline guides23;

  /**
   * Image views use AppCompatImageView, which keeps AppCompat tint support on older platform
   * versions. Changing an icon here means calling setImageResource or setImageDrawable on the
   * field directly.
   */
  @NonNull
  public final AppCompatImageView ivAltimeter;

  @NonNull
  public final AppCompatImageView ivAltimeterFlash;

  @NonNull
  public final AppCompatImageView ivAltimeterHistory;

  @NonNull
  public final AppCompatImageView ivAltimeterRefresh;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDefault;

  @NonNull
  public final AppCompatImageView ivDownward;

  @NonNull
  public final AppCompatImageView ivH5;

  @NonNull
  public final AppCompatImageView ivH6;

  @NonNull
  public final AppCompatImageView ivHybrid;

  @NonNull
  public final AppCompatImageView ivSatellite;

  @NonNull
  public final AppCompatImageView ivTerrain;

  @NonNull
  public final AppCompatImageView ivUpward;

  @NonNull
  public final AppCompatImageView ivWind;

  /**
   * The containers from layoutContent to layoutWindsValues are all ConstraintLayout, so views
   * added to them in code need constraints of their own to be placed.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutCycling;

  @NonNull
  public final ConstraintLayout layoutHicking;

  @NonNull
  public final ConstraintLayout layoutMapType;

  @NonNull
  public final ConstraintLayout layoutRunning;

  @NonNull
  public final ConstraintLayout layoutShadowMapType;

  @NonNull
  public final ConstraintLayout layoutWalking;

  @NonNull
  public final ConstraintLayout layoutWaveValues;

  @NonNull
  public final ConstraintLayout layoutWindsValues;

  /**
   * Its children stack along the single axis set by its orientation in the layout.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Despite the ll prefix, llDistanceCard, llTravelTimeCard and llUpHillCard are
   * ConstraintLayouts; casting them to LinearLayout throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llDistanceCard;

  @NonNull
  public final ConstraintLayout llTravelTimeCard;

  @NonNull
  public final ConstraintLayout llUpHillCard;

  @NonNull
  public final MaterialTextView materialTextView4;

  @NonNull
  public final MaterialTextView materialTextView5;

  /**
   * NativeAdMediumView is a custom view from the ad library imported above. bind treats it like
   * any other required child, so hiding it with visibility works, but deleting it from the layout
   * makes bind throw.
   */
  @NonNull
  public final NativeAdMediumView nativeMediumAd;

  /**
   * playFab, saveFab and stopFab are AppCompatImageViews, not FloatingActionButtons, so FAB
   * methods such as show or hide do not exist on them. Click handling goes through
   * setOnClickListener as on any view.
   */
  @NonNull
  public final AppCompatImageView playFab;

  /**
   * playLL, savell and stopll are LinearLayouts bound separately from the image views above. Each
   * container and each image is a distinct view, and setting a listener on one leaves the other
   * untouched.
   */
  @NonNull
  public final LinearLayout playLL;

  @NonNull
  public final AppCompatImageView saveFab;

  @NonNull
  public final LinearLayout savell;

  /**
   * shimmerAdNative is a plain FrameLayout, while shimmerContainerNative below is the
   * ShimmerFrameLayout that animates. Starting or stopping the effect has to go through the latter
   * field.
   */
  @NonNull
  public final FrameLayout shimmerAdNative;

  /**
   * ShimmerFrameLayout draws a moving highlight over its children while its shimmer runs.
   * startShimmer and stopShimmer on this field control that, and a shimmer left running keeps
   * animating.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final AppCompatImageView stopFab;

  @NonNull
  public final LinearLayout stopll;

  @NonNull
  public final MaterialTextView textView4;

  /**
   * toolbar is a ConstraintLayout rather than a Toolbar widget, so it cannot be passed to
   * AppCompatActivity.setSupportActionBar.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Text views use MaterialTextView, a TextView subclass, so setText and the usual TextView calls
   * apply. Values and units sit in separate fields such as tvAltimeterValue and tvAltimeterUnit,
   * so updating one leaves the other unchanged.
   */
  @NonNull
  public final MaterialTextView tvAltimeterUnit;

  @NonNull
  public final MaterialTextView tvAltimeterValue;

  @NonNull
  public final MaterialTextView tvDefault;

  @NonNull
  public final MaterialTextView tvDistance;

  @NonNull
  public final MaterialTextView tvDistanceValue;

  @NonNull
  public final MaterialTextView tvHybrid;

  @NonNull
  public final MaterialTextView tvSatellite;

  @NonNull
  public final MaterialTextView tvTerrain;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTravelTime;

  @NonNull
  public final MaterialTextView tvTravelTimeValue;

  @NonNull
  public final MaterialTextView tvUpHill;

  @NonNull
  public final MaterialTextView tvUpHillValue;

  @NonNull
  public final MaterialTextView tvWaveUnit;

  @NonNull
  public final MaterialTextView tvWaveValue;

  /**
   * tvWaveValues and tvWindValues have their own ids, apart from tvWaveValue and tvWindValue, and
   * bind looks up each one. The plural and singular names are therefore distinct views.
   */
  @NonNull
  public final MaterialTextView tvWaveValues;

  @NonNull
  public final MaterialTextView tvWindUnit;

  @NonNull
  public final MaterialTextView tvWindValue;

  @NonNull
  public final MaterialTextView tvWindValues;

  /**
   * Private, so the only way to get an instance is bind, called directly or through inflate. It
   * checks nothing itself and relies on bind having rejected every null. Its parameters follow the
   * same order as the argument list at bind's return.
   */
  private ActivityAltimeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView adCallToAction, @NonNull MaterialTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull AppCompatImageView appCompatImageView4,
      @NonNull CardView cardV, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull Guideline guide1,
      @NonNull Guideline guide2, @NonNull Guideline guide3, @NonNull Guideline guide5,
      @NonNull Guideline guide6, @NonNull Guideline guide7, @NonNull Guideline guide8,
      @NonNull Guideline guide9, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull Guideline guides23, @NonNull AppCompatImageView ivAltimeter,
      @NonNull AppCompatImageView ivAltimeterFlash, @NonNull AppCompatImageView ivAltimeterHistory,
      @NonNull AppCompatImageView ivAltimeterRefresh, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDefault, @NonNull AppCompatImageView ivDownward,
      @NonNull AppCompatImageView ivH5, @NonNull AppCompatImageView ivH6,
      @NonNull AppCompatImageView ivHybrid, @NonNull AppCompatImageView ivSatellite,
      @NonNull AppCompatImageView ivTerrain, @NonNull AppCompatImageView ivUpward,
      @NonNull AppCompatImageView ivWind, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutCycling, @NonNull ConstraintLayout layoutHicking,
      @NonNull ConstraintLayout layoutMapType, @NonNull ConstraintLayout layoutRunning,
      @NonNull ConstraintLayout layoutShadowMapType, @NonNull ConstraintLayout layoutWalking,
      @NonNull ConstraintLayout layoutWaveValues, @NonNull ConstraintLayout layoutWindsValues,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout llDistanceCard,
      @NonNull ConstraintLayout llTravelTimeCard, @NonNull ConstraintLayout llUpHillCard,
      @NonNull MaterialTextView materialTextView4, @NonNull MaterialTextView materialTextView5,
      @NonNull NativeAdMediumView nativeMediumAd, @NonNull AppCompatImageView playFab,
      @NonNull LinearLayout playLL, @NonNull AppCompatImageView saveFab,
      @NonNull LinearLayout savell, @NonNull FrameLayout shimmerAdNative,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull AppCompatImageView stopFab,
      @NonNull LinearLayout stopll, @NonNull MaterialTextView textView4,
      @NonNull ConstraintLayout toolbar, @NonNull MaterialTextView tvAltimeterUnit,
      @NonNull MaterialTextView tvAltimeterValue, @NonNull MaterialTextView tvDefault,
      @NonNull MaterialTextView tvDistance, @NonNull MaterialTextView tvDistanceValue,
      @NonNull MaterialTextView tvHybrid, @NonNull MaterialTextView tvSatellite,
      @NonNull MaterialTextView tvTerrain, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvTravelTime, @NonNull MaterialTextView tvTravelTimeValue,
      @NonNull MaterialTextView tvUpHill, @NonNull MaterialTextView tvUpHillValue,
      @NonNull MaterialTextView tvWaveUnit, @NonNull MaterialTextView tvWaveValue,
      @NonNull MaterialTextView tvWaveValues, @NonNull MaterialTextView tvWindUnit,
      @NonNull MaterialTextView tvWindValue, @NonNull MaterialTextView tvWindValues) {
    // Each final field is assigned exactly once here. Adding a view means adding a field, a
    // parameter, an assignment here, a lookup in bind and the matching argument at its return, all
    // kept in step.
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.appCompatImageView4 = appCompatImageView4;
    this.cardV = cardV;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guide5 = guide5;
    this.guide6 = guide6;
    this.guide7 = guide7;
    this.guide8 = guide8;
    this.guide9 = guide9;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guides23 = guides23;
    this.ivAltimeter = ivAltimeter;
    this.ivAltimeterFlash = ivAltimeterFlash;
    this.ivAltimeterHistory = ivAltimeterHistory;
    this.ivAltimeterRefresh = ivAltimeterRefresh;
    this.ivBack = ivBack;
    this.ivDefault = ivDefault;
    this.ivDownward = ivDownward;
    this.ivH5 = ivH5;
    this.ivH6 = ivH6;
    this.ivHybrid = ivHybrid;
    this.ivSatellite = ivSatellite;
    this.ivTerrain = ivTerrain;
    this.ivUpward = ivUpward;
    this.ivWind = ivWind;
    this.layoutContent = layoutContent;
    this.layoutCycling = layoutCycling;
    this.layoutHicking = layoutHicking;
    this.layoutMapType = layoutMapType;
    this.layoutRunning = layoutRunning;
    this.layoutShadowMapType = layoutShadowMapType;
    this.layoutWalking = layoutWalking;
    this.layoutWaveValues = layoutWaveValues;
    this.layoutWindsValues = layoutWindsValues;
    this.linearLayout = linearLayout;
    this.llDistanceCard = llDistanceCard;
    this.llTravelTimeCard = llTravelTimeCard;
    this.llUpHillCard = llUpHillCard;
    this.materialTextView4 = materialTextView4;
    this.materialTextView5 = materialTextView5;
    this.nativeMediumAd = nativeMediumAd;
    this.playFab = playFab;
    this.playLL = playLL;
    this.saveFab = saveFab;
    this.savell = savell;
    this.shimmerAdNative = shimmerAdNative;
    this.shimmerContainerNative = shimmerContainerNative;
    this.stopFab = stopFab;
    this.stopll = stopll;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvAltimeterUnit = tvAltimeterUnit;
    this.tvAltimeterValue = tvAltimeterValue;
    this.tvDefault = tvDefault;
    this.tvDistance = tvDistance;
    this.tvDistanceValue = tvDistanceValue;
    this.tvHybrid = tvHybrid;
    this.tvSatellite = tvSatellite;
    this.tvTerrain = tvTerrain;
    this.tvTitle = tvTitle;
    this.tvTravelTime = tvTravelTime;
    this.tvTravelTimeValue = tvTravelTimeValue;
    this.tvUpHill = tvUpHill;
    this.tvUpHillValue = tvUpHillValue;
    this.tvWaveUnit = tvWaveUnit;
    this.tvWaveValue = tvWaveValue;
    this.tvWaveValues = tvWaveValues;
    this.tvWindUnit = tvWindUnit;
    this.tvWindValue = tvWindValue;
    this.tvWindValues = tvWindValues;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the root as a
   * ConstraintLayout without a cast. It is the view to pass to setContentView or add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater has nothing to
   * build layout params from, so the root element's layout params are ignored. The view takes
   * whatever params the container that later adds it supplies.
   */
  @NonNull
  public static ActivityAltimeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional, but when attachToParent is true it must be non-null, because it is
   * dereferenced to add the root.
   */
  @NonNull
  public static ActivityAltimeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater returns the parent
    // instead of the new view when it attaches. Passing parent still lets it build layout params
    // of the parent's type from the root element's attributes.
    View root = inflater.inflate(R.layout.activity_altimeter, parent, false);
    if (attachToParent) {
      // Adding the view here keeps root pointing at the inflated layout. For example, with a
      // LinearLayout parent and attachToParent true, root is the inflated ConstraintLayout, not
      // the LinearLayout.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing it throws while the root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a ConstraintLayout containing every required
   * id with a compatible type.
   */
  @NonNull
  public static ActivityAltimeterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // missingId labels a plain block, not a loop. break missingId jumps to the statement after the
    // block and skips the return, so only the not-found path reaches the throw.
    missingId: {
      // id is written before each lookup, so at any break it still holds the id that failed; the
      // throw below reads it.
      id = R.id.ad_call_to_action;
      // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
      // own id is never matched. The generic result is cast to the declared type on assignment.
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

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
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

      // Lookups run in a fixed order and stop at the first null. When several ids are absent, only
      // the earliest in this sequence is reported; once that view is restored, the next absent id
      // is reported.
      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide3;
      Guideline guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.guide5;
      Guideline guide5 = ViewBindings.findChildViewById(rootView, id);
      if (guide5 == null) {
        break missingId;
      }

      id = R.id.guide6;
      Guideline guide6 = ViewBindings.findChildViewById(rootView, id);
      if (guide6 == null) {
        break missingId;
      }

      id = R.id.guide7;
      Guideline guide7 = ViewBindings.findChildViewById(rootView, id);
      if (guide7 == null) {
        break missingId;
      }

      id = R.id.guide8;
      Guideline guide8 = ViewBindings.findChildViewById(rootView, id);
      if (guide8 == null) {
        break missingId;
      }

      id = R.id.guide9;
      Guideline guide9 = ViewBindings.findChildViewById(rootView, id);
      if (guide9 == null) {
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

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guides23;
      Guideline guides23 = ViewBindings.findChildViewById(rootView, id);
      if (guides23 == null) {
        break missingId;
      }

      // Every lookup walks the subtree again, so calling bind repeatedly on the same tree repeats
      // all of that work; keeping the returned binding avoids it.
      id = R.id.iv_altimeter;
      AppCompatImageView ivAltimeter = ViewBindings.findChildViewById(rootView, id);
      if (ivAltimeter == null) {
        break missingId;
      }

      id = R.id.iv_altimeter_flash;
      AppCompatImageView ivAltimeterFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivAltimeterFlash == null) {
        break missingId;
      }

      id = R.id.iv_altimeter_history;
      AppCompatImageView ivAltimeterHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivAltimeterHistory == null) {
        break missingId;
      }

      id = R.id.iv_altimeter_refresh;
      AppCompatImageView ivAltimeterRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivAltimeterRefresh == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_default;
      AppCompatImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_downward;
      AppCompatImageView ivDownward = ViewBindings.findChildViewById(rootView, id);
      if (ivDownward == null) {
        break missingId;
      }

      id = R.id.iv_h_5;
      AppCompatImageView ivH5 = ViewBindings.findChildViewById(rootView, id);
      if (ivH5 == null) {
        break missingId;
      }

      id = R.id.iv_h_6;
      AppCompatImageView ivH6 = ViewBindings.findChildViewById(rootView, id);
      if (ivH6 == null) {
        break missingId;
      }

      id = R.id.iv_hybrid;
      AppCompatImageView ivHybrid = ViewBindings.findChildViewById(rootView, id);
      if (ivHybrid == null) {
        break missingId;
      }

      id = R.id.iv_satellite;
      AppCompatImageView ivSatellite = ViewBindings.findChildViewById(rootView, id);
      if (ivSatellite == null) {
        break missingId;
      }

      id = R.id.iv_terrain;
      AppCompatImageView ivTerrain = ViewBindings.findChildViewById(rootView, id);
      if (ivTerrain == null) {
        break missingId;
      }

      id = R.id.iv_upward;
      AppCompatImageView ivUpward = ViewBindings.findChildViewById(rootView, id);
      if (ivUpward == null) {
        break missingId;
      }

      id = R.id.iv_wind;
      AppCompatImageView ivWind = ViewBindings.findChildViewById(rootView, id);
      if (ivWind == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_cycling;
      ConstraintLayout layoutCycling = ViewBindings.findChildViewById(rootView, id);
      if (layoutCycling == null) {
        break missingId;
      }

      id = R.id.layout_hicking;
      ConstraintLayout layoutHicking = ViewBindings.findChildViewById(rootView, id);
      if (layoutHicking == null) {
        break missingId;
      }

      id = R.id.layout_map_type;
      ConstraintLayout layoutMapType = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapType == null) {
        break missingId;
      }

      id = R.id.layout_running;
      ConstraintLayout layoutRunning = ViewBindings.findChildViewById(rootView, id);
      if (layoutRunning == null) {
        break missingId;
      }

      id = R.id.layout_shadow_map_type;
      ConstraintLayout layoutShadowMapType = ViewBindings.findChildViewById(rootView, id);
      if (layoutShadowMapType == null) {
        break missingId;
      }

      id = R.id.layout_walking;
      ConstraintLayout layoutWalking = ViewBindings.findChildViewById(rootView, id);
      if (layoutWalking == null) {
        break missingId;
      }

      id = R.id.layout_wave_values;
      ConstraintLayout layoutWaveValues = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaveValues == null) {
        break missingId;
      }

      id = R.id.layout_winds_values;
      ConstraintLayout layoutWindsValues = ViewBindings.findChildViewById(rootView, id);
      if (layoutWindsValues == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_distance_card;
      ConstraintLayout llDistanceCard = ViewBindings.findChildViewById(rootView, id);
      if (llDistanceCard == null) {
        break missingId;
      }

      id = R.id.ll_travel_time_card;
      ConstraintLayout llTravelTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (llTravelTimeCard == null) {
        break missingId;
      }

      id = R.id.ll_up_hill_card;
      ConstraintLayout llUpHillCard = ViewBindings.findChildViewById(rootView, id);
      if (llUpHillCard == null) {
        break missingId;
      }

      id = R.id.materialTextView4;
      MaterialTextView materialTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView4 == null) {
        break missingId;
      }

      id = R.id.materialTextView5;
      MaterialTextView materialTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView5 == null) {
        break missingId;
      }

      // The ad views ad_call_to_action, ad_headline and ad_media are found by the same search as
      // the rest, so they may sit inside native_medium_ad or anywhere else below the root. If an
      // id appears more than once, the first match in child order wins.
      id = R.id.native_medium_ad;
      NativeAdMediumView nativeMediumAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediumAd == null) {
        break missingId;
      }

      id = R.id.playFab;
      AppCompatImageView playFab = ViewBindings.findChildViewById(rootView, id);
      if (playFab == null) {
        break missingId;
      }

      id = R.id.playLL;
      LinearLayout playLL = ViewBindings.findChildViewById(rootView, id);
      if (playLL == null) {
        break missingId;
      }

      id = R.id.saveFab;
      AppCompatImageView saveFab = ViewBindings.findChildViewById(rootView, id);
      if (saveFab == null) {
        break missingId;
      }

      id = R.id.savell;
      LinearLayout savell = ViewBindings.findChildViewById(rootView, id);
      if (savell == null) {
        break missingId;
      }

      id = R.id.shimmer_ad_native;
      FrameLayout shimmerAdNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAdNative == null) {
        break missingId;
      }

      // Because ShimmerFrameLayout extends FrameLayout, a ShimmerFrameLayout under
      // shimmer_ad_native would also pass that lookup. A plain FrameLayout under
      // shimmer_container_native would not pass this one.
      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.stopFab;
      AppCompatImageView stopFab = ViewBindings.findChildViewById(rootView, id);
      if (stopFab == null) {
        break missingId;
      }

      id = R.id.stopll;
      LinearLayout stopll = ViewBindings.findChildViewById(rootView, id);
      if (stopll == null) {
        break missingId;
      }

      id = R.id.textView4;
      MaterialTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The views inside toolbar are searched as part of the same tree, so they are found by their
      // own ids without going through this field.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_altimeter_unit;
      MaterialTextView tvAltimeterUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAltimeterUnit == null) {
        break missingId;
      }

      id = R.id.tv_altimeter_value;
      MaterialTextView tvAltimeterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAltimeterValue == null) {
        break missingId;
      }

      id = R.id.tv_default;
      MaterialTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      MaterialTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      MaterialTextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_hybrid;
      MaterialTextView tvHybrid = ViewBindings.findChildViewById(rootView, id);
      if (tvHybrid == null) {
        break missingId;
      }

      id = R.id.tv_satellite;
      MaterialTextView tvSatellite = ViewBindings.findChildViewById(rootView, id);
      if (tvSatellite == null) {
        break missingId;
      }

      id = R.id.tv_terrain;
      MaterialTextView tvTerrain = ViewBindings.findChildViewById(rootView, id);
      if (tvTerrain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_travel_time;
      MaterialTextView tvTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTime == null) {
        break missingId;
      }

      id = R.id.tv_travel_time_value;
      MaterialTextView tvTravelTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_up_hill;
      MaterialTextView tvUpHill = ViewBindings.findChildViewById(rootView, id);
      if (tvUpHill == null) {
        break missingId;
      }

      id = R.id.tv_up_hill_value;
      MaterialTextView tvUpHillValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpHillValue == null) {
        break missingId;
      }

      id = R.id.tv_wave_unit;
      MaterialTextView tvWaveUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWaveUnit == null) {
        break missingId;
      }

      id = R.id.tv_wave_value;
      MaterialTextView tvWaveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWaveValue == null) {
        break missingId;
      }

      id = R.id.tv_wave_values;
      MaterialTextView tvWaveValues = ViewBindings.findChildViewById(rootView, id);
      if (tvWaveValues == null) {
        break missingId;
      }

      id = R.id.tv_wind_unit;
      MaterialTextView tvWindUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWindUnit == null) {
        break missingId;
      }

      id = R.id.tv_wind_value;
      MaterialTextView tvWindValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWindValue == null) {
        break missingId;
      }

      // Last lookup: getting past it means every required id was present with a compatible type.
      id = R.id.tv_wind_values;
      MaterialTextView tvWindValues = ViewBindings.findChildViewById(rootView, id);
      if (tvWindValues == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed. A tree that has every id but a root
      // that is not a ConstraintLayout fails with ClassCastException instead of the missing-view
      // error.
      return new ActivityAltimeterBinding((ConstraintLayout) rootView, adCallToAction, adHeadline,
          adMedia, appCompatImageView4, cardV, constraintLayout3, constraintLayout4, guide1, guide2,
          guide3, guide5, guide6, guide7, guide8, guide9, guideline1, guideline2, guideline3,
          guideline4, guideline5, guides23, ivAltimeter, ivAltimeterFlash, ivAltimeterHistory,
          ivAltimeterRefresh, ivBack, ivDefault, ivDownward, ivH5, ivH6, ivHybrid, ivSatellite,
          ivTerrain, ivUpward, ivWind, layoutContent, layoutCycling, layoutHicking, layoutMapType,
          layoutRunning, layoutShadowMapType, layoutWalking, layoutWaveValues, layoutWindsValues,
          linearLayout, llDistanceCard, llTravelTimeCard, llUpHillCard, materialTextView4,
          materialTextView5, nativeMediumAd, playFab, playLL, saveFab, savell, shimmerAdNative,
          shimmerContainerNative, stopFab, stopll, textView4, toolbar, tvAltimeterUnit,
          tvAltimeterValue, tvDefault, tvDistance, tvDistanceValue, tvHybrid, tvSatellite, tvTerrain,
          tvTitle, tvTravelTime, tvTravelTimeValue, tvUpHill, tvUpHillValue, tvWaveUnit, tvWaveValue,
          tvWaveValues, tvWindUnit, tvWindValue, tvWindValues);
    }
    // getResourceName turns the stored id back into its full name, in the form package:id/entry.
    // For example, if ad_call_to_action and ad_headline are found but ad_media is not, id holds
    // R.id.ad_media and the name ends in id/ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name, thrown out of bind or either
    // inflate. No binding is returned, so callers that catch it have no partial set of views to
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
