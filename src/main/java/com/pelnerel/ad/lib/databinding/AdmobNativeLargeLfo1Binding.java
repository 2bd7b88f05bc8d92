/*
 * Exposes the views of the lfo1 native ad layout as typed, non-null fields. inflate creates the
 * layout from R.layout.admob_native_large_lfo1 and passes the root to bind. bind checks seven
 * required children in a set order, casts the root to NativeAdView and wraps everything through
 * the private constructor. The first absent child stops binding with a NullPointerException.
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

public final class AdmobNativeLargeLfo1Binding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIconLfo1;

  @NonNull
  public final MaterialTextView adAttribute;

  @NonNull
  public final MaterialTextView adBodyLfo1;

  @NonNull
  public final AppCompatButton adCallToActionLfo1;

  @NonNull
  public final MaterialTextView adHeadlineLfo1;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MediaView mediaViewLfo1;

  /**
   * Holds the root again under its NativeAdView type. bind passes the same object as rootView, so
   * both references match.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Private, so instances come only from bind, after each of the seven views was found.
   */
  private AdmobNativeLargeLfo1Binding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIconLfo1, @NonNull MaterialTextView adAttribute,
      @NonNull MaterialTextView adBodyLfo1, @NonNull AppCompatButton adCallToActionLfo1,
      @NonNull MaterialTextView adHeadlineLfo1, @NonNull LinearLayout linearLayout3,
      @NonNull MediaView mediaViewLfo1, @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adAppIconLfo1 = adAppIconLfo1;
    this.adAttribute = adAttribute;
    this.adBodyLfo1 = adBodyLfo1;
    this.adCallToActionLfo1 = adCallToActionLfo1;
    this.adHeadlineLfo1 = adHeadlineLfo1;
    this.linearLayout3 = linearLayout3;
    this.mediaViewLfo1 = mediaViewLfo1;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeLargeLfo1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and has no layout parameters taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeLargeLfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflate argument is fixed at false, so the parent only informs layout parameters.
    // Attaching is done below and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.admob_native_large_lfo1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeLargeLfo1Binding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each lookup ends the block on a null result, so only the earliest missing view in this
      // order is reported, beginning with ad_app_icon_lfo_1.
      id = R.id.ad_app_icon_lfo_1;
      AppCompatImageView adAppIconLfo1 = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconLfo1 == null) {
        break missingId;
      }

      // ad_attribute, like linearLayout3 further down, has no lfo suffix in its id.
      id = R.id.ad_attribute;
      MaterialTextView adAttribute = ViewBindings.findChildViewById(rootView, id);
      if (adAttribute == null) {
        break missingId;
      }

      id = R.id.ad_body_lfo_1;
      MaterialTextView adBodyLfo1 = ViewBindings.findChildViewById(rootView, id);
      if (adBodyLfo1 == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_lfo_1;
      AppCompatButton adCallToActionLfo1 = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionLfo1 == null) {
        break missingId;
      }

      id = R.id.ad_headline_lfo_1;
      MaterialTextView adHeadlineLfo1 = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineLfo1 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.media_view_lfo_1;
      MediaView mediaViewLfo1 = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewLfo1 == null) {
        break missingId;
      }

      // Reached only when all seven children exist; a root that is not a NativeAdView throws
      // ClassCastException at this cast.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new AdmobNativeLargeLfo1Binding((NativeAdView) rootView, adAppIconLfo1, adAttribute,
          adBodyLfo1, adCallToActionLfo1, adHeadlineLfo1, linearLayout3, mediaViewLfo1,
          nativeAdView);
    }
    // The full resource name in package:id/entry form goes into the message, for example ending in
    // id/linearLayout3 when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
