/*
 * Binds the large native ad layout to typed view fields. Both inflate methods build the view tree
 * from the layout and pass its root to bind, which looks up seven required children by id and
 * throws if any one is absent. The root is cast to NativeAdView and stored twice: once as the
 * private root that getRoot returns, and once as the public nativeAdView field. Every field is set
 * once in the private constructor, so a binding exists only when all the views were found.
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

public final class AbmobNativeAdViewLargeBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIconLarge;

  @NonNull
  public final MaterialTextView adAttribute;

  @NonNull
  public final MaterialTextView adBodyLarge;

  @NonNull
  public final AppCompatButton adCallToActionLarge;

  @NonNull
  public final MaterialTextView adHeadlineLarge;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final MediaView mediaViewLarge;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Private, so the only caller is bind, which has already null-checked every child it passes in.
   */
  private AbmobNativeAdViewLargeBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIconLarge, @NonNull MaterialTextView adAttribute,
      @NonNull MaterialTextView adBodyLarge, @NonNull AppCompatButton adCallToActionLarge,
      @NonNull MaterialTextView adHeadlineLarge, @NonNull LinearLayout linearLayout3,
      @NonNull MediaView mediaViewLarge, @NonNull NativeAdView nativeAdView) {
    this.rootView = rootView;
    this.adAppIconLarge = adAppIconLarge;
    this.adAttribute = adAttribute;
    this.adBodyLarge = adBodyLarge;
    this.adCallToActionLarge = adCallToActionLarge;
    this.adHeadlineLarge = adHeadlineLarge;
    this.linearLayout3 = linearLayout3;
    this.mediaViewLarge = mediaViewLarge;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AbmobNativeAdViewLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbmobNativeAdViewLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the parent's type, while
    // attachToRoot false makes it return the inflated root itself rather than parent. The explicit
    // addView then does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.abmob_native_ad_view_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbmobNativeAdViewLargeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    // Lookups run in the listed order, and id is assigned before each one, so only the first
    // missing view is reported. For example, if ad_body_large is absent, id still holds
    // R.id.ad_body_large when the break happens, the later lookups never run, and the message
    // names that view.
    missingId: {
      id = R.id.ad_app_icon_large;
      AppCompatImageView adAppIconLarge = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconLarge == null) {
        break missingId;
      }

      id = R.id.ad_attribute;
      MaterialTextView adAttribute = ViewBindings.findChildViewById(rootView, id);
      if (adAttribute == null) {
        break missingId;
      }

      id = R.id.ad_body_large;
      MaterialTextView adBodyLarge = ViewBindings.findChildViewById(rootView, id);
      if (adBodyLarge == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_large;
      AppCompatButton adCallToActionLarge = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionLarge == null) {
        break missingId;
      }

      id = R.id.ad_headline_large;
      MaterialTextView adHeadlineLarge = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineLarge == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.media_view_large;
      MediaView mediaViewLarge = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewLarge == null) {
        break missingId;
      }

      // This cast throws ClassCastException when bind is handed a root that is not a NativeAdView.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new AbmobNativeAdViewLargeBinding((NativeAdView) rootView, adAppIconLarge, adAttribute,
          adBodyLarge, adCallToActionLarge, adHeadlineLarge, linearLayout3, mediaViewLarge,
          nativeAdView);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the exception
    // message reads as a layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
