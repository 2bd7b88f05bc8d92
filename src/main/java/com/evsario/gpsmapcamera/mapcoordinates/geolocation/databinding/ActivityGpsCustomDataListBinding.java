/*
 * Binds the activity_gps_custom_data_list layout. Inflating goes through bind, which finds seven
 * required child views by id. It stops at the first absent view and throws an exception that names
 * it; otherwise it stores the views, with the root ConstraintLayout, in final fields. The
 * RecyclerView, toolbar RelativeLayout, back ImageView and ad LinearLayout are exposed only as
 * views: no adapter, listener or ad is attached here.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class ActivityGpsCustomDataListBinding implements ViewBinding {
  /**
   * Private root; callers get it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView azkarHeadingTitle;

  @NonNull
  public final ImageView backarrow;

  /**
   * This class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView customgpsdataRv;

  /**
   * gl1 and gl2 are Guidelines, and bind requires them just as it requires the visible views.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final RelativeLayout mytoolbar;

  /**
   * Called only from bind, so every argument has already been checked for null.
   */
  private ActivityGpsCustomDataListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull TextView azkarHeadingTitle,
      @NonNull ImageView backarrow, @NonNull RecyclerView customgpsdataRv,
      @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull RelativeLayout mytoolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.azkarHeadingTitle = azkarHeadingTitle;
    this.backarrow = backarrow;
    this.customgpsdataRv = customgpsdataRv;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.mytoolbar = mytoolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as bind received it, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityGpsCustomDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate, so the root's parent-dependent layout attributes from the XML are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsCustomDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself; addView below does that, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gps_custom_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsCustomDataListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order and id always holds the id being searched, which is what the
    // message below reports after a break.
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

      id = R.id.customgpsdata_rv;
      RecyclerView customgpsdataRv = ViewBindings.findChildViewById(rootView, id);
      if (customgpsdataRv == null) {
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

      id = R.id.mytoolbar;
      RelativeLayout mytoolbar = ViewBindings.findChildViewById(rootView, id);
      if (mytoolbar == null) {
        break missingId;
      }

      // bind on a view whose root is not a ConstraintLayout throws ClassCastException at this
      // cast.
      return new ActivityGpsCustomDataListBinding((ConstraintLayout) rootView, adContainer,
          azkarHeadingTitle, backarrow, customgpsdataRv, gl1, gl2, mytoolbar);
    }
    // Reached only through a break; the resource name of the last id tried goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
