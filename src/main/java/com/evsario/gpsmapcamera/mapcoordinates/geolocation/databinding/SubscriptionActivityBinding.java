/*
 * Gives typed access to the views of the subscription_activity layout, so callers do not need
 * repeated findViewById calls. The inflate overloads build the view tree from the layout and pass
 * its root to bind. bind looks up every required child by id, in a fixed order, and stops at the
 * first one that is absent. When all of them are found, the private constructor only stores them,
 * together with the root that getRoot returns.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and assigned once in the constructor, so a binding's references never
 * change after bind returns.
 */
public final class SubscriptionActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final MaterialTextView btnPremium;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivPAdsFree;

  @NonNull
  public final AppCompatImageView ivPCloud;

  @NonNull
  public final AppCompatImageView ivPLocation;

  @NonNull
  public final AppCompatImageView ivPTick1;

  @NonNull
  public final AppCompatImageView ivPTick10;

  @NonNull
  public final AppCompatImageView ivPTick2;

  @NonNull
  public final AppCompatImageView ivPTick7;

  @NonNull
  public final AppCompatImageView ivPTick8;

  @NonNull
  public final AppCompatImageView ivPTick9;

  @NonNull
  public final AppCompatImageView ivPremiumIcon;

  @NonNull
  public final AppCompatImageView ivPremiumTopShadow;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final MaterialTextView tvBasic;

  @NonNull
  public final MaterialTextView tvPAdsFree;

  @NonNull
  public final MaterialTextView tvPCloud;

  @NonNull
  public final MaterialTextView tvPLocation;

  /**
   * Despite its tv prefix, this view is held as an AppCompatImageView, so only image view methods
   * are available on it.
   */
  @NonNull
  public final AppCompatImageView tvPremiumCross;

  @NonNull
  public final MaterialTextView tvPrivacy;

  @NonNull
  public final MaterialTextView tvPro;

  @NonNull
  public final MaterialTextView tvTerms;

  /**
   * Private, so bind is the only way to create an instance. A binding therefore exists only after
   * every lookup returned a non-null view.
   */
  private SubscriptionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull MaterialTextView btnPremium,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivPAdsFree, @NonNull AppCompatImageView ivPCloud,
      @NonNull AppCompatImageView ivPLocation, @NonNull AppCompatImageView ivPTick1,
      @NonNull AppCompatImageView ivPTick10, @NonNull AppCompatImageView ivPTick2,
      @NonNull AppCompatImageView ivPTick7, @NonNull AppCompatImageView ivPTick8,
      @NonNull AppCompatImageView ivPTick9, @NonNull AppCompatImageView ivPremiumIcon,
      @NonNull AppCompatImageView ivPremiumTopShadow, @NonNull MaterialTextView materialTextView,
      @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView tvBasic,
      @NonNull MaterialTextView tvPAdsFree, @NonNull MaterialTextView tvPCloud,
      @NonNull MaterialTextView tvPLocation, @NonNull AppCompatImageView tvPremiumCross,
      @NonNull MaterialTextView tvPrivacy, @NonNull MaterialTextView tvPro,
      @NonNull MaterialTextView tvTerms) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnPremium = btnPremium;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivPAdsFree = ivPAdsFree;
    this.ivPCloud = ivPCloud;
    this.ivPLocation = ivPLocation;
    this.ivPTick1 = ivPTick1;
    this.ivPTick10 = ivPTick10;
    this.ivPTick2 = ivPTick2;
    this.ivPTick7 = ivPTick7;
    this.ivPTick8 = ivPTick8;
    this.ivPTick9 = ivPTick9;
    this.ivPremiumIcon = ivPremiumIcon;
    this.ivPremiumTopShadow = ivPremiumTopShadow;
    this.materialTextView = materialTextView;
    this.materialTextView2 = materialTextView2;
    this.tvBasic = tvBasic;
    this.tvPAdsFree = tvPAdsFree;
    this.tvPCloud = tvPCloud;
    this.tvPLocation = tvPLocation;
    this.tvPremiumCross = tvPremiumCross;
    this.tvPrivacy = tvPrivacy;
    this.tvPro = tvPro;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout_ attributes have no parent to
    // produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself afterwards. This way
    // inflate returns the layout root rather than the parent, while a non-null parent still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.subscription_activity, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the failure path after the block can name the
    // view that was missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block, skips the return and falls
    // through to the throw below.
    missingId: {
      id = R.id.appCompatImageView2;
      // findChildViewById searches the descendants of rootView. The result is cast to the declared
      // type when it is assigned, so a view of the wrong class raises a ClassCastException here
      // instead of taking the missing-id path.
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      MaterialTextView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_p_ads_free;
      AppCompatImageView ivPAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (ivPAdsFree == null) {
        break missingId;
      }

      id = R.id.iv_p_cloud;
      AppCompatImageView ivPCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivPCloud == null) {
        break missingId;
      }

      id = R.id.iv_p_location;
      AppCompatImageView ivPLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivPLocation == null) {
        break missingId;
      }

      id = R.id.iv_p_tick1;
      AppCompatImageView ivPTick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPTick1 == null) {
        break missingId;
      }

      id = R.id.iv_p_tick10;
      AppCompatImageView ivPTick10 = ViewBindings.findChildViewById(rootView, id);
      if (ivPTick10 == null) {
        break missingId;
      }

      id = R.id.iv_p_tick2;
      AppCompatImageView ivPTick2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPTick2 == null) {
        break missingId;
      }

      id = R.id.iv_p_tick7;
      AppCompatImageView ivPTick7 = ViewBindings.findChildViewById(rootView, id);
      if (ivPTick7 == null) {
        break missingId;
      }

      id = R.id.iv_p_tick8;
      AppCompatImageView ivPTick8 = ViewBindings.findChildViewById(rootView, id);
      if (ivPTick8 == null) {
        break missingId;
      }

      id = R.id.iv_p_tick9;
      AppCompatImageView ivPTick9 = ViewBindings.findChildViewById(rootView, id);
      if (ivPTick9 == null) {
        break missingId;
      }

      id = R.id.iv_premium_icon;
      AppCompatImageView ivPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumIcon == null) {
        break missingId;
      }

      id = R.id.iv_premium_top_shadow;
      AppCompatImageView ivPremiumTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumTopShadow == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.materialTextView2;
      MaterialTextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }

      id = R.id.tv_basic;
      MaterialTextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_p_ads_free;
      MaterialTextView tvPAdsFree = ViewBindings.findChildViewById(rootView, id);
      if (tvPAdsFree == null) {
        break missingId;
      }

      id = R.id.tv_p_cloud;
      MaterialTextView tvPCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvPCloud == null) {
        break missingId;
      }

      id = R.id.tv_p_location;
      MaterialTextView tvPLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPLocation == null) {
        break missingId;
      }

      // Looked up as an AppCompatImageView, which matches the field type, even though the name
      // suggests text.
      id = R.id.tv_premium_cross;
      AppCompatImageView tvPremiumCross = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumCross == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      MaterialTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      MaterialTextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      MaterialTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all child lookups succeed. A
      // root of another class fails here with a ClassCastException, not with the missing-id
      // message.
      return new SubscriptionActivityBinding((ConstraintLayout) rootView, appCompatImageView2,
          btnPremium, guideline1, guideline2, ivPAdsFree, ivPCloud, ivPLocation, ivPTick1,
          ivPTick10, ivPTick2, ivPTick7, ivPTick8, ivPTick9, ivPremiumIcon, ivPremiumTopShadow,
          materialTextView, materialTextView2, tvBasic, tvPAdsFree, tvPCloud, tvPLocation,
          tvPremiumCross, tvPrivacy, tvPro, tvTerms);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry. For
    // example, if tv_terms were the absent view, the message would end in id/tv_terms.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding. A layout without any one of these views makes it
    // throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
