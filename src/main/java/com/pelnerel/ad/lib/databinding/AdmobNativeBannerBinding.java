/*
 * Binds the native banner layout, whose children are the same five ad views as the small layout
 * plus four guidelines, all required. inflate creates the tree from the layout and passes its root
 * to bind. bind looks up the nine ids in order and throws a NullPointerException carrying the
 * resource name of the first one absent. The root is cast to NativeAdView only after every lookup
 * succeeds, and the private constructor stores all views in final fields. No nativeAdView field or
 * panel view is kept, so the root is reachable only through getRoot.
 */
package com.pelnerel.ad.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnerel.ad.lib.R;

public final class AdmobNativeBannerBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIconSmall;

  @NonNull
  public final MaterialTextView adBodySmall;

  @NonNull
  public final Button adCallToActionSmall;

  @NonNull
  public final MaterialTextView adHeadlineSmall;

  @NonNull
  public final MaterialTextView adNotificationViewSmall;

  /**
   * The four guidelines carry no ad content, but bind fails if any of them is missing from the
   * layout.
   */
  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final Guideline guideline65;

  @NonNull
  public final Guideline guideline75;

  @NonNull
  public final Guideline guideline90;

  /**
   * Called only from bind, after each argument has been checked for null.
   */
  private AdmobNativeBannerBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIconSmall, @NonNull MaterialTextView adBodySmall,
      @NonNull Button adCallToActionSmall, @NonNull MaterialTextView adHeadlineSmall,
      @NonNull MaterialTextView adNotificationViewSmall, @NonNull Guideline guideline41,
      @NonNull Guideline guideline65, @NonNull Guideline guideline75, @NonNull Guideline guideline90) {
    this.rootView = rootView;
    this.adAppIconSmall = adAppIconSmall;
    this.adBodySmall = adBodySmall;
    this.adCallToActionSmall = adCallToActionSmall;
    this.adHeadlineSmall = adHeadlineSmall;
    this.adNotificationViewSmall = adNotificationViewSmall;
    this.guideline41 = guideline41;
    this.guideline65 = guideline65;
    this.guideline75 = guideline75;
    this.guideline90 = guideline90;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    // Returns the root cast inside bind, which is the view that inflate produced.
    return rootView;
  }

  @NonNull
  public static AdmobNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result has no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back this layout's own root. Attaching is left
    // to the explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.admob_native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeBannerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    // The lookups follow the field order. If guideline65 and guideline90 are both absent, the loop
    // stops at guideline65, guideline75 is never searched, and only guideline65 is named in the
    // error.
    missingId: {
      id = R.id.ad_app_icon_small;
      AppCompatImageView adAppIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconSmall == null) {
        break missingId;
      }

      id = R.id.ad_body_small;
      MaterialTextView adBodySmall = ViewBindings.findChildViewById(rootView, id);
      if (adBodySmall == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_small;
      Button adCallToActionSmall = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionSmall == null) {
        break missingId;
      }

      id = R.id.ad_headline_small;
      MaterialTextView adHeadlineSmall = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineSmall == null) {
        break missingId;
      }

      id = R.id.ad_notification_view_small;
      MaterialTextView adNotificationViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationViewSmall == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.guideline65;
      Guideline guideline65 = ViewBindings.findChildViewById(rootView, id);
      if (guideline65 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      id = R.id.guideline90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      // The cast to NativeAdView throws ClassCastException if the layout root has another type,
      // and only runs once all nine children were found.
      return new AdmobNativeBannerBinding((NativeAdView) rootView, adAppIconSmall, adBodySmall,
          adCallToActionSmall, adHeadlineSmall, adNotificationViewSmall, guideline41, guideline65,
          guideline75, guideline90);
    }
    // Converts the stored id into its "package:id/name" form so the NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
