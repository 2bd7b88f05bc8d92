/*
 * Binds the large native ad container layout. No child views are looked up, so bind only
 * null-checks the root and casts it to ConstraintLayout, and getRoot returns that cast view.
 */
package com.pelnerel.ad.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelnerel.ad.lib.R;

public final class AdmobNativeAdLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdmobNativeAdLargeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeAdLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeAdLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the addView below performs any attaching.
    View root = inflater.inflate(R.layout.admob_native_ad_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeAdLargeBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, with "rootView" as the message, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout.
    return new AdmobNativeAdLargeBinding((ConstraintLayout) rootView);
  }
}
