/*
 * Binds the five views of the dialog_edite_goal_pedo layout, namely two buttons, a text input
 * inside its layout, and a title, to typed fields. inflate builds the view tree and hands its root
 * to bind, which checks each id in turn and throws a NullPointerException naming the first one
 * missing; otherwise it returns an instance whose fields never change.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DialogEditeGoalPedoBinding implements ViewBinding {
  /**
   * Private root of the dialog; bind requires it to be a ConstraintLayout and casts it without a
   * check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnExitCancel;

  @NonNull
  public final AppCompatButton btnYesSave;

  /**
   * editText and outlinedTextField are looked up separately, so each one must carry its own id in
   * the layout.
   */
  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final MaterialTextView tvExitTitle;

  /**
   * Reached only from bind with five views that were all found; it stores them as given.
   */
  private DialogEditeGoalPedoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnExitCancel, @NonNull AppCompatButton btnYesSave,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout outlinedTextField,
      @NonNull MaterialTextView tvExitTitle) {
    this.rootView = rootView;
    this.btnExitCancel = btnExitCancel;
    this.btnYesSave = btnYesSave;
    this.editText = editText;
    this.outlinedTextField = outlinedTextField;
    this.tvExitTitle = tvExitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditeGoalPedoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditeGoalPedoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the inflater always returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_edite_goal_pedo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below decides which missing id is reported; e.g. if both buttons are absent,
   * only btn_exit_cancel is named.
   */
  @NonNull
  public static DialogEditeGoalPedoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_exit_cancel;
      AppCompatButton btnExitCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnExitCancel == null) {
        break missingId;
      }

      id = R.id.btn_yes_save;
      AppCompatButton btnYesSave = ViewBindings.findChildViewById(rootView, id);
      if (btnYesSave == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = ViewBindings.findChildViewById(rootView, id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.tv_exit_title;
      MaterialTextView tvExitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExitTitle == null) {
        break missingId;
      }

      // Executed only when none of the five lookups broke out of the block.
      return new DialogEditeGoalPedoBinding((ConstraintLayout) rootView, btnExitCancel, btnYesSave,
          editText, outlinedTextField, tvExitTitle);
    }
    // Runs after a break, using the last id assigned to build a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
