/*
 * Binds the activity_located_map layout to typed fields in the same way: inflate hands the
 * inflated root to bind, which looks up each required child by id in order and throws with the
 * resource name of the first one absent. The shimerlay slot is wrapped in a nested
 * BannerLayoutBinding rather than kept as a view, and the root itself is also stored as the main
 * field.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.ads.NativeAdLayout;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class ActivityLocatedMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adViewCardView1;

  @NonNull
  public final FrameLayout adsPlaceHolder;

  @NonNull
  public final TextView azkarHeadingTitle;

  @NonNull
  public final ImageView backarrow;

  /**
   * This field refers to the same object as rootView: bind assigns both from the one root, so
   * there is no separate lookup for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout mytoolbar;

  @NonNull
  public final NativeAdLayout nativeBannerAd;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Holds a binding object rather than a view, and the views inside that slot are reached through
   * it.
   */
  @NonNull
  public final BannerLayoutBinding shimerlay;

  @NonNull
  public final WebView webview;

  private ActivityLocatedMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adViewCardView1, @NonNull FrameLayout adsPlaceHolder,
      @NonNull TextView azkarHeadingTitle, @NonNull ImageView backarrow,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout mytoolbar,
      @NonNull NativeAdLayout nativeBannerAd, @NonNull RelativeLayout relativeLayout,
      @NonNull BannerLayoutBinding shimerlay, @NonNull WebView webview) {
    this.rootView = rootView;
    this.adViewCardView1 = adViewCardView1;
    this.adsPlaceHolder = adsPlaceHolder;
    this.azkarHeadingTitle = azkarHeadingTitle;
    this.backarrow = backarrow;
    this.main = main;
    this.mytoolbar = mytoolbar;
    this.nativeBannerAd = nativeBannerAd;
    this.relativeLayout = relativeLayout;
    this.shimerlay = shimerlay;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocatedMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocatedMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects.
    // Attaching to parent, when asked, is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_located_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocatedMapBinding bind(@NonNull View rootView) {
    // id is updated before each search so that the code after the labeled block can name whichever
    // view was not found.
    int id;
    missingId: {
      id = R.id.adViewCardView1;
      CardView adViewCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (adViewCardView1 == null) {
        break missingId;
      }

      id = R.id.ads_place_holder;
      FrameLayout adsPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsPlaceHolder == null) {
        break missingId;
      }

      id = R.id.azkar_heading_title;
      TextView azkarHeadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (azkarHeadingTitle == null) {
        break missingId;
      }

      id = R.id.backarrow;
      ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before mytoolbar and the later ids are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mytoolbar;
      RelativeLayout mytoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mytoolbar == null) {
        break missingId;
      }

      id = R.id.nativeBannerAd;
      NativeAdLayout nativeBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerAd == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.shimerlay;
      // Looked up as a plain View, since only its nested binding is kept.
      View shimerlay = ViewBindings.findChildViewById(rootView, id);
      if (shimerlay == null) {
        break missingId;
      }
      // The field holds a nested binding for the view found under shimerlay, not the view itself.
      // Any exception thrown by BannerLayoutBinding.bind propagates out of this method uncaught.
      BannerLayoutBinding binding_shimerlay = BannerLayoutBinding.bind(shimerlay);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the first and sixth arguments are the
      // same object.
      return new ActivityLocatedMapBinding((ConstraintLayout) rootView, adViewCardView1,
          adsPlaceHolder, azkarHeadingTitle, backarrow, main, mytoolbar, nativeBannerAd,
          relativeLayout, binding_shimerlay, webview);
    }
    // Reached only through a break, where id still holds the last id searched for; for example, it
    // is R.id.webview if only the webview was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
