/*
 * Holds a typed reference to each view in the item_stamp_history layout: a card, a shapeable
 * thumbnail, an options panel, icons, labels and several plain View children. Callers get an
 * instance from inflate, which builds the tree and passes its root to bind, or by calling bind on
 * a tree they already have. bind resolves every required child by id in a fixed order and calls
 * the private constructor only if all of them are found. The root appears twice, as getRoot and as
 * rowHistory, and both are the same ConstraintLayout.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * All fields are final and non-null after construction, because bind throws before creating an
 * instance when any lookup fails.
 */
public final class ItemStampHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed only as View, so without a cast only View methods such as click listeners and visibility
   * are available. The same holds for previewItem and shareItem.
   */
  @NonNull
  public final View deleteItem;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final AppCompatImageView ivBrokenImage;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivOptions;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ShapeableImageView ivStampHistoryThumbnail;

  @NonNull
  public final ConstraintLayout layoutOptionsHistory;

  @NonNull
  public final View previewItem;

  /**
   * Refers to the same object as rootView, not to a child: bind takes it from the root rather than
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout rowHistory;

  @NonNull
  public final View shareItem;

  @NonNull
  public final MaterialTextView tvDelete;

  @NonNull
  public final MaterialTextView tvPreview;

  @NonNull
  public final MaterialTextView tvShare;

  /**
   * Private, so instances come only from bind, after every argument has been checked. It only
   * stores references.
   */
  private ItemStampHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull View deleteItem, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull AppCompatImageView ivBrokenImage, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivOptions, @NonNull AppCompatImageView ivPreview,
      @NonNull AppCompatImageView ivShare, @NonNull ShapeableImageView ivStampHistoryThumbnail,
      @NonNull ConstraintLayout layoutOptionsHistory, @NonNull View previewItem,
      @NonNull ConstraintLayout rowHistory, @NonNull View shareItem,
      @NonNull MaterialTextView tvDelete, @NonNull MaterialTextView tvPreview,
      @NonNull MaterialTextView tvShare) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteItem = deleteItem;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivBrokenImage = ivBrokenImage;
    this.ivDelete = ivDelete;
    this.ivOptions = ivOptions;
    this.ivPreview = ivPreview;
    this.ivShare = ivShare;
    this.ivStampHistoryThumbnail = ivStampHistoryThumbnail;
    this.layoutOptionsHistory = layoutOptionsHistory;
    this.previewItem = previewItem;
    this.rowHistory = rowHistory;
    this.shareItem = shareItem;
    this.tvDelete = tvDelete;
    this.tvPreview = tvPreview;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStampHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStampHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because passing true would make LayoutInflater return the
    // parent, not this layout's root. Attachment is handled below, and it requires a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_stamp_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Children are checked in the order written, so if several
   * are absent the error names the earliest. For example, with both iv_share and tv_delete
   * missing, the message names iv_share.
   */
  @NonNull
  public static ItemStampHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // A break out of this block skips the constructor and lands on the throw, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.delete_item;
      View deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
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

      id = R.id.iv_broken_image;
      AppCompatImageView ivBrokenImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokenImage == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_options;
      AppCompatImageView ivOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivOptions == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_stamp_history_thumbnail;
      ShapeableImageView ivStampHistoryThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivStampHistoryThumbnail == null) {
        break missingId;
      }

      id = R.id.layout_options_history;
      ConstraintLayout layoutOptionsHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptionsHistory == null) {
        break missingId;
      }

      id = R.id.preview_item;
      View previewItem = ViewBindings.findChildViewById(rootView, id);
      if (previewItem == null) {
        break missingId;
      }

      // rowHistory is taken from the root itself instead of being looked up, so this step sets no
      // id and can never break out.
      ConstraintLayout rowHistory = (ConstraintLayout) rootView;

      id = R.id.share_item;
      View shareItem = ViewBindings.findChildViewById(rootView, id);
      if (shareItem == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      MaterialTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      MaterialTextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_share;
      MaterialTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeed. The root is cast again here for the private
      // rootView field.
      return new ItemStampHistoryBinding((ConstraintLayout) rootView, cardView, deleteItem,
          guideline1, guideline2, guideline3, guideline4, ivBrokenImage, ivDelete, ivOptions,
          ivPreview, ivShare, ivStampHistoryThumbnail, layoutOptionsHistory, previewItem, rowHistory,
          shareItem, tvDelete, tvPreview, tvShare);
    }
    // getResourceName gives the package:type/entry form of the failing id, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
