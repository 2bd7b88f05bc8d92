/*
 * Binds the dialog_full_screen_ad layout to typed fields. inflate builds the view tree and passes
 * it to bind. bind looks up the two MaterialTextViews and the LottieAnimationView by id and stores
 * them, with the ConstraintLayout root, in one immutable holder. Callers can inflate a fresh tree
 * or bind one they already have. On both paths a missing child id ends in a NullPointerException
 * naming that id, so a returned instance always has every field set.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogFullScreenAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dialogMessage;

  @NonNull
  public final MaterialTextView dialogTitle;

  @NonNull
  public final LottieAnimationView lottieView;

  private DialogFullScreenAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dialogMessage, @NonNull MaterialTextView dialogTitle,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it. Attaching is done by hand below, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_full_screen_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenAdBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports the first view found missing in the
    // order message, title, animation.
    missingId: {
      id = R.id.dialog_message;
      MaterialTextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      MaterialTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type fails here with a
      // ClassCastException even when all three children were found.
      return new DialogFullScreenAdBinding((ConstraintLayout) rootView, dialogMessage, dialogTitle,
          lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
