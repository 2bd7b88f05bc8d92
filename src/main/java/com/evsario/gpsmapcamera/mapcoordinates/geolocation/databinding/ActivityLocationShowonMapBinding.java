/*
 * Gives typed, non-null references to the views of the activity_location_showon_map layout. Either
 * inflate overload builds the view tree and passes its root to bind, which finds nine required
 * views by ID and throws if any is absent. Only when all are found does bind call the private
 * constructor, so every field of an instance refers to a real view. getRoot returns the
 * ConstraintLayout root for the caller to attach or display.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class ActivityLocationShowonMapBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView azkarHeadingTitle;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final EditText latitudeEditText;

  @NonNull
  public final EditText longitudeEditText;

  @NonNull
  public final WebView mapWebView;

  @NonNull
  public final RelativeLayout mytoolbar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final AppCompatButton showLocationButton;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ActivityLocationShowonMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull TextView azkarHeadingTitle,
      @NonNull ImageView backarrow, @NonNull EditText latitudeEditText,
      @NonNull EditText longitudeEditText, @NonNull WebView mapWebView,
      @NonNull RelativeLayout mytoolbar, @NonNull RelativeLayout relativeLayout,
      @NonNull AppCompatButton showLocationButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.azkarHeadingTitle = azkarHeadingTitle;
    this.backarrow = backarrow;
    this.latitudeEditText = latitudeEditText;
    this.longitudeEditText = longitudeEditText;
    this.mapWebView = mapWebView;
    this.mytoolbar = mytoolbar;
    this.relativeLayout = relativeLayout;
    this.showLocationButton = showLocationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationShowonMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationShowonMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent, while parent is
    // still used for layout parameters; attaching is done by hand below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_location_showon_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationShowonMapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    // A break leaves id holding the ID that just failed: if latitudeEditText is absent, three
    // lookups succeed, id equals R.id.latitudeEditText, and the exception names it. IDs are
    // checked in alphabetical order, so with several missing only the first in that order is
    // reported.
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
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

      id = R.id.latitudeEditText;
      EditText latitudeEditText = ViewBindings.findChildViewById(rootView, id);
      if (latitudeEditText == null) {
        break missingId;
      }

      id = R.id.longitudeEditText;
      EditText longitudeEditText = ViewBindings.findChildViewById(rootView, id);
      if (longitudeEditText == null) {
        break missingId;
      }

      id = R.id.mapWebView;
      WebView mapWebView = ViewBindings.findChildViewById(rootView, id);
      if (mapWebView == null) {
        break missingId;
      }

      id = R.id.mytoolbar;
      RelativeLayout mytoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mytoolbar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.showLocationButton;
      AppCompatButton showLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (showLocationButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLocationShowonMapBinding((ConstraintLayout) rootView, adContainer,
          azkarHeadingTitle, backarrow, latitudeEditText, longitudeEditText, mapWebView, mytoolbar,
          relativeLayout, showLocationButton);
    }
    // getResourceName expands the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
