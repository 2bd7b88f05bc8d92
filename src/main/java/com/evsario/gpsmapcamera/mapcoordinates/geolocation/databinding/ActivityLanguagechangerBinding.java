/*
 * Holds typed references to every view in the activity_languagechanger layout and builds them in
 * one pass. The inflate overloads inflate the layout, optionally add it to a parent, and pass the
 * root to bind, which looks up each required id in a fixed order. A binding is only constructed
 * when all lookups succeed, so no field of an instance is null. A missing id ends the process with
 * a NullPointerException naming that id.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.pelnerel.ad.lib.admob_ads.native_ads.NativeAdViewLfo1;
import com.pelnerel.ad.lib.admob_ads.native_ads.NativeAdViewLfo2;

/**
 * Same structure as the other bindings: final public view fields, a private constructor, and
 * static factory methods that all end in bind.
 */
public final class ActivityLanguagechangerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type matches the cast bind applies to the root
   * view.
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
  public final CardView cardV;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final AppCompatImageView loadinggif;

  /**
   * The two native ad views come from a separate ad library package; both are required lookups, so
   * a layout lacking either one fails in bind.
   */
  @NonNull
  public final NativeAdViewLfo1 nativeLfo1Ad;

  @NonNull
  public final NativeAdViewLfo2 nativeLfo2Ad;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Despite its name this field is a plain FrameLayout, while shimmerContainerNative below is the
   * ShimmerFrameLayout, so the types of the views behind these ids differ.
   */
  @NonNull
  public final FrameLayout shimmerAdNative;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final AppCompatImageView tickbtn;

  @NonNull
  public final ConstraintLayout tool;

  /**
   * Typed as a plain TextView while the other text fields are MaterialTextView; the lookup accepts
   * any TextView for this id.
   */
  @NonNull
  public final TextView txtDone;

  @NonNull
  public final MaterialTextView txtTitle;

  private ActivityLanguagechangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView adCallToAction, @NonNull MaterialTextView adHeadline,
      @NonNull MediaView adMedia, @NonNull CardView cardV,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4,
      @NonNull AppCompatImageView loadinggif, @NonNull NativeAdViewLfo1 nativeLfo1Ad,
      @NonNull NativeAdViewLfo2 nativeLfo2Ad, @NonNull RecyclerView recyclerview,
      @NonNull FrameLayout shimmerAdNative, @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull MaterialTextView textView4, @NonNull AppCompatImageView tickbtn,
      @NonNull ConstraintLayout tool, @NonNull TextView txtDone,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.cardV = cardV;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.loadinggif = loadinggif;
    this.nativeLfo1Ad = nativeLfo1Ad;
    this.nativeLfo2Ad = nativeLfo2Ad;
    this.recyclerview = recyclerview;
    this.shimmerAdNative = shimmerAdNative;
    this.shimmerContainerNative = shimmerContainerNative;
    this.textView4 = textView4;
    this.tickbtn = tickbtn;
    this.tool = tool;
    this.txtDone = txtDone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the root given to bind; this is the view a caller sets as the activity's content.
    return rootView;
  }

  @NonNull
  public static ActivityLanguagechangerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no LayoutParams from its layout_* attributes until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagechangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below instead of by the inflater, so the inflated root, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_languagechanger, parent, false);
    // Requires a non-null parent when true, otherwise addView throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagechangerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call to the error path; id then still holds the
    // failing id, so only the first missing view in this order is reported.
    missingId: {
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

      id = R.id.loadinggif;
      AppCompatImageView loadinggif = ViewBindings.findChildViewById(rootView, id);
      if (loadinggif == null) {
        break missingId;
      }

      id = R.id.native_lfo1_ad;
      // The result is cast to the declared variable type, so a view under this id of a different
      // class causes a ClassCastException here rather than a break.
      NativeAdViewLfo1 nativeLfo1Ad = ViewBindings.findChildViewById(rootView, id);
      if (nativeLfo1Ad == null) {
        break missingId;
      }

      id = R.id.native_lfo2_ad;
      NativeAdViewLfo2 nativeLfo2Ad = ViewBindings.findChildViewById(rootView, id);
      if (nativeLfo2Ad == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      id = R.id.tickbtn;
      AppCompatImageView tickbtn = ViewBindings.findChildViewById(rootView, id);
      if (tickbtn == null) {
        break missingId;
      }

      id = R.id.tool;
      ConstraintLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only at this point, after all eighteen child lookups succeeded.
      return new ActivityLanguagechangerBinding((ConstraintLayout) rootView, adCallToAction,
          adHeadline, adMedia, cardV, constraintLayout3, constraintLayout4, loadinggif,
          nativeLfo1Ad, nativeLfo2Ad, recyclerview, shimmerAdNative, shimmerContainerNative,
          textView4, tickbtn, tool, txtDone, txtTitle);
    }
    // getResourceName yields the full name for the numeric id, so the message identifies the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
