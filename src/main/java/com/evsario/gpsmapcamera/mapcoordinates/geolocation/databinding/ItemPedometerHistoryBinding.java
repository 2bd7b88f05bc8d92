/*
 * Holds a typed reference to each view in the item_pedometer_history layout, so callers can fill
 * in a row without repeated lookups by id. The only ways to get an instance are inflate and bind.
 * inflate turns the layout resource into a view tree and hands its root to bind. bind looks up
 * every required child by id and passes them all to the private constructor. After construction
 * nothing changes: every field is final and points into that one inflated tree, so a binding is
 * only useful while its tree is.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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
 * Every public field is non-null on a built instance, because bind throws before construction if
 * any single lookup comes back empty.
 */
public final class ItemPedometerHistoryBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object that was passed to bind, only
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView ivCalories;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivHistoryGoal;

  @NonNull
  public final AppCompatImageView ivHistorySteps;

  @NonNull
  public final AppCompatImageView ivHistoryTime;

  @NonNull
  public final AppCompatImageView ivView1;

  @NonNull
  public final AppCompatImageView ivView2;

  @NonNull
  public final ConstraintLayout llPedoHistoryCalories;

  @NonNull
  public final ConstraintLayout llPedoHistoryContent;

  @NonNull
  public final ConstraintLayout llPedoHistoryDistance;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final MaterialTextView tvCalories;

  @NonNull
  public final MaterialTextView tvCaloriesValues;

  @NonNull
  public final MaterialTextView tvDistance;

  @NonNull
  public final MaterialTextView tvDistanceValues;

  @NonNull
  public final MaterialTextView tvHistoryDate;

  @NonNull
  public final MaterialTextView tvHistoryGoal;

  @NonNull
  public final MaterialTextView tvHistoryProgress;

  @NonNull
  public final MaterialTextView tvHistorySteps;

  @NonNull
  public final MaterialTextView tvHistoryStepsValue;

  @NonNull
  public final MaterialTextView tvHistoryTime;

  @NonNull
  public final MaterialTextView tvHistoryTimeValue;

  /**
   * Private, so the only caller is bind, and every argument comes from a lookup that has already
   * succeeded. It only stores references and does no checking of its own.
   */
  private ItemPedometerHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView ivCalories, @NonNull AppCompatImageView ivDistance,
      @NonNull AppCompatImageView ivHistoryGoal, @NonNull AppCompatImageView ivHistorySteps,
      @NonNull AppCompatImageView ivHistoryTime, @NonNull AppCompatImageView ivView1,
      @NonNull AppCompatImageView ivView2, @NonNull ConstraintLayout llPedoHistoryCalories,
      @NonNull ConstraintLayout llPedoHistoryContent,
      @NonNull ConstraintLayout llPedoHistoryDistance, @NonNull ProgressBar progressBar2,
      @NonNull MaterialTextView tvCalories, @NonNull MaterialTextView tvCaloriesValues,
      @NonNull MaterialTextView tvDistance, @NonNull MaterialTextView tvDistanceValues,
      @NonNull MaterialTextView tvHistoryDate, @NonNull MaterialTextView tvHistoryGoal,
      @NonNull MaterialTextView tvHistoryProgress, @NonNull MaterialTextView tvHistorySteps,
      @NonNull MaterialTextView tvHistoryStepsValue, @NonNull MaterialTextView tvHistoryTime,
      @NonNull MaterialTextView tvHistoryTimeValue) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivCalories = ivCalories;
    this.ivDistance = ivDistance;
    this.ivHistoryGoal = ivHistoryGoal;
    this.ivHistorySteps = ivHistorySteps;
    this.ivHistoryTime = ivHistoryTime;
    this.ivView1 = ivView1;
    this.ivView2 = ivView2;
    this.llPedoHistoryCalories = llPedoHistoryCalories;
    this.llPedoHistoryContent = llPedoHistoryContent;
    this.llPedoHistoryDistance = llPedoHistoryDistance;
    this.progressBar2 = progressBar2;
    this.tvCalories = tvCalories;
    this.tvCaloriesValues = tvCaloriesValues;
    this.tvDistance = tvDistance;
    this.tvDistanceValues = tvDistanceValues;
    this.tvHistoryDate = tvHistoryDate;
    this.tvHistoryGoal = tvHistoryGoal;
    this.tvHistoryProgress = tvHistoryProgress;
    this.tvHistorySteps = tvHistorySteps;
    this.tvHistoryStepsValue = tvHistoryStepsValue;
    this.tvHistoryTime = tvHistoryTime;
    this.tvHistoryTimeValue = tvHistoryTimeValue;
  }

  /**
   * Satisfies ViewBinding by returning the outermost view, which is what a container or adapter
   * has to place in the hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment. With no parent, LayoutInflater does
   * not apply the root element's layout_ attributes, so the caller must supply layout params when
   * adding the view somewhere.
   */
  @NonNull
  public static ItemPedometerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPedometerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies LayoutParams. With true,
    // LayoutInflater would return the parent instead of this layout's root, and bind would then
    // search the wrong tree. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.item_pedometer_history, parent, false);
    // Asking for attachment requires a non-null parent, since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated tree goes through the same required-view
    // checks as one bound later.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, provided its root is a ConstraintLayout.
   * findChildViewById searches the descendants of rootView for each id. Views are checked in a
   * fixed order, so when several are absent the error names the first one. For example, if
   * tv_calories and tv_distance are both missing, the message names tv_calories.
   */
  @NonNull
  public static ItemPedometerHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // The labeled block lets each failed check jump past the constructor call straight to the
    // throw, without nested ifs or a success flag.
    missingId: {
      // id is set before every lookup, so when a break happens it holds exactly the id that was
      // not found.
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

      id = R.id.iv_calories;
      AppCompatImageView ivCalories = ViewBindings.findChildViewById(rootView, id);
      if (ivCalories == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_history_goal;
      AppCompatImageView ivHistoryGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryGoal == null) {
        break missingId;
      }

      id = R.id.iv_history_steps;
      AppCompatImageView ivHistorySteps = ViewBindings.findChildViewById(rootView, id);
      if (ivHistorySteps == null) {
        break missingId;
      }

      id = R.id.iv_history_time;
      AppCompatImageView ivHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryTime == null) {
        break missingId;
      }

      id = R.id.iv_view1;
      AppCompatImageView ivView1 = ViewBindings.findChildViewById(rootView, id);
      if (ivView1 == null) {
        break missingId;
      }

      id = R.id.iv_view2;
      AppCompatImageView ivView2 = ViewBindings.findChildViewById(rootView, id);
      if (ivView2 == null) {
        break missingId;
      }

      id = R.id.ll_pedo_history_calories;
      ConstraintLayout llPedoHistoryCalories = ViewBindings.findChildViewById(rootView, id);
      if (llPedoHistoryCalories == null) {
        break missingId;
      }

      id = R.id.ll_pedo_history_content;
      ConstraintLayout llPedoHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (llPedoHistoryContent == null) {
        break missingId;
      }

      id = R.id.ll_pedo_history_distance;
      ConstraintLayout llPedoHistoryDistance = ViewBindings.findChildViewById(rootView, id);
      if (llPedoHistoryDistance == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      MaterialTextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_calories_values;
      MaterialTextView tvCaloriesValues = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesValues == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      MaterialTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_values;
      MaterialTextView tvDistanceValues = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValues == null) {
        break missingId;
      }

      id = R.id.tv_history_date;
      MaterialTextView tvHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDate == null) {
        break missingId;
      }

      id = R.id.tv_history_goal;
      MaterialTextView tvHistoryGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryGoal == null) {
        break missingId;
      }

      id = R.id.tv_history_progress;
      MaterialTextView tvHistoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryProgress == null) {
        break missingId;
      }

      id = R.id.tv_history_steps;
      MaterialTextView tvHistorySteps = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySteps == null) {
        break missingId;
      }

      id = R.id.tv_history_steps_value;
      MaterialTextView tvHistoryStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryStepsValue == null) {
        break missingId;
      }

      id = R.id.tv_history_time;
      MaterialTextView tvHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTime == null) {
        break missingId;
      }

      id = R.id.tv_history_time_value;
      MaterialTextView tvHistoryTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTimeValue == null) {
        break missingId;
      }

      // Reached only once all 24 children are found. The cast requires the layout's root element
      // to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ItemPedometerHistoryBinding((ConstraintLayout) rootView, guideline1, guideline2,
          ivCalories, ivDistance, ivHistoryGoal, ivHistorySteps, ivHistoryTime, ivView1, ivView2,
          llPedoHistoryCalories, llPedoHistoryContent, llPedoHistoryDistance, progressBar2,
          tvCalories, tvCaloriesValues, tvDistance, tvDistanceValues, tvHistoryDate, tvHistoryGoal,
          tvHistoryProgress, tvHistorySteps, tvHistoryStepsValue, tvHistoryTime, tvHistoryTimeValue);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to signal that a required view is absent from the tree given
    // to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
