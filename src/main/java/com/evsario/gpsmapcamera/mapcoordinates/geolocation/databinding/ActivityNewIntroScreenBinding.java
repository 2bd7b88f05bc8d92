/*
 * Gives typed access to the views of the intro-screen layout, a view pager, a dots indicator, a
 * next label, shimmer placeholders and two native ad views, so callers do no repeated lookups.
 * Either inflate overload inflates R.layout.activity_new_intro_screen and hands the root to bind.
 * bind resolves all sixteen child views by ID and then builds the binding through the private
 * constructor. If any view is absent it throws instead, so a returned binding never holds a null
 * field.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnerel.ad.lib.admob_ads.native_ads.NativeAdViewIntro1;
import com.pelnerel.ad.lib.admob_ads.native_ads.NativeAdViewIntro2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Implements ViewBinding so that getRoot exposes the layout root. Every field is final and
 * assigned once in the constructor, so a binding always refers to the views of the one inflated
 * tree it was built from.
 */
public final class ActivityNewIntroScreenBinding implements ViewBinding {
/**
 * Kept private and reached only through getRoot; it is the same view that bind received, cast to
 * ConstraintLayout.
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
public final CardView admobMediumNative;

@NonNull
public final CardView cardV;

@NonNull
public final ConstraintLayout constraintLayout3;

@NonNull
public final ConstraintLayout constraintLayout4;

@NonNull
public final Guideline guideline2;

@NonNull
public final NativeAdViewIntro1 nativeIntro1Ad;

@NonNull
public final NativeAdViewIntro2 nativeIntro2Ad;

@NonNull
public final FrameLayout shimmerAdNative;

@NonNull
public final ShimmerFrameLayout shimmerContainerNative;

@NonNull
public final MaterialTextView textView4;

@NonNull
public final MaterialTextView tvNext;

@NonNull
public final ViewPager2 viewPager;

@NonNull
public final DotsIndicator wormDotsIndicator;

private ActivityNewIntroScreenBinding(@NonNull ConstraintLayout rootView,
    @NonNull MaterialTextView adCallToAction, @NonNull MaterialTextView adHeadline,
    @NonNull MediaView adMedia, @NonNull CardView admobMediumNative, @NonNull CardView cardV,
    @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
    @NonNull Guideline guideline2, @NonNull NativeAdViewIntro1 nativeIntro1Ad,
    @NonNull NativeAdViewIntro2 nativeIntro2Ad, @NonNull FrameLayout shimmerAdNative,
    @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull MaterialTextView textView4,
    @NonNull MaterialTextView tvNext, @NonNull ViewPager2 viewPager,
    @NonNull DotsIndicator wormDotsIndicator) {
  this.rootView = rootView;
  this.adCallToAction = adCallToAction;
  this.adHeadline = adHeadline;
  this.adMedia = adMedia;
  this.admobMediumNative = admobMediumNative;
  this.cardV = cardV;
  this.constraintLayout3 = constraintLayout3;
  this.constraintLayout4 = constraintLayout4;
  this.guideline2 = guideline2;
  this.nativeIntro1Ad = nativeIntro1Ad;
  this.nativeIntro2Ad = nativeIntro2Ad;
  this.shimmerAdNative = shimmerAdNative;
  this.shimmerContainerNative = shimmerContainerNative;
  this.textView4 = textView4;
  this.tvNext = tvNext;
  this.viewPager = viewPager;
  this.wormDotsIndicator = wormDotsIndicator;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityNewIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
  // With a null parent, LayoutInflater has no parent to build layout params from, so the layout_*
  // attributes on the root element are ignored and the root is returned unattached.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityNewIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false here, so the inflater returns the layout root itself rather than
  // the parent. bind therefore receives the right view, and attaching is left to the explicit step
  // below.
  View root = inflater.inflate(R.layout.activity_new_intro_screen, parent, false);
  if (attachToParent) {
    // Precondition: attachToParent true requires a non-null parent; with a null parent this call
    // throws NullPointerException before bind runs.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityNewIntroScreenBinding bind(@NonNull View rootView) {
  // Looks up each required child view in turn; the first missing one leaves the block
  // and is reported by its resource name below.
  int id;
  missingId: {
    // id is reassigned before each lookup so that, after a break, it still holds the ID that
    // failed. Because the checks run in this fixed order, only the first missing view is reported.
    // For example, if both tv_next and viewPager are absent, the message names tv_next.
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

    id = R.id.admobMediumNative;
    CardView admobMediumNative = ViewBindings.findChildViewById(rootView, id);
    if (admobMediumNative == null) {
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

    id = R.id.guideline2;
    Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
    if (guideline2 == null) {
      break missingId;
    }

    id = R.id.native_intro1_ad;
    NativeAdViewIntro1 nativeIntro1Ad = ViewBindings.findChildViewById(rootView, id);
    if (nativeIntro1Ad == null) {
      break missingId;
    }

    id = R.id.native_intro2_ad;
    NativeAdViewIntro2 nativeIntro2Ad = ViewBindings.findChildViewById(rootView, id);
    if (nativeIntro2Ad == null) {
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

    id = R.id.textView4;
    MaterialTextView textView4 = ViewBindings.findChildViewById(rootView, id);
    if (textView4 == null) {
      break missingId;
    }

    id = R.id.tv_next;
    MaterialTextView tvNext = ViewBindings.findChildViewById(rootView, id);
    if (tvNext == null) {
      break missingId;
    }

    id = R.id.viewPager;
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      break missingId;
    }

    id = R.id.worm_dots_indicator;
    DotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
    if (wormDotsIndicator == null) {
      break missingId;
    }

    // The cast requires rootView to be a ConstraintLayout. A different root type passes every
    // lookup and then fails here with ClassCastException rather than the missing-view error.
    return new ActivityNewIntroScreenBinding((ConstraintLayout) rootView, adCallToAction,
        adHeadline, adMedia, admobMediumNative, cardV, constraintLayout3, constraintLayout4,
        guideline2, nativeIntro1Ad, nativeIntro2Ad, shimmerAdNative, shimmerContainerNative,
        textView4, tvNext, viewPager, wormDotsIndicator);
  }
  // getResourceName turns the numeric ID into a readable package:type/entry name for the message.
  // A missing tv_next, for instance, produces a message ending in "id/tv_next".
  String missingId = rootView.getResources().getResourceName(id);
  // bind throws rather than returning null, so callers need no null check on its result or on any
  // field. The exception is raised only when the block above was left through a break.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
