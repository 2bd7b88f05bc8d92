/*
 * Wraps an inflated large AdMob native ad layout whose root is a NativeAdView, and exposes its ad
 * asset views as typed public fields. Both inflate overloads end in bind, which looks up each
 * child by resource ID once and passes the results to the private constructor. Callers therefore
 * get either a binding with every field set or an exception. The root is held twice, as rootView
 * for getRoot and as the public nativeAdView field, and both refer to the same object.
 */
package com.pelnerel.ad.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnerel.ad.lib.R;

/**
 * Fields are final and set once in the constructor, so a binding keeps pointing at the views found
 * during bind even if the hierarchy changes later.
 */
public final class AdmobNativeLargeLfo2Binding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIconLfo2;

  @NonNull
  public final MaterialTextView adAttribute;

  @NonNull
  public final MaterialTextView adBodyLfo2;

  @NonNull
  public final AppCompatButton adCallToActionLfo2;

  @NonNull
  public final MaterialTextView adHeadlineLfo2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MediaView mediaViewLfo2;

  /**
   * Same instance as rootView, because bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  private AdmobNativeLargeLfo2Binding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIconLfo2, @NonNull MaterialTextView adAttribute,
      @NonNull MaterialTextView adBodyLfo2, @NonNull AppCompatButton adCallToActionLfo2,
      @NonNull MaterialTextView adHeadlineLfo2, @NonNull LinearLayout linearLayout3,
      @NonNull MediaView mediaViewLfo2, @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adAppIconLfo2 = adAppIconLfo2;
    this.adAttribute = adAttribute;
    this.adBodyLfo2 = adBodyLfo2;
    this.adCallToActionLfo2 = adCallToActionLfo2;
    this.adHeadlineLfo2 = adHeadlineLfo2;
    this.linearLayout3 = linearLayout3;
    this.mediaViewLfo2 = mediaViewLfo2;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeLargeLfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams, so the layout root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeLargeLfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater only uses parent to build LayoutParams
    // and returns the layout root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.admob_native_large_lfo2, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order and stops at the first absent one. rootView must be
   * this layout's NativeAdView root, or the cast below throws ClassCastException.
   */
  @NonNull
  public static AdmobNativeLargeLfo2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every missing view one exit: each null check breaks past the return,
    // leaving in id the ID that was just tried.
    missingId: {
      id = R.id.ad_app_icon_lfo_2;
      AppCompatImageView adAppIconLfo2 = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconLfo2 == null) {
        break missingId;
      }

      id = R.id.ad_attribute;
      MaterialTextView adAttribute = ViewBindings.findChildViewById(rootView, id);
      if (adAttribute == null) {
        break missingId;
      }

      id = R.id.ad_body_lfo_2;
      MaterialTextView adBodyLfo2 = ViewBindings.findChildViewById(rootView, id);
      if (adBodyLfo2 == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_lfo_2;
      AppCompatButton adCallToActionLfo2 = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionLfo2 == null) {
        break missingId;
      }

      id = R.id.ad_headline_lfo_2;
      MaterialTextView adHeadlineLfo2 = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineLfo2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.media_view_lfo_2;
      MediaView mediaViewLfo2 = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewLfo2 == null) {
        break missingId;
      }

      // The root needs no lookup, so it cannot be missing and needs no check.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new AdmobNativeLargeLfo2Binding((NativeAdView) rootView, adAppIconLfo2, adAttribute,
          adBodyLfo2, adCallToActionLfo2, adHeadlineLfo2, linearLayout3, mediaViewLfo2,
          nativeAdView);
    }
    // Example: if ad_body_lfo_2 is absent, the first two lookups succeed, id stays at
    // R.id.ad_body_lfo_2, and the message ends with that ID's full resource name, in
    // package:id/ad_body_lfo_2 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
