/*
 * Maps the exit-screen native ad layout onto typed fields for the app icon, attribution, body,
 * call-to-action button, headline and media view, all with ids ending in _exit. Inflation and
 * binding form one path: inflate creates the tree, and bind resolves the children and wraps them.
 * Because the constructor is private, every instance holds six non-null views plus the root.
 */
package com.pelnerel.ad.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnerel.ad.lib.R;

public final class AdmobNativeLargeExitBinding implements ViewBinding {
  /**
   * Typed as NativeAdView rather than View, so getRoot returns the ad container with its own type.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIconExit;

  @NonNull
  public final MaterialTextView adAttributeExit;

  @NonNull
  public final MaterialTextView adBodyExit;

  @NonNull
  public final Button adCallToActionExit;

  @NonNull
  public final MaterialTextView adHeadlineExit;

  @NonNull
  public final MediaView mediaViewExit;

  /**
   * Each argument was checked against null in bind before this call, and nothing here checks
   * again.
   */
  private AdmobNativeLargeExitBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIconExit, @NonNull MaterialTextView adAttributeExit,
      @NonNull MaterialTextView adBodyExit, @NonNull Button adCallToActionExit,
      @NonNull MaterialTextView adHeadlineExit, @NonNull MediaView mediaViewExit) {
    this.rootView = rootView;
    this.adAppIconExit = adAppIconExit;
    this.adAttributeExit = adAttributeExit;
    this.adBodyExit = adBodyExit;
    this.adCallToActionExit = adCallToActionExit;
    this.adHeadlineExit = adHeadlineExit;
    this.mediaViewExit = mediaViewExit;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeLargeExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, which leaves the root without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeLargeExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent only informs the root's layout
    // parameters, and addView runs below when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.admob_native_large_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeLargeExitBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups stop at the first null, so when several views are absent only the earliest here is
      // reported, starting with ad_app_icon_exit.
      id = R.id.ad_app_icon_exit;
      AppCompatImageView adAppIconExit = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconExit == null) {
        break missingId;
      }

      id = R.id.ad_attribute_exit;
      MaterialTextView adAttributeExit = ViewBindings.findChildViewById(rootView, id);
      if (adAttributeExit == null) {
        break missingId;
      }

      id = R.id.ad_body_exit;
      MaterialTextView adBodyExit = ViewBindings.findChildViewById(rootView, id);
      if (adBodyExit == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_exit;
      Button adCallToActionExit = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionExit == null) {
        break missingId;
      }

      id = R.id.ad_headline_exit;
      MaterialTextView adHeadlineExit = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineExit == null) {
        break missingId;
      }

      id = R.id.media_view_exit;
      MediaView mediaViewExit = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewExit == null) {
        break missingId;
      }

      // If the layout's top view is not a NativeAdView, this cast throws ClassCastException rather
      // than the missing-view exception.
      return new AdmobNativeLargeExitBinding((NativeAdView) rootView, adAppIconExit,
          adAttributeExit, adBodyExit, adCallToActionExit, adHeadlineExit, mediaViewExit);
    }
    // The message carries the full resource name, for instance ending in id/media_view_exit when
    // the media view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
