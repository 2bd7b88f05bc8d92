/*
 * Gives typed handles on the second intro native ad layout: icon, attribution, body,
 * call-to-action, headline, media view, a LinearLayout, and the root NativeAdView, which also
 * appears as the nativeAdView field. Data flows from inflate, which builds the tree, into bind.
 * bind finds the seven children one by one and either constructs the binding or throws naming the
 * first child that is absent.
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

public final class AdmobNativeLargeIntro2Binding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIconIntro2;

  @NonNull
  public final MaterialTextView adAttribute;

  @NonNull
  public final MaterialTextView adBodyIntro2;

  @NonNull
  public final AppCompatButton adCallToActionIntro2;

  @NonNull
  public final MaterialTextView adHeadlineIntro2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MediaView mediaViewIntro2;

  /**
   * This is identical to the object getRoot returns, because bind supplies the same cast root for
   * both parameters.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Called only from bind once every lookup succeeded, so no argument here can be null.
   */
  private AdmobNativeLargeIntro2Binding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIconIntro2, @NonNull MaterialTextView adAttribute,
      @NonNull MaterialTextView adBodyIntro2, @NonNull AppCompatButton adCallToActionIntro2,
      @NonNull MaterialTextView adHeadlineIntro2, @NonNull LinearLayout linearLayout3,
      @NonNull MediaView mediaViewIntro2, @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adAppIconIntro2 = adAppIconIntro2;
    this.adAttribute = adAttribute;
    this.adBodyIntro2 = adBodyIntro2;
    this.adCallToActionIntro2 = adCallToActionIntro2;
    this.adHeadlineIntro2 = adHeadlineIntro2;
    this.linearLayout3 = linearLayout3;
    this.mediaViewIntro2 = mediaViewIntro2;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeLargeIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeLargeIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflater from adding the root, so the explicit addView
    // below is the only attach. A true flag with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.admob_native_large_intro_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeLargeIntro2Binding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Stopping at the first null means the order here decides the message: if the headline and
      // media view are both absent, ad_headline_intro_2 is named.
      id = R.id.ad_app_icon_intro_2;
      AppCompatImageView adAppIconIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconIntro2 == null) {
        break missingId;
      }

      // This child and linearLayout3 use ids without the intro_2 suffix.
      id = R.id.ad_attribute;
      MaterialTextView adAttribute = ViewBindings.findChildViewById(rootView, id);
      if (adAttribute == null) {
        break missingId;
      }

      id = R.id.ad_body_intro_2;
      MaterialTextView adBodyIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (adBodyIntro2 == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_intro_2;
      AppCompatButton adCallToActionIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionIntro2 == null) {
        break missingId;
      }

      id = R.id.ad_headline_intro_2;
      MaterialTextView adHeadlineIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineIntro2 == null) {
        break missingId;
      }

      // A layout container, required like the assets; a layout lacking it cannot be bound.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.media_view_intro_2;
      MediaView mediaViewIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewIntro2 == null) {
        break missingId;
      }

      // This cast of the root also produces the value stored in rootView; a root that is not a
      // NativeAdView throws ClassCastException here.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new AdmobNativeLargeIntro2Binding((NativeAdView) rootView, adAppIconIntro2, adAttribute,
          adBodyIntro2, adCallToActionIntro2, adHeadlineIntro2, linearLayout3, mediaViewIntro2,
          nativeAdView);
    }
    // getResourceName yields the package:id/entry form, so a missing button gives a message ending
    // in id/ad_call_to_action_intro_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
