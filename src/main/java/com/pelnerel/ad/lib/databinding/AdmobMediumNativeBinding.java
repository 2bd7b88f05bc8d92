/*
 * Binds the medium native ad layout, which adds an advertiser line, a star rating, a media view
 * and a layout guideline to the usual icon, body, headline and call-to-action views. inflate
 * produces the root and hands it to bind, which requires nine children by id in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The root is cast to
 * NativeAdView and kept both privately for getRoot and publicly as nativeAdView. Fields are final
 * and set only through the private constructor.
 */
package com.pelnerel.ad.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnerel.ad.lib.R;

public final class AdmobMediumNativeBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final AppCompatImageView adAppIconMediumNative;

  @NonNull
  public final TextView adAttribute;

  @NonNull
  public final MaterialTextView adBodyMediumNative;

  @NonNull
  public final AppCompatButton adCallToActionMediumNative;

  @NonNull
  public final MaterialTextView adHeadlineMediumNative;

  /**
   * A RatingBar, so a caller can set a fractional star rating on it directly.
   */
  @NonNull
  public final RatingBar adStars;

  /**
   * A Guideline is a layout helper rather than drawn content, yet bind still treats it as
   * required, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final MediaView mediaViewMediumNative;

  /**
   * Same instance as the private root field.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * The argument order matches the field order, and bind passes the views in that order.
   */
  private AdmobMediumNativeBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAdvertiser, @NonNull AppCompatImageView adAppIconMediumNative,
      @NonNull TextView adAttribute, @NonNull MaterialTextView adBodyMediumNative,
      @NonNull AppCompatButton adCallToActionMediumNative,
      @NonNull MaterialTextView adHeadlineMediumNative, @NonNull RatingBar adStars,
      @NonNull Guideline guideline6, @NonNull MediaView mediaViewMediumNative,
      @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIconMediumNative = adAppIconMediumNative;
    this.adAttribute = adAttribute;
    this.adBodyMediumNative = adBodyMediumNative;
    this.adCallToActionMediumNative = adCallToActionMediumNative;
    this.adHeadlineMediumNative = adHeadlineMediumNative;
    this.adStars = adStars;
    this.guideline6 = guideline6;
    this.mediaViewMediumNative = mediaViewMediumNative;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobMediumNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, which is the only safe combination when there
    // is no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobMediumNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than
    // parent. That is what bind needs, since it searches beneath its argument and casts it.
    View root = inflater.inflate(R.layout.admob_medium_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobMediumNativeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    // The nine lookups run top to bottom. For example, if both ad_stars and guideline6 are
    // missing, the break happens at ad_stars, and only that id reaches the message.
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon_medium_native;
      AppCompatImageView adAppIconMediumNative = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconMediumNative == null) {
        break missingId;
      }

      id = R.id.ad_attribute;
      TextView adAttribute = ViewBindings.findChildViewById(rootView, id);
      if (adAttribute == null) {
        break missingId;
      }

      id = R.id.ad_body_medium_native;
      MaterialTextView adBodyMediumNative = ViewBindings.findChildViewById(rootView, id);
      if (adBodyMediumNative == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_medium_native;
      AppCompatButton adCallToActionMediumNative = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionMediumNative == null) {
        break missingId;
      }

      id = R.id.ad_headline_medium_native;
      MaterialTextView adHeadlineMediumNative = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineMediumNative == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.media_view_medium_native;
      MediaView mediaViewMediumNative = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewMediumNative == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is some other view type.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new AdmobMediumNativeBinding((NativeAdView) rootView, adAdvertiser, adAppIconMediumNative,
          adAttribute, adBodyMediumNative, adCallToActionMediumNative, adHeadlineMediumNative,
          adStars, guideline6, mediaViewMediumNative, nativeAdView);
    }
    // Resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
