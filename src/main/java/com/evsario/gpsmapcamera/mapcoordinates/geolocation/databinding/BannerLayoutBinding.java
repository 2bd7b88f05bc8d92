/*
 * Binds the banner_layout tree, whose root is a ConstraintLayout, to three FrameLayout fields
 * found by id. The inflate overloads create the layout and pass it to bind. bind returns a binding
 * only if all three ids resolve, and otherwise throws naming the first one absent.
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

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainerViewNativeAd;

  @NonNull
  public final FrameLayout adViewBannerAll;

  @NonNull
  public final FrameLayout mainFram;

  private BannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainerViewNativeAd, @NonNull FrameLayout adViewBannerAll,
      @NonNull FrameLayout mainFram) {
    this.rootView = rootView;
    this.adContainerViewNativeAd = adContainerViewNativeAd;
    this.adViewBannerAll = adViewBannerAll;
    this.mainFram = mainFram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached and the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root itself. It is added to parent only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if adContainerView_native_ad resolves but adViewBannerAll does not, the break
    // leaves id at R.id.adViewBannerAll. main_fram is never searched, and the thrown message ends
    // in id/adViewBannerAll.
    missingId: {
      id = R.id.adContainerView_native_ad;
      FrameLayout adContainerViewNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (adContainerViewNativeAd == null) {
        break missingId;
      }

      id = R.id.adViewBannerAll;
      FrameLayout adViewBannerAll = ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerAll == null) {
        break missingId;
      }

      id = R.id.main_fram;
      FrameLayout mainFram = ViewBindings.findChildViewById(rootView, id);
      if (mainFram == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new BannerLayoutBinding((ConstraintLayout) rootView, adContainerViewNativeAd,
          adViewBannerAll, mainFram);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
