/*
 * Turns the altimeter history layout into one object holding its five child views. inflate()
 * builds the view tree from R.layout.activity_alitmeter_history, adds it to the parent only when
 * asked, and then passes the root to bind(). bind() looks up each required id in turn. It either
 * builds the binding from the views it found or throws, naming the id it could not find.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.pelnerel.ad.lib.admob_ads.banner_ads.TopBannerAdView;

/**
 * Holds typed references to the views of the altimeter history layout. Once constructed, every
 * public view field is non-null, because bind() refuses to build the object if any one of them is
 * absent.
 */
public final class ActivityAlitmeterHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerLay;

  @NonNull
  public final TopBannerAdView bannerTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ConstraintLayout llNoRecord;

  @NonNull
  public final RecyclerView rvTravelHistory;

  /**
   * Only bind() calls this, after each child has been found. The argument order must match the
   * call in bind() exactly.
   */
  private ActivityAlitmeterHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerLay, @NonNull TopBannerAdView bannerTop,
      @NonNull AppCompatImageView ivBack, @NonNull ConstraintLayout llNoRecord,
      @NonNull RecyclerView rvTravelHistory) {
    this.rootView = rootView;
    this.bannerLay = bannerLay;
    this.bannerTop = bannerTop;
    this.ivBack = ivBack;
    this.llNoRecord = llNoRecord;
    this.rvTravelHistory = rvTravelHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlitmeterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlitmeterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent is used only for layout params. When attachToParent
    // is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_alitmeter_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlitmeterHistoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at the moment of a break, so the error path can name that view.
    int id;
    // A break from this labeled block skips the constructor call and lands on the error path.
    missingId: {
      // The lookups run in field order, and the first absent view ends the search. A layout
      // lacking both banner_top and rv_travel_history reports only banner_top.
      id = R.id.bannerLay;
      FrameLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.banner_top;
      TopBannerAdView bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_no_record;
      ConstraintLayout llNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.rv_travel_history;
      RecyclerView rvTravelHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTravelHistory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityAlitmeterHistoryBinding((ConstraintLayout) rootView, bannerLay, bannerTop,
          ivBack, llNoRecord, rvTravelHistory);
    }
    // getResourceName turns the int id into its "package:type/name" form, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
