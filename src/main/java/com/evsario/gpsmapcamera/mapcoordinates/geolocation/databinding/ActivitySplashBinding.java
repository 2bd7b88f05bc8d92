/*
 * Binds the activity_splash layout. It holds the root ConstraintLayout and 11 descendant views,
 * among them four Guidelines and a Lottie animation view. The inflate overloads inflate the layout
 * and pass the root to bind, and bind can also be called on a root that is already inflated. Only
 * bind creates an instance, and only after every lookup has found its view.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot. bind casts it to ConstraintLayout, so a
   * layout with another root type fails in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appSlogun;

  @NonNull
  public final TextView apptitleTxt;

  @NonNull
  public final Guideline guideline0;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView loadingIc;

  /**
   * Typed as the Lottie library's LottieAnimationView. If the layout declares another view class
   * under this id, bind throws a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView nextbtn;

  @NonNull
  public final TextView privacytxt;

  /**
   * Private, so bind, which builds the object only after every lookup has succeeded, is the sole
   * source of instances.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appSlogun,
      @NonNull TextView apptitleTxt, @NonNull Guideline guideline0, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageView imgLogo,
      @NonNull TextView loadingIc, @NonNull LottieAnimationView lottieAnim,
      @NonNull TextView nextbtn, @NonNull TextView privacytxt) {
    this.rootView = rootView;
    this.appSlogun = appSlogun;
    this.apptitleTxt = apptitleTxt;
    this.guideline0 = guideline0;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imgLogo = imgLogo;
    this.loadingIc = loadingIc;
    this.lottieAnim = lottieAnim;
    this.nextbtn = nextbtn;
    this.privacytxt = privacytxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when a parent is given. The parent is used only for the
    // root's layout params, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and the first null result breaks out of this block. Because
    // id was declared outside it, id still holds the id of the view that was not found.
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

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.loading_ic;
      TextView loadingIc = ViewBindings.findChildViewById(rootView, id);
      if (loadingIc == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.nextbtn;
      TextView nextbtn = ViewBindings.findChildViewById(rootView, id);
      if (nextbtn == null) {
        break missingId;
      }

      id = R.id.privacytxt;
      TextView privacytxt = ViewBindings.findChildViewById(rootView, id);
      if (privacytxt == null) {
        break missingId;
      }

      // This point is reached only after all 11 lookups returned a view.
      return new ActivitySplashBinding((ConstraintLayout) rootView, appSlogun, apptitleTxt,
          guideline0, guideline1, guideline2, guideline3, imgLogo, loadingIc, lottieAnim, nextbtn,
          privacytxt);
    }
    // Example: if lottie_anim is the first id missing, the message ends with that resource's full
    // name, in the form package:id/lottie_anim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
