/*
 * Gives typed, non-null references to the twelve views of the activity_map_data_history layout,
 * including two RecyclerViews and a CardView. inflate builds the tree and passes its root to bind,
 * which looks up each view by ID and throws on the first absent one; otherwise it passes all
 * twelve to the private constructor. The instance only holds references: it sets no adapters or
 * listeners, which is left to callers working with the fields. getRoot returns the
 * ConstraintLayout root.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class ActivityMapDataHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout located by ID; nothing in this class adds children to it.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final RelativeLayout autolocationtab;

  @NonNull
  public final ImageView backarrow;

  /**
   * customlocationRv and locationRv are found separately by ID; this class gives neither a layout
   * manager nor an adapter.
   */
  @NonNull
  public final RecyclerView customlocationRv;

  @NonNull
  public final RelativeLayout customlocationtab;

  @NonNull
  public final TextView headingTitle;

  @NonNull
  public final RecyclerView locationRv;

  @NonNull
  public final RelativeLayout mytoolbar;

  @NonNull
  public final ImageView removeads;

  @NonNull
  public final CardView tabMode;

  @NonNull
  public final TextView textcolor2;

  @NonNull
  public final TextView textcolor3;

  /**
   * Private; bind reaches it only after all twelve lookups succeed, so no field is null.
   */
  private ActivityMapDataHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull RelativeLayout autolocationtab,
      @NonNull ImageView backarrow, @NonNull RecyclerView customlocationRv,
      @NonNull RelativeLayout customlocationtab, @NonNull TextView headingTitle,
      @NonNull RecyclerView locationRv, @NonNull RelativeLayout mytoolbar,
      @NonNull ImageView removeads, @NonNull CardView tabMode, @NonNull TextView textcolor2,
      @NonNull TextView textcolor3) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.autolocationtab = autolocationtab;
    this.backarrow = backarrow;
    this.customlocationRv = customlocationRv;
    this.customlocationtab = customlocationtab;
    this.headingTitle = headingTitle;
    this.locationRv = locationRv;
    this.mytoolbar = mytoolbar;
    this.removeads = removeads;
    this.tabMode = tabMode;
    this.textcolor2 = textcolor2;
    this.textcolor3 = textcolor3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same View passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMapDataHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapDataHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, letting bind receive it;
    // the addView below adds it by hand and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_map_data_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapDataHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    // On a break, id still holds the ID that failed. IDs are tried in alphabetical order: if both
    // tabMode and removeads are absent, the first eight pass, removeads fails ninth, and only
    // R.id.removeads appears in the message.
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.autolocationtab;
      RelativeLayout autolocationtab = ViewBindings.findChildViewById(rootView, id);
      if (autolocationtab == null) {
        break missingId;
      }

      id = R.id.backarrow;
      ImageView backarrow = ViewBindings.findChildViewById(rootView, id);
      if (backarrow == null) {
        break missingId;
      }

      id = R.id.customlocation_rv;
      RecyclerView customlocationRv = ViewBindings.findChildViewById(rootView, id);
      if (customlocationRv == null) {
        break missingId;
      }

      id = R.id.customlocationtab;
      RelativeLayout customlocationtab = ViewBindings.findChildViewById(rootView, id);
      if (customlocationtab == null) {
        break missingId;
      }

      id = R.id.heading_title;
      TextView headingTitle = ViewBindings.findChildViewById(rootView, id);
      if (headingTitle == null) {
        break missingId;
      }

      id = R.id.location_rv;
      RecyclerView locationRv = ViewBindings.findChildViewById(rootView, id);
      if (locationRv == null) {
        break missingId;
      }

      id = R.id.mytoolbar;
      RelativeLayout mytoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mytoolbar == null) {
        break missingId;
      }

      id = R.id.removeads;
      ImageView removeads = ViewBindings.findChildViewById(rootView, id);
      if (removeads == null) {
        break missingId;
      }

      id = R.id.tabMode;
      CardView tabMode = ViewBindings.findChildViewById(rootView, id);
      if (tabMode == null) {
        break missingId;
      }

      id = R.id.textcolor2;
      TextView textcolor2 = ViewBindings.findChildViewById(rootView, id);
      if (textcolor2 == null) {
        break missingId;
      }

      id = R.id.textcolor3;
      TextView textcolor3 = ViewBindings.findChildViewById(rootView, id);
      if (textcolor3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMapDataHistoryBinding((ConstraintLayout) rootView, adContainer,
          autolocationtab, backarrow, customlocationRv, customlocationtab, headingTitle,
          locationRv, mytoolbar, removeads, tabMode, textcolor2, textcolor3);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, which the caller
    // receives inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
