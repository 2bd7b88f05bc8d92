/*
 * Binds the fragment_full_screen_ad layout, whose ConstraintLayout root holds one FrameLayout.
 * inflate builds the tree and hands it to bind. bind needs only that single lookup, so it checks
 * and throws inline instead of using a labeled exit block.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class FragmentFullScreenAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsPlaceHolder;

  private FragmentFullScreenAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsPlaceHolder) {
    this.rootView = rootView;
    this.adsPlaceHolder = adsPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_full_screen_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenAdBinding bind(@NonNull View rootView) {
    int id;

    id = R.id.ads_place_holder;
    FrameLayout adsPlaceHolder = ViewBindings.findChildViewById(rootView, id);
    // A missing ads_place_holder ends in a NullPointerException naming that resource, so
    // adsPlaceHolder is never null in a returned binding.
    if (adsPlaceHolder == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentFullScreenAdBinding((ConstraintLayout) rootView, adsPlaceHolder);
  }
}
