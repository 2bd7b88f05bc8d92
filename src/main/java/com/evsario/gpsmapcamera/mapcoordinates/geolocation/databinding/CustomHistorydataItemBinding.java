/*
 * Gives typed access to the views of the custom_historydata_item layout: a LinearLayout, two
 * ImageViews and seven TextViews under a ConstraintLayout root. A caller either uses an inflate
 * overload or calls bind on an already inflated view, then reads the public final fields; nothing
 * is looked up again after bind. bind checks the ten ids in declaration order and never builds a
 * partial binding.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class CustomHistorydataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDisplayAddress;

  @NonNull
  public final ImageView mapthumb;

  @NonNull
  public final ImageView menu1;

  @NonNull
  public final TextView tvAddressTitle1;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvFullAddress1;

  @NonNull
  public final TextView tvLat1;

  @NonNull
  public final TextView tvLong1;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private CustomHistorydataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llDisplayAddress, @NonNull ImageView mapthumb,
      @NonNull ImageView menu1, @NonNull TextView tvAddressTitle1, @NonNull TextView tvDate1,
      @NonNull TextView tvFullAddress1, @NonNull TextView tvLat1, @NonNull TextView tvLong1,
      @NonNull TextView tvTime1, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.llDisplayAddress = llDisplayAddress;
    this.mapthumb = mapthumb;
    this.menu1 = menu1;
    this.tvAddressTitle1 = tvAddressTitle1;
    this.tvDate1 = tvDate1;
    this.tvFullAddress1 = tvFullAddress1;
    this.tvLat1 = tvLat1;
    this.tvLong1 = tvLong1;
    this.tvTime1 = tvTime1;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Returns the ConstraintLayout itself rather than View, so layout-specific calls on the root
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHistorydataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without layout params from a container;
    // attachToParent false keeps the null parent from ever reaching addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHistorydataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the item's own root, which bind casts, rather than the
    // parent. parent is still used for layout params, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.custom_historydata_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHistorydataItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path with id still set to the failing lookup.
    missingId: {
      id = R.id.llDisplayAddress;
      LinearLayout llDisplayAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDisplayAddress == null) {
        break missingId;
      }

      id = R.id.mapthumb;
      ImageView mapthumb = ViewBindings.findChildViewById(rootView, id);
      if (mapthumb == null) {
        break missingId;
      }

      id = R.id.menu1;
      ImageView menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle1;
      TextView tvAddressTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle1 == null) {
        break missingId;
      }

      id = R.id.tvDate1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tvFullAddress1;
      TextView tvFullAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress1 == null) {
        break missingId;
      }

      id = R.id.tvLat1;
      TextView tvLat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLat1 == null) {
        break missingId;
      }

      id = R.id.tvLong1;
      TextView tvLong1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLong1 == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the view passed in is not a
      // ConstraintLayout.
      return new CustomHistorydataItemBinding((ConstraintLayout) rootView, llDisplayAddress,
          mapthumb, menu1, tvAddressTitle1, tvDate1, tvFullAddress1, tvLat1, tvLong1, tvTime1,
          tvTitle1);
    }
    // Example: if only tvTime1 is absent, the first eight lookups succeed and id stays
    // R.id.tvTime1. tvTitle1 is never searched, and the message ends in id/tvTime1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
