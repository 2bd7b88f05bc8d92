/*
 * Binds the first intro native ad layout to typed fields, including a LinearLayout container and
 * the NativeAdView root, which is exposed a second time as nativeAdView. inflate builds the tree
 * and defers to bind, which resolves seven children in sequence, casts the root and builds the
 * instance through the private constructor. A missing child ends in a NullPointerException naming
 * it.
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

public final class AdmobNativeLargeIntro1Binding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIconIntro1;

  @NonNull
  public final MaterialTextView adAttribute;

  @NonNull
  public final MaterialTextView adBodyIntro1;

  @NonNull
  public final AppCompatButton adCallToActionIntro1;

  @NonNull
  public final MaterialTextView adHeadlineIntro1;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MediaView mediaViewIntro1;

  /**
   * Refers to the same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Only bind calls this, after all seven child lookups returned non-null.
   */
  private AdmobNativeLargeIntro1Binding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIconIntro1, @NonNull MaterialTextView adAttribute,
      @NonNull MaterialTextView adBodyIntro1, @NonNull AppCompatButton adCallToActionIntro1,
      @NonNull MaterialTextView adHeadlineIntro1, @NonNull LinearLayout linearLayout3,
      @NonNull MediaView mediaViewIntro1, @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adAppIconIntro1 = adAppIconIntro1;
    this.adAttribute = adAttribute;
    this.adBodyIntro1 = adBodyIntro1;
    this.adCallToActionIntro1 = adCallToActionIntro1;
    this.adHeadlineIntro1 = adHeadlineIntro1;
    this.linearLayout3 = linearLayout3;
    this.mediaViewIntro1 = mediaViewIntro1;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeLargeIntro1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeLargeIntro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only shapes layout parameters.
    // Adding happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.admob_native_large_intro1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeLargeIntro1Binding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The sequence here sets the reported name: with both the icon and linearLayout3 absent, the
      // exception names ad_app_icon_intro_1.
      id = R.id.ad_app_icon_intro_1;
      AppCompatImageView adAppIconIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconIntro1 == null) {
        break missingId;
      }

      // Unlike most other children, this id has no intro suffix and is looked up under the plain
      // ad_attribute name.
      id = R.id.ad_attribute;
      MaterialTextView adAttribute = ViewBindings.findChildViewById(rootView, id);
      if (adAttribute == null) {
        break missingId;
      }

      id = R.id.ad_body_intro_1;
      MaterialTextView adBodyIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (adBodyIntro1 == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_intro_1;
      AppCompatButton adCallToActionIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionIntro1 == null) {
        break missingId;
      }

      id = R.id.ad_headline_intro_1;
      MaterialTextView adHeadlineIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineIntro1 == null) {
        break missingId;
      }

      // This is a container, not an ad asset, yet it is still required: its absence fails the
      // whole bind.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.media_view_intro_1;
      MediaView mediaViewIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewIntro1 == null) {
        break missingId;
      }

      // The cast happens only after every child was found; a root of another type throws
      // ClassCastException here.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new AdmobNativeLargeIntro1Binding((NativeAdView) rootView, adAppIconIntro1, adAttribute,
          adBodyIntro1, adCallToActionIntro1, adHeadlineIntro1, linearLayout3, mediaViewIntro1,
          nativeAdView);
    }
    // The resource name arrives as package:id/entry, so the message ends in something like
    // id/media_view_intro_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
