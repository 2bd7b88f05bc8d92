/*
 * Binds the dialoge_exit layout, rooted at a LinearLayout, to thirteen typed child views: four
 * TextViews, a FrameLayout, two AppCompatButtons, a nested LinearLayout and five ImageViews. An
 * instance comes from an inflate overload, which then calls bind, or from bind directly on a view
 * inflated elsewhere; only bind reaches the private constructor. bind resolves the ids one at a
 * time in field order and throws on the first one not found, so a returned binding never holds a
 * null field.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class DialogeExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areyousure;

  @NonNull
  public final TextView loading;

  @NonNull
  public final FrameLayout nativelayout;

  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final LinearLayout ratelay;

  @NonNull
  public final TextView rtext;

  @NonNull
  public final TextView rtextdetaisl;

  /**
   * star1 through star5 are separate fields with no array or list, so code that handles them as a
   * group has to name each one.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final AppCompatButton yes;

  /**
   * Every argument was checked non-null by bind before this runs; the constructor only stores
   * them.
   */
  private DialogeExitBinding(@NonNull LinearLayout rootView, @NonNull TextView areyousure,
      @NonNull TextView loading, @NonNull FrameLayout nativelayout, @NonNull AppCompatButton no,
      @NonNull LinearLayout ratelay, @NonNull TextView rtext, @NonNull TextView rtextdetaisl,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull AppCompatButton yes) {
    this.rootView = rootView;
    this.areyousure = areyousure;
    this.loading = loading;
    this.nativelayout = nativelayout;
    this.no = no;
    this.ratelay = ratelay;
    this.rtext = rtext;
    this.rtextdetaisl = rtextdetaisl;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.yes = yes;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the LinearLayout bind cast, not a plain
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root stays detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root instead of the parent. The root is added
    // afterward only on request, and that path dereferences parent, so attachToParent true
    // requires a parent.
    View root = inflater.inflate(R.layout.dialoge_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeExitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, on a break, it names exactly the view that was
    // missing; lookups after the failing one are skipped.
    missingId: {
      id = R.id.areyousure;
      TextView areyousure = ViewBindings.findChildViewById(rootView, id);
      if (areyousure == null) {
        break missingId;
      }

      id = R.id.loading;
      TextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nativelayout;
      FrameLayout nativelayout = ViewBindings.findChildViewById(rootView, id);
      if (nativelayout == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.ratelay;
      LinearLayout ratelay = ViewBindings.findChildViewById(rootView, id);
      if (ratelay == null) {
        break missingId;
      }

      id = R.id.rtext;
      TextView rtext = ViewBindings.findChildViewById(rootView, id);
      if (rtext == null) {
        break missingId;
      }

      id = R.id.rtextdetaisl;
      TextView rtextdetaisl = ViewBindings.findChildViewById(rootView, id);
      if (rtextdetaisl == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogeExitBinding((LinearLayout) rootView, areyousure, loading, nativelayout, no,
          ratelay, rtext, rtextdetaisl, star1, star2, star3, star4, star5, yes);
    }
    // Example: a layout lacking star3 passes the first eight lookups and stops there, and the
    // message ends in id/star3, the entry part of the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
