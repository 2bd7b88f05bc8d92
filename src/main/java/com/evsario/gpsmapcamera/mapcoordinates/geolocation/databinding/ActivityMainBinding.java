/*
 * Gives typed, non-null references to the views of the activity_main layout: three text views, a
 * button, an image and five Guideline helpers. inflate builds the view tree and passes its root to
 * bind, which finds ten required views by ID and throws on the first one absent. Only then is the
 * private constructor called, so each field of a returned instance refers to a real view, and
 * getRoot returns the ConstraintLayout root.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appSlogun;

  @NonNull
  public final TextView apptitleTxt;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and is not drawn; it still
   * needs its own ID because bind looks it up like any other view.
   */
  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView welcome;

  /**
   * Private; bind calls it only once every one of the ten lookups has returned a view.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appSlogun,
      @NonNull TextView apptitleTxt, @NonNull AppCompatButton btnContinue,
      @NonNull Guideline guideline0, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageView imgLogo,
      @NonNull TextView welcome) {
    this.rootView = rootView;
    this.appSlogun = appSlogun;
    this.apptitleTxt = apptitleTxt;
    this.btnContinue = btnContinue;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imgLogo = imgLogo;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, exactly as the three-argument overload does
    // with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root instead of parent;
    // parent then only supplies layout parameters, and the manual addView below needs it non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    // A break leaves id on the ID that failed; for example, if guideline2 is missing, app_slogun
    // through guideline1 pass, id equals R.id.guideline2, and later IDs such as img_logo are never
    // checked.
    missingId: {
      id = R.id.app_slogun;
      TextView appSlogun = ViewBindings.findChildViewById(rootView, id);
      if (appSlogun == null) {
        break missingId;
      }

      id = R.id.apptitle_txt;
      TextView apptitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (apptitleTxt == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.guideline0;
      Guideline guideline0 = ViewBindings.findChildViewById(rootView, id);
      if (guideline0 == null) {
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, appSlogun, apptitleTxt,
          btnContinue, guideline0, guideline1, guideline2, guideline3, guideline4, imgLogo,
          welcome);
    }
    // Only reached after a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
