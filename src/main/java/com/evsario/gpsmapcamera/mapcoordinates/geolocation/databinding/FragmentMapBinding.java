/*
 * Binds the fragment_map layout, rooted at a ConstraintLayout, to sixteen typed views, among them
 * a FragmentContainerView, TextViews and several ImageViews. Callers either inflate the layout
 * through one of the inflate overloads, which then calls bind, or call bind on an existing root.
 * bind searches the sixteen ids in a fixed order and builds the binding only once every one
 * resolves. The first absent id aborts the search with an exception naming it, and getRoot hands
 * back the same ConstraintLayout that bind cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.action_bar: each field name is its id turned to camel case, as with
   * copyAddress from copy_address and latLng from lat_lng, so search the layout by the underscore
   * form.
   */
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final TextView addressMap;

  @NonNull
  public final LinearLayout blay;

  @NonNull
  public final ImageView btCenter;

  @NonNull
  public final ImageView btMapSelect;

  @NonNull
  public final LinearLayout buttonlay;

  @NonNull
  public final ImageView copyAddress;

  @NonNull
  public final ImageView copyLatLng;

  @NonNull
  public final TextView latLng;

  @NonNull
  public final RelativeLayout map1;

  @NonNull
  public final RelativeLayout map2;

  /**
   * Only the container view is held here; any fragment it hosts is not reachable through this
   * class.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final ImageView normalmode;

  @NonNull
  public final ImageView satlitemode;

  @NonNull
  public final ImageView trainmode;

  @NonNull
  public final ImageView trevelmode;

  /**
   * Private and reached only from bind, after all sixteen lookups have returned non-null views.
   */
  private FragmentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull TextView addressMap, @NonNull LinearLayout blay,
      @NonNull ImageView btCenter, @NonNull ImageView btMapSelect,
      @NonNull LinearLayout buttonlay, @NonNull ImageView copyAddress,
      @NonNull ImageView copyLatLng, @NonNull TextView latLng, @NonNull RelativeLayout map1,
      @NonNull RelativeLayout map2, @NonNull FragmentContainerView mapFragment,
      @NonNull ImageView normalmode, @NonNull ImageView satlitemode,
      @NonNull ImageView trainmode, @NonNull ImageView trevelmode) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addressMap = addressMap;
    this.blay = blay;
    this.btCenter = btCenter;
    this.btMapSelect = btMapSelect;
    this.buttonlay = buttonlay;
    this.copyAddress = copyAddress;
    this.copyLatLng = copyLatLng;
    this.latLng = latLng;
    this.map1 = map1;
    this.map2 = map2;
    this.mapFragment = mapFragment;
    this.normalmode = normalmode;
    this.satlitemode = satlitemode;
    this.trainmode = trainmode;
    this.trevelmode = trevelmode;
  }

  /**
   * Returns the root as a ConstraintLayout, the covariant form of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the fragment_map root itself, which bind needs to cast. parent
    // only supplies layout params here, and it must be non-null when attachToParent is true
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is overwritten just before each lookup, the value left after a break is always
    // the id whose view came back null.
    missingId: {
      id = R.id.action_bar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.addressMap;
      TextView addressMap = ViewBindings.findChildViewById(rootView, id);
      if (addressMap == null) {
        break missingId;
      }

      id = R.id.blay;
      LinearLayout blay = ViewBindings.findChildViewById(rootView, id);
      if (blay == null) {
        break missingId;
      }

      id = R.id.btCenter;
      ImageView btCenter = ViewBindings.findChildViewById(rootView, id);
      if (btCenter == null) {
        break missingId;
      }

      id = R.id.btMapSelect;
      ImageView btMapSelect = ViewBindings.findChildViewById(rootView, id);
      if (btMapSelect == null) {
        break missingId;
      }

      id = R.id.buttonlay;
      LinearLayout buttonlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonlay == null) {
        break missingId;
      }

      id = R.id.copy_address;
      ImageView copyAddress = ViewBindings.findChildViewById(rootView, id);
      if (copyAddress == null) {
        break missingId;
      }

      id = R.id.copy_lat_lng;
      ImageView copyLatLng = ViewBindings.findChildViewById(rootView, id);
      if (copyLatLng == null) {
        break missingId;
      }

      id = R.id.lat_lng;
      TextView latLng = ViewBindings.findChildViewById(rootView, id);
      if (latLng == null) {
        break missingId;
      }

      id = R.id.map1;
      RelativeLayout map1 = ViewBindings.findChildViewById(rootView, id);
      if (map1 == null) {
        break missingId;
      }

      id = R.id.map2;
      RelativeLayout map2 = ViewBindings.findChildViewById(rootView, id);
      if (map2 == null) {
        break missingId;
      }

      // Checked like every other child: if the layout lacks mapFragment, bind throws here even
      // though the earlier views were found.
      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.normalmode;
      ImageView normalmode = ViewBindings.findChildViewById(rootView, id);
      if (normalmode == null) {
        break missingId;
      }

      id = R.id.satlitemode;
      ImageView satlitemode = ViewBindings.findChildViewById(rootView, id);
      if (satlitemode == null) {
        break missingId;
      }

      id = R.id.trainmode;
      ImageView trainmode = ViewBindings.findChildViewById(rootView, id);
      if (trainmode == null) {
        break missingId;
      }

      id = R.id.trevelmode;
      ImageView trevelmode = ViewBindings.findChildViewById(rootView, id);
      if (trevelmode == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; a root of any type other than ConstraintLayout
      // throws ClassCastException here.
      return new FragmentMapBinding((ConstraintLayout) rootView, actionBar, addressMap, blay,
          btCenter, btMapSelect, buttonlay, copyAddress, copyLatLng, latLng, map1, map2, mapFragment,
          normalmode, satlitemode, trainmode, trevelmode);
    }
    // Example: a layout without copy_lat_lng passes the first seven lookups, so id is
    // R.id.copy_lat_lng and the message ends in id/copy_lat_lng. lat_lng and the ids after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
