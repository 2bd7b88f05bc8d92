/*
 * Binds the item_language layout into one object with typed fields. Its ConstraintLayout root
 * holds a flag card, a language icon, name and code text, a selected mark and a hand image.
 * inflate creates the view tree and passes its root to bind, which looks up six children by id in
 * a fixed order and throws, naming the first absent one. languageContainer is the root itself
 * rather than a found child.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView flagcontainer;

  @NonNull
  public final ImageView handAnim;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final TextView languageCode;

  /**
   * Same object as rootView, and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout languageContainer;

  @NonNull
  public final ImageView languageIcon;

  @NonNull
  public final TextView languageName;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView flagcontainer, @NonNull ImageView handAnim,
      @NonNull ImageView imgSelected, @NonNull TextView languageCode,
      @NonNull ConstraintLayout languageContainer, @NonNull ImageView languageIcon,
      @NonNull TextView languageName) {
    this.rootView = rootView;
    this.flagcontainer = flagcontainer;
    this.handAnim = handAnim;
    this.imgSelected = imgSelected;
    this.languageCode = languageCode;
    this.languageContainer = languageContainer;
    this.languageIcon = languageIcon;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    // Attaching by hand after inflating with false keeps the inflated root as the view that is
    // bound. parent must be non-null on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view, skipping the
    // constructor call.
    missingId: {
      id = R.id.flagcontainer;
      CardView flagcontainer = ViewBindings.findChildViewById(rootView, id);
      if (flagcontainer == null) {
        break missingId;
      }

      id = R.id.handAnim;
      ImageView handAnim = ViewBindings.findChildViewById(rootView, id);
      if (handAnim == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.languageCode;
      TextView languageCode = ViewBindings.findChildViewById(rootView, id);
      if (languageCode == null) {
        break missingId;
      }

      // Set from the root between two lookups. id still holds R.id.languageCode here, but nothing
      // can break at this step, so the error path never reports it for this field.
      ConstraintLayout languageContainer = (ConstraintLayout) rootView;

      id = R.id.languageIcon;
      ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
      if (languageIcon == null) {
        break missingId;
      }

      id = R.id.languageName;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      return new ItemLanguageBinding((ConstraintLayout) rootView, flagcontainer, handAnim,
          imgSelected, languageCode, languageContainer, languageIcon, languageName);
    }
    // For example, if languageIcon is missing, the first four lookups pass, id is
    // R.id.languageIcon, and the thrown message names that resource in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
