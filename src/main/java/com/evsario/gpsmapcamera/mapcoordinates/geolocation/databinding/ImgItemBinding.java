/*
 * Gives typed access to the img_item layout: a CardView root with two image views and two text
 * views. Either inflate overload builds the view tree and hands it to bind. bind looks up the four
 * children in a fixed order and returns a binding, or throws naming the first id it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class ImgItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView menubtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  private ImgItemBinding(@NonNull CardView rootView, @NonNull ImageView ivThumbnail,
      @NonNull ImageView menubtn, @NonNull TextView tvName, @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.menubtn = menubtn;
    this.tvName = tvName;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without attaching so that bind receives the CardView itself, not the
    // parent. attachToParent set to true then adds it to parent, which must not be null in that
    // case.
    View root = inflater.inflate(R.layout.img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgItemBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing child is reported. With both menubtn and tvPath absent, the message
    // names menubtn because it is checked first.
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.menubtn;
      ImageView menubtn = ViewBindings.findChildViewById(rootView, id);
      if (menubtn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      // rootView must be a CardView. Any other root passes the lookups but fails this cast with
      // ClassCastException.
      return new ImgItemBinding((CardView) rootView, ivThumbnail, menubtn, tvName, tvPath);
    }
    // The thrown NullPointerException carries the resource name of the missing id, for example
    // ending in ":id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
