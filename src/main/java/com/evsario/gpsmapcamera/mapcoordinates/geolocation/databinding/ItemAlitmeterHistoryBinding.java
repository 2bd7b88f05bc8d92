/*
 * Binds the views of the item_alitmeter_history layout into one object with a typed field for each
 * child. That layout has a LinearLayoutCompat root holding image buttons, guidelines, and text
 * views for travel distance, mode and uphill values. Callers either use one of the inflate
 * methods, which build the view tree and then call bind, or pass an already inflated root straight
 * to bind. bind looks up all eighteen children by id in a fixed order and builds the object only
 * once every one is found. Otherwise it throws, naming the first id that was missing.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemAlitmeterHistoryBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot. bind casts it to
   * LinearLayoutCompat, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatImageView btnDeleteItem;

  @NonNull
  public final AppCompatImageView btnShareItem;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guide4;

  @NonNull
  public final Guideline guide45;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final MaterialTextView tvDelete;

  @NonNull
  public final MaterialTextView tvShare;

  @NonNull
  public final MaterialTextView tvTravelDistance;

  @NonNull
  public final MaterialTextView tvTravelDistanceValue;

  @NonNull
  public final MaterialTextView tvTravelMode;

  @NonNull
  public final MaterialTextView tvTravelModeValue;

  @NonNull
  public final MaterialTextView tvTravelUphillValue;

  @NonNull
  public final MaterialTextView tvUpHillTravel;

  /**
   * Private, so bind is the only way to get an instance, and every field has been checked non-null
   * before it is stored.
   */
  private ItemAlitmeterHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull AppCompatImageView btnDeleteItem,
      @NonNull AppCompatImageView btnShareItem, @NonNull Guideline guide3,
      @NonNull Guideline guide4, @NonNull Guideline guide45, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivShare, @NonNull MaterialTextView tvDelete,
      @NonNull MaterialTextView tvShare, @NonNull MaterialTextView tvTravelDistance,
      @NonNull MaterialTextView tvTravelDistanceValue, @NonNull MaterialTextView tvTravelMode,
      @NonNull MaterialTextView tvTravelModeValue, @NonNull MaterialTextView tvTravelUphillValue,
      @NonNull MaterialTextView tvUpHillTravel) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView7 = appCompatImageView7;
    this.btnDeleteItem = btnDeleteItem;
    this.btnShareItem = btnShareItem;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.guide45 = guide45;
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
    this.tvDelete = tvDelete;
    this.tvShare = tvShare;
    this.tvTravelDistance = tvTravelDistance;
    this.tvTravelDistanceValue = tvTravelDistanceValue;
    this.tvTravelMode = tvTravelMode;
    this.tvTravelModeValue = tvTravelModeValue;
    this.tvTravelUphillValue = tvTravelUphillValue;
    this.tvUpHillTravel = tvUpHillTravel;
  }

  /**
   * Returns the narrowed LinearLayoutCompat type rather than View, a covariant override the
   * ViewBinding interface allows, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlitmeterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlitmeterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always done by hand below, so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_alitmeter_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlitmeterHistoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump past the return to the error path, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.btn_delete_item;
      AppCompatImageView btnDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteItem == null) {
        break missingId;
      }

      id = R.id.btn_share_item;
      AppCompatImageView btnShareItem = ViewBindings.findChildViewById(rootView, id);
      if (btnShareItem == null) {
        break missingId;
      }

      id = R.id.guide3;
      Guideline guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.guide4;
      Guideline guide4 = ViewBindings.findChildViewById(rootView, id);
      if (guide4 == null) {
        break missingId;
      }

      id = R.id.guide45;
      Guideline guide45 = ViewBindings.findChildViewById(rootView, id);
      if (guide45 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MaterialTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_share;
      MaterialTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_travel_distance;
      MaterialTextView tvTravelDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDistance == null) {
        break missingId;
      }

      id = R.id.tv_travel_distance_value;
      MaterialTextView tvTravelDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_travel_mode;
      MaterialTextView tvTravelMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelMode == null) {
        break missingId;
      }

      id = R.id.tv_travel_mode_value;
      MaterialTextView tvTravelModeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelModeValue == null) {
        break missingId;
      }

      id = R.id.tv_travel_uphill_value;
      MaterialTextView tvTravelUphillValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelUphillValue == null) {
        break missingId;
      }

      id = R.id.tv_up_hill_travel;
      MaterialTextView tvUpHillTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpHillTravel == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded.
      return new ItemAlitmeterHistoryBinding((LinearLayoutCompat) rootView, appCompatImageView5,
          appCompatImageView6, appCompatImageView7, btnDeleteItem, btnShareItem, guide3, guide4,
          guide45, ivDelete, ivShare, tvDelete, tvShare, tvTravelDistance, tvTravelDistanceValue,
          tvTravelMode, tvTravelModeValue, tvTravelUphillValue, tvUpHillTravel);
    }
    // getResourceName turns the numeric id into package:id/name form. For example, if
    // btn_share_item is absent, the first four lookups succeed, id holds R.id.btn_share_item, and
    // the message ends with its id/btn_share_item name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a missing
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
