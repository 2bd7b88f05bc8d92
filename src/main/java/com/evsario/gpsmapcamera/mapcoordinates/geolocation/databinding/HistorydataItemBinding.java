/*
 * Gives typed access to the historydata_item layout: a ConstraintLayout root with two
 * LinearLayouts, four image views and six text views, exposed as final fields. Instances come only
 * from bind, reached directly or through either inflate overload, so every field is non-null once
 * an object exists. bind looks the views up one at a time, stops at the first one it cannot find
 * and reports that view's resource name.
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

public final class HistorydataItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout datamode;

  @NonNull
  public final LinearLayout llDisplayAddress;

  @NonNull
  public final ImageView mapthumb;

  @NonNull
  public final ImageView mydelete;

  @NonNull
  public final ImageView myshare;

  @NonNull
  public final ImageView myview;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFullAddress;

  @NonNull
  public final TextView tvLat;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind can build an instance, and only after all twelve child lookups succeed.
   */
  private HistorydataItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout datamode,
      @NonNull LinearLayout llDisplayAddress, @NonNull ImageView mapthumb,
      @NonNull ImageView mydelete, @NonNull ImageView myshare, @NonNull ImageView myview,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvDate, @NonNull TextView tvFullAddress,
      @NonNull TextView tvLat, @NonNull TextView tvLong, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.datamode = datamode;
    this.llDisplayAddress = llDisplayAddress;
    this.mapthumb = mapthumb;
    this.mydelete = mydelete;
    this.myshare = myshare;
    this.myview = myview;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDate = tvDate;
    this.tvFullAddress = tvFullAddress;
    this.tvLat = tvLat;
    this.tvLong = tvLong;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was handed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static HistorydataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistorydataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching happens
    // below because inflate with attach set to true would return the parent instead of the new
    // root. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.historydata_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistorydataItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed check breaks to the error path with id still holding the id just
    // searched. If tvDate is absent, for example, the search stops there and tvFullAddress, tvLat,
    // tvLong and tvTime are never looked up.
    missingId: {
      id = R.id.datamode;
      // findChildViewById searches the views beneath rootView. A null result means the layout has
      // no view with that id.
      LinearLayout datamode = ViewBindings.findChildViewById(rootView, id);
      if (datamode == null) {
        break missingId;
      }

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

      id = R.id.mydelete;
      ImageView mydelete = ViewBindings.findChildViewById(rootView, id);
      if (mydelete == null) {
        break missingId;
      }

      id = R.id.myshare;
      ImageView myshare = ViewBindings.findChildViewById(rootView, id);
      if (myshare == null) {
        break missingId;
      }

      id = R.id.myview;
      ImageView myview = ViewBindings.findChildViewById(rootView, id);
      if (myview == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFullAddress;
      TextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      id = R.id.tvLat;
      TextView tvLat = ViewBindings.findChildViewById(rootView, id);
      if (tvLat == null) {
        break missingId;
      }

      id = R.id.tvLong;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Otherwise it throws
      // ClassCastException, even though every child was found.
      return new HistorydataItemBinding((ConstraintLayout) rootView, datamode, llDisplayAddress,
          mapthumb, mydelete, myshare, myview, tvAddressTitle, tvDate, tvFullAddress, tvLat, tvLong,
          tvTime);
    }
    // getResourceName gives the full "package:type/name" form, so a missing tvDate yields a
    // message ending in ":id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
