/*
 * Binds the small native ad layout to eight required child views under a NativeAdView root. These
 * are the icon, body, call to action, headline, a notification text view, a ConstraintLayout panel
 * and two guidelines. inflate builds the tree from the layout and calls bind, which finds each
 * child by id in order, stops at the first one missing and throws with its resource name. Only
 * after every lookup succeeds is the root cast and the binding built through the private
 * constructor, so a binding's fields are always non-null.
 */
package com.pelnerel.ad.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.pelnerel.ad.lib.R;

public final class AdmobNativeAdSmallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatImageView adAppIconSmall;

  @NonNull
  public final MaterialTextView adBodySmall;

  /**
   * Typed as android.widget.Button, not AppCompatButton as in the large and medium bindings.
   */
  @NonNull
  public final Button adCallToActionSmall;

  @NonNull
  public final MaterialTextView adHeadlineSmall;

  @NonNull
  public final MaterialTextView adNotificationViewSmall;

  /**
   * A ConstraintLayout child is bound like any other view, so code can change its visibility or
   * contents through this field.
   */
  @NonNull
  public final ConstraintLayout dataPanel;

  /**
   * Layout helper views that bind still requires, so the layout must keep both guideline ids.
   */
  @NonNull
  public final Guideline guideline41;

  @NonNull
  public final Guideline guideline75;

  private AdmobNativeAdSmallBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatImageView adAppIconSmall, @NonNull MaterialTextView adBodySmall,
      @NonNull Button adCallToActionSmall, @NonNull MaterialTextView adHeadlineSmall,
      @NonNull MaterialTextView adNotificationViewSmall, @NonNull ConstraintLayout dataPanel,
      @NonNull Guideline guideline41, @NonNull Guideline guideline75) {
    this.rootView = rootView;
    this.adAppIconSmall = adAppIconSmall;
    this.adBodySmall = adBodySmall;
    this.adCallToActionSmall = adCallToActionSmall;
    this.adHeadlineSmall = adHeadlineSmall;
    this.adNotificationViewSmall = adNotificationViewSmall;
    this.dataPanel = dataPanel;
    this.guideline41 = guideline41;
    this.guideline75 = guideline75;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, leaving the caller to add the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root instead of parent, because attachToRoot is false. With
    // attachToParent true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.admob_native_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeAdSmallBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id still in "id".
    int id;
    // id always holds the id of the lookup in progress, so a break carries the failing view's id
    // out of the block. For example, if data_panel is absent, the two guideline lookups are
    // skipped and the message names data_panel.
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

      id = R.id.data_panel;
      ConstraintLayout dataPanel = ViewBindings.findChildViewById(rootView, id);
      if (dataPanel == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
      if (guideline41 == null) {
        break missingId;
      }

      id = R.id.guideline75;
      Guideline guideline75 = ViewBindings.findChildViewById(rootView, id);
      if (guideline75 == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only when all eight children are
      // present.
      return new AdmobNativeAdSmallBinding((NativeAdView) rootView, adAppIconSmall, adBodySmall,
          adCallToActionSmall, adHeadlineSmall, adNotificationViewSmall, dataPanel, guideline41,
          guideline75);
    }
    // Reached only through a break, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
