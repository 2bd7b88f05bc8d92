/*
 * Wraps the activity_settings layout in an object that holds its root ConstraintLayout and 31 of
 * its descendant views as typed, final fields. You get an instance in one of two ways: inflate the
 * layout through one of the inflate overloads, which pass the new root to bind, or call bind
 * directly on a view that is already inflated. bind is the only path into the private constructor.
 * It looks up every id first and throws if any is absent, so a finished binding never holds a null
 * view. Each instance keeps its own references and nothing is shared between instances.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DigitalClock;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy, handed out only through getRoot. bind casts the given view to
   * ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final RelativeLayout adresslay;

  @NonNull
  public final TextView azkarHeadingTitle;

  @NonNull
  public final ImageView backarrow;

  @NonNull
  public final RelativeLayout datetimelay;

  /**
   * The six Guideline fields get the same required lookup as every other field, so a layout
   * missing any one of them makes bind throw.
   */
  @NonNull
  public final Guideline gl0;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final Guideline gl5;

  @NonNull
  public final RelativeLayout latlonglay;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llDisplayAddress;

  @NonNull
  public final ImageView mapthumb;

  @NonNull
  public final RelativeLayout mytoolbar;

  @NonNull
  public final ImageView removeads;

  @NonNull
  public final ScrollView sc1;

  @NonNull
  public final ImageView switchadress;

  @NonNull
  public final ImageView switchdate;

  @NonNull
  public final ImageView switchlat;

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

  /**
   * This field is typed DigitalClock, not TextView. findChildViewById is generic, so the type is
   * only checked when bind assigns the result to a local; if the layout uses another class for
   * this id, bind throws a ClassCastException.
   */
  @NonNull
  public final DigitalClock tvTime;

  @NonNull
  public final RelativeLayout type1;

  @NonNull
  public final RelativeLayout type2;

  @NonNull
  public final RelativeLayout type3;

  @NonNull
  public final RelativeLayout type4;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull RelativeLayout adresslay,
      @NonNull TextView azkarHeadingTitle, @NonNull ImageView backarrow,
      @NonNull RelativeLayout datetimelay, @NonNull Guideline gl0, @NonNull Guideline gl1,
      @NonNull Guideline gl2, @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull Guideline gl5,
      @NonNull RelativeLayout latlonglay, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llDisplayAddress, @NonNull ImageView mapthumb,
      @NonNull RelativeLayout mytoolbar, @NonNull ImageView removeads, @NonNull ScrollView sc1,
      @NonNull ImageView switchadress, @NonNull ImageView switchdate, @NonNull ImageView switchlat,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvDate, @NonNull TextView tvFullAddress,
      @NonNull TextView tvLat, @NonNull TextView tvLong, @NonNull DigitalClock tvTime,
      @NonNull RelativeLayout type1, @NonNull RelativeLayout type2, @NonNull RelativeLayout type3,
      @NonNull RelativeLayout type4) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adresslay = adresslay;
    this.azkarHeadingTitle = azkarHeadingTitle;
    this.backarrow = backarrow;
    this.datetimelay = datetimelay;
    this.gl0 = gl0;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.gl5 = gl5;
    this.latlonglay = latlonglay;
    this.linearLayout = linearLayout;
    this.llDisplayAddress = llDisplayAddress;
    this.mapthumb = mapthumb;
    this.mytoolbar = mytoolbar;
    this.removeads = removeads;
    this.sc1 = sc1;
    this.switchadress = switchadress;
    this.switchdate = switchdate;
    this.switchlat = switchlat;
    this.tvAddressTitle = tvAddressTitle;
    this.tvDate = tvDate;
    this.tvFullAddress = tvFullAddress;
    this.tvLat = tvLat;
    this.tvLong = tvLong;
    this.tvTime = tvTime;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and never attaches, so the inflater has no parent from which to build the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root's layout params can be built, and attaching is
    // always off. When attaching is wanted it happens just below, through addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // If attachToParent is true, parent must be non-null, or parent.addView throws a
    // NullPointerException. Attaching happens before bind runs, so if bind then throws, the root
    // stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required view of rootView in field order and builds the binding only when all 31
   * are found. It accepts any view, not just one produced by inflate.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the last id
    // tried, which is the first one missing.
    missingId: {
      id = R.id.adContainer;
      // Every lookup has the same form: a null result breaks out of the block at once. Lookups
      // after the first missing view are skipped, and the error reports only that first one.
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adresslay;
      RelativeLayout adresslay = ViewBindings.findChildViewById(rootView, id);
      if (adresslay == null) {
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

      id = R.id.datetimelay;
      RelativeLayout datetimelay = ViewBindings.findChildViewById(rootView, id);
      if (datetimelay == null) {
        break missingId;
      }

      id = R.id.gl0;
      Guideline gl0 = ViewBindings.findChildViewById(rootView, id);
      if (gl0 == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.gl5;
      Guideline gl5 = ViewBindings.findChildViewById(rootView, id);
      if (gl5 == null) {
        break missingId;
      }

      id = R.id.latlonglay;
      RelativeLayout latlonglay = ViewBindings.findChildViewById(rootView, id);
      if (latlonglay == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.sc1;
      ScrollView sc1 = ViewBindings.findChildViewById(rootView, id);
      if (sc1 == null) {
        break missingId;
      }

      id = R.id.switchadress;
      ImageView switchadress = ViewBindings.findChildViewById(rootView, id);
      if (switchadress == null) {
        break missingId;
      }

      id = R.id.switchdate;
      ImageView switchdate = ViewBindings.findChildViewById(rootView, id);
      if (switchdate == null) {
        break missingId;
      }

      id = R.id.switchlat;
      ImageView switchlat = ViewBindings.findChildViewById(rootView, id);
      if (switchlat == null) {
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
      DigitalClock tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.type1;
      RelativeLayout type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RelativeLayout type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      RelativeLayout type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type4;
      RelativeLayout type4 = ViewBindings.findChildViewById(rootView, id);
      if (type4 == null) {
        break missingId;
      }

      // This point is reached only when none of the lookups above returned null. Only here is the
      // root cast to ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, adContainer, adresslay,
          azkarHeadingTitle, backarrow, datetimelay, gl0, gl1, gl2, gl3, gl4, gl5, latlonglay,
          linearLayout, llDisplayAddress, mapthumb, mytoolbar, removeads, sc1, switchadress,
          switchdate, switchlat, tvAddressTitle, tvDate, tvFullAddress, tvLat, tvLong, tvTime,
          type1, type2, type3, type4);
    }
    // Example: if gl0 to gl2 are found but gl3 is not, id still equals R.id.gl3. getResourceName
    // turns it into a name of the form package:id/gl3, which is then added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup ends in this exception and never in a null return, so callers get either a
    // complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
