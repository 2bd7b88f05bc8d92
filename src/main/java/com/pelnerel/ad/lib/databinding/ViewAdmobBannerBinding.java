/*
 * Binds a layout whose root FrameLayout is itself the ad container, so bind does no child lookups:
 * it checks for null, casts the root, and returns a binding where adContainer and getRoot are the
 * same object.
 */
package com.pelnerel.ad.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnerel.ad.lib.R;

public final class ViewAdmobBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  private ViewAdmobBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdmobBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdmobBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout root, which bind casts, rather than
    // the parent.
    View root = inflater.inflate(R.layout.view_admob_banner, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdmobBannerBinding bind(@NonNull View rootView) {
    // With no lookups to fail first, a null root is reported here, with only the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-FrameLayout root throws ClassCastException here, not the missing-view exception used
    // by the lookup-based bindings.
    FrameLayout adContainer = (FrameLayout) rootView;

    return new ViewAdmobBannerBinding((FrameLayout) rootView, adContainer);
  }
}
