/*
 * Binds the item_compass_type layout, a ConstraintLayout root with dial, needle and premium icon
 * images, into one object with typed fields. The inflate methods create the tree and hand its root
 * to bind. bind looks up the three images by id and throws, naming the first missing one. The
 * layoutQiblaItem field is the root itself, not a looked-up child.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class ItemCompassTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDial;

  @NonNull
  public final AppCompatImageView ivNeedle;

  @NonNull
  public final AppCompatImageView ivPremiumIcon;

  /**
   * Refers to the same object as rootView, so this field and getRoot always yield the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutQiblaItem;

  private ItemCompassTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDial, @NonNull AppCompatImageView ivNeedle,
      @NonNull AppCompatImageView ivPremiumIcon, @NonNull ConstraintLayout layoutQiblaItem) {
    this.rootView = rootView;
    this.ivDial = ivDial;
    this.ivNeedle = ivNeedle;
    this.ivPremiumIcon = ivPremiumIcon;
    this.layoutQiblaItem = layoutQiblaItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompassTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView call below is the only attach step. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_compass_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompassTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivDial;
      AppCompatImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.ivNeedle;
      AppCompatImageView ivNeedle = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedle == null) {
        break missingId;
      }

      id = R.id.iv_premium_icon;
      AppCompatImageView ivPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumIcon == null) {
        break missingId;
      }

      // No lookup here: the root is reused for this field, so id is not updated and this field can
      // never be reported as missing.
      ConstraintLayout layoutQiblaItem = (ConstraintLayout) rootView;

      return new ItemCompassTypeBinding((ConstraintLayout) rootView, ivDial, ivNeedle,
          ivPremiumIcon, layoutQiblaItem);
    }
    // Reached only after a break, with id holding whichever of ivDial, ivNeedle or iv_premium_icon
    // was first not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
