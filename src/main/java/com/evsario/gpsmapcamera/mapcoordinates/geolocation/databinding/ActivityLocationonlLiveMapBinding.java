/*
 * Gives typed, non-null references to four views of the activity_locationonl_live_map layout,
 * including a FrameLayout container. inflate builds the view tree and hands its root to bind,
 * which looks each view up by ID and throws naming the first absent one; otherwise it passes them
 * to the private constructor. getRoot returns the ConstraintLayout root.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class ActivityLocationonlLiveMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView azkarHeadingTitle;

  @NonNull
  public final ImageView backarrow;

  /**
   * A FrameLayout found by ID; this class only holds the reference and puts nothing into it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout mytoolbar;

  /**
   * Reached only from bind after all four lookups succeed, so no field is ever null.
   */
  private ActivityLocationonlLiveMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView azkarHeadingTitle, @NonNull ImageView backarrow,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout mytoolbar) {
    this.rootView = rootView;
    this.azkarHeadingTitle = azkarHeadingTitle;
    this.backarrow = backarrow;
    this.fragmentContainer = fragmentContainer;
    this.mytoolbar = mytoolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationonlLiveMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationonlLiveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; when attachToParent is true
    // the root is added here, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_locationonl_live_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationonlLiveMapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    // After a break, id is the ID that failed: with fragment_container absent, the first two
    // lookups pass and R.id.fragment_container is reported even if mytoolbar is also missing.
    missingId: {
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

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.mytoolbar;
      RelativeLayout mytoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mytoolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLocationonlLiveMapBinding((ConstraintLayout) rootView, azkarHeadingTitle,
          backarrow, fragmentContainer, mytoolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
