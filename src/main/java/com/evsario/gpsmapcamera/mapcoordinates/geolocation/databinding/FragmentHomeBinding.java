/*
 * Gives typed access to the views of the fragment_home layout. Callers either call inflate, which
 * inflates R.layout.fragment_home and passes the result to bind, or call bind on a root they
 * already have. bind looks up every required child by id in a fixed order, throws on the first one
 * absent, and otherwise hands all the found views to the private constructor. The resulting object
 * exposes each child as a public final field and the root through getRoot. The fields point at the
 * same view objects found in the hierarchy, not at copies, and the binding holds no state beyond
 * these references.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Private, unlike the child fields, and reached only through getRoot. bind fills it by casting
     * the view it was given, so it is that same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field from here on holds the child that bind found under the id of matching
     * name, for example the view with id appCompatImageView. bind refuses to build an instance if
     * any of them is absent, so none can be null on a constructed binding.
     */
    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final AppCompatImageView appCompatImageView3;

    @NonNull
    public final AppCompatImageView appCompatImageView4;

    /**
     * The guidelines follow the string order of their ids, which is why guideline10 sits between
     * guideline1 and guideline2. guideline1 is a prefix of guideline10, so it comes first, and at
     * the next character '1' sorts before '2'.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline10;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final Guideline guideline8;

    @NonNull
    public final Guideline guideline9;

    /**
     * Ids written in snake case map to camel-case fields. bind reads R.id.iv_camera into ivCamera
     * and R.id.iv_gps_compass into ivGpsCompass, and the rest follow the same pattern.
     */
    @NonNull
    public final AppCompatImageView ivCamera;

    @NonNull
    public final AppCompatImageView ivGpsCompass;

    @NonNull
    public final AppCompatImageView ivLiveCamera;

    @NonNull
    public final AppCompatImageView ivLocationTracking;

    @NonNull
    public final AppCompatImageView ivPedometer;

    @NonNull
    public final AppCompatImageView ivStepCount;

    @NonNull
    public final AppCompatImageView ivVertical1;

    @NonNull
    public final AppCompatImageView ivVertical2;

    /**
     * These children are typed as ConstraintLayout because bind assigns each lookup result to that
     * type. If the layout puts a different view class under one of these ids, that assignment in
     * bind throws ClassCastException rather than the NullPointerException used for absent ids.
     */
    @NonNull
    public final ConstraintLayout layoutAltimeterCard;

    @NonNull
    public final ConstraintLayout layoutGpsCompassCard;

    @NonNull
    public final ConstraintLayout llAltimeter;

    @NonNull
    public final ConstraintLayout llGpsCompass;

    @NonNull
    public final ConstraintLayout llGpsLatitudeValue;

    @NonNull
    public final ConstraintLayout llGpsLongitudeValue;

    @NonNull
    public final ConstraintLayout llLatitudeValue;

    @NonNull
    public final ConstraintLayout llLiveMap;

    @NonNull
    public final ConstraintLayout llLocationTracking;

    @NonNull
    public final ConstraintLayout llLongitudeValue;

    @NonNull
    public final ConstraintLayout llStampCamera;

    @NonNull
    public final ConstraintLayout llStepCount;

    @NonNull
    public final ConstraintLayout llStepValues;

    /**
     * The text views below keep the same sorted order as the lookups in bind and the constructor
     * parameters. A field added in the middle has to go at the matching position in all three
     * places, because the constructor takes its arguments by position.
     */
    @NonNull
    public final MaterialTextView materialTextView3;

    /**
     * The tv_address_live views come in label and value pairs by name, such as tvAddressLiveLat
     * and tvAddressLiveLatValue. This class treats them all alike and leaves whatever text they
     * show to its callers.
     */
    @NonNull
    public final MaterialTextView tvAddressLive;

    @NonNull
    public final MaterialTextView tvAddressLiveLat;

    @NonNull
    public final MaterialTextView tvAddressLiveLatValue;

    @NonNull
    public final MaterialTextView tvAddressLiveLon;

    @NonNull
    public final MaterialTextView tvAddressLiveLonValue;

    @NonNull
    public final MaterialTextView tvAddressLiveTitle;

    @NonNull
    public final MaterialTextView tvAltimeterDistance;

    @NonNull
    public final MaterialTextView tvAltimeterDistanceValue;

    @NonNull
    public final MaterialTextView tvAltimeterTravelTime;

    @NonNull
    public final MaterialTextView tvAltimeterTravelTimeValue;

    @NonNull
    public final MaterialTextView tvAltimeterUpHill;

    @NonNull
    public final MaterialTextView tvAltimeterUpHillValue;

    @NonNull
    public final MaterialTextView tvCalories;

    @NonNull
    public final MaterialTextView tvCaloriesValues;

    @NonNull
    public final MaterialTextView tvDistance;

    @NonNull
    public final MaterialTextView tvDistanceValues;

    @NonNull
    public final MaterialTextView tvGpsCompass;

    @NonNull
    public final MaterialTextView tvGpsLat;

    @NonNull
    public final MaterialTextView tvGpsLng;

    @NonNull
    public final MaterialTextView tvGpsMapAddress;

    @NonNull
    public final MaterialTextView tvGpsMapAddressTitle;

    @NonNull
    public final MaterialTextView tvLiveMapLat;

    @NonNull
    public final MaterialTextView tvLiveMapLng;

    @NonNull
    public final MaterialTextView tvLiveMapViewAll;

    @NonNull
    public final MaterialTextView tvLocationTrackingTitle;

    @NonNull
    public final MaterialTextView tvStampCameraAzimuthValue;

    @NonNull
    public final MaterialTextView tvStampCameraElevationValue;

    @NonNull
    public final MaterialTextView tvStampCameraLatValue;

    @NonNull
    public final MaterialTextView tvStampCameraLngValue;

    @NonNull
    public final MaterialTextView tvStepCountTitle;

    @NonNull
    public final MaterialTextView tvSteps;

    @NonNull
    public final MaterialTextView tvStepsValues;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument. The parameters are positional and many share a type. Swapping two MaterialTextView
     * arguments in the call in bind would still compile and would silently attach the wrong views
     * to the fields.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatImageView appCompatImageView3,
            @NonNull AppCompatImageView appCompatImageView4,
            @NonNull Guideline guideline1, @NonNull Guideline guideline10,
            @NonNull Guideline guideline2, @NonNull Guideline guideline3,
            @NonNull Guideline guideline4, @NonNull Guideline guideline5,
            @NonNull Guideline guideline6, @NonNull Guideline guideline7,
            @NonNull Guideline guideline8, @NonNull Guideline guideline9,
            @NonNull AppCompatImageView ivCamera, @NonNull AppCompatImageView ivGpsCompass,
            @NonNull AppCompatImageView ivLiveCamera,
            @NonNull AppCompatImageView ivLocationTracking,
            @NonNull AppCompatImageView ivPedometer, @NonNull AppCompatImageView ivStepCount,
            @NonNull AppCompatImageView ivVertical1, @NonNull AppCompatImageView ivVertical2,
            @NonNull ConstraintLayout layoutAltimeterCard,
            @NonNull ConstraintLayout layoutGpsCompassCard, @NonNull ConstraintLayout llAltimeter,
            @NonNull ConstraintLayout llGpsCompass,
            @NonNull ConstraintLayout llGpsLatitudeValue,
            @NonNull ConstraintLayout llGpsLongitudeValue,
            @NonNull ConstraintLayout llLatitudeValue, @NonNull ConstraintLayout llLiveMap,
            @NonNull ConstraintLayout llLocationTracking,
            @NonNull ConstraintLayout llLongitudeValue, @NonNull ConstraintLayout llStampCamera,
            @NonNull ConstraintLayout llStepCount, @NonNull ConstraintLayout llStepValues,
            @NonNull MaterialTextView materialTextView3,
            @NonNull MaterialTextView tvAddressLive,
            @NonNull MaterialTextView tvAddressLiveLat,
            @NonNull MaterialTextView tvAddressLiveLatValue,
            @NonNull MaterialTextView tvAddressLiveLon,
            @NonNull MaterialTextView tvAddressLiveLonValue,
            @NonNull MaterialTextView tvAddressLiveTitle,
            @NonNull MaterialTextView tvAltimeterDistance,
            @NonNull MaterialTextView tvAltimeterDistanceValue,
            @NonNull MaterialTextView tvAltimeterTravelTime,
            @NonNull MaterialTextView tvAltimeterTravelTimeValue,
            @NonNull MaterialTextView tvAltimeterUpHill,
            @NonNull MaterialTextView tvAltimeterUpHillValue,
            @NonNull MaterialTextView tvCalories, @NonNull MaterialTextView tvCaloriesValues,
            @NonNull MaterialTextView tvDistance, @NonNull MaterialTextView tvDistanceValues,
            @NonNull MaterialTextView tvGpsCompass, @NonNull MaterialTextView tvGpsLat,
            @NonNull MaterialTextView tvGpsLng,
            @NonNull MaterialTextView tvGpsMapAddress,
            @NonNull MaterialTextView tvGpsMapAddressTitle,
            @NonNull MaterialTextView tvLiveMapLat, @NonNull MaterialTextView tvLiveMapLng,
            @NonNull MaterialTextView tvLiveMapViewAll,
            @NonNull MaterialTextView tvLocationTrackingTitle,
            @NonNull MaterialTextView tvStampCameraAzimuthValue,
            @NonNull MaterialTextView tvStampCameraElevationValue,
            @NonNull MaterialTextView tvStampCameraLatValue,
            @NonNull MaterialTextView tvStampCameraLngValue,
            @NonNull MaterialTextView tvStepCountTitle, @NonNull MaterialTextView tvSteps,
            @NonNull MaterialTextView tvStepsValues) {
        // Stores each reference as given, with no checks of its own. The non-null guarantee comes
        // entirely from bind, which rejects any missing view before it calls here.
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.appCompatImageView3 = appCompatImageView3;
        this.appCompatImageView4 = appCompatImageView4;
        this.guideline1 = guideline1;
        this.guideline10 = guideline10;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.ivCamera = ivCamera;
        this.ivGpsCompass = ivGpsCompass;
        this.ivLiveCamera = ivLiveCamera;
        this.ivLocationTracking = ivLocationTracking;
        this.ivPedometer = ivPedometer;
        this.ivStepCount = ivStepCount;
        this.ivVertical1 = ivVertical1;
        this.ivVertical2 = ivVertical2;
        this.layoutAltimeterCard = layoutAltimeterCard;
        this.layoutGpsCompassCard = layoutGpsCompassCard;
        this.llAltimeter = llAltimeter;
        this.llGpsCompass = llGpsCompass;
        this.llGpsLatitudeValue = llGpsLatitudeValue;
        this.llGpsLongitudeValue = llGpsLongitudeValue;
        this.llLatitudeValue = llLatitudeValue;
        this.llLiveMap = llLiveMap;
        this.llLocationTracking = llLocationTracking;
        this.llLongitudeValue = llLongitudeValue;
        this.llStampCamera = llStampCamera;
        this.llStepCount = llStepCount;
        this.llStepValues = llStepValues;
        this.materialTextView3 = materialTextView3;
        this.tvAddressLive = tvAddressLive;
        this.tvAddressLiveLat = tvAddressLiveLat;
        this.tvAddressLiveLatValue = tvAddressLiveLatValue;
        this.tvAddressLiveLon = tvAddressLiveLon;
        this.tvAddressLiveLonValue = tvAddressLiveLonValue;
        this.tvAddressLiveTitle = tvAddressLiveTitle;
        this.tvAltimeterDistance = tvAltimeterDistance;
        this.tvAltimeterDistanceValue = tvAltimeterDistanceValue;
        this.tvAltimeterTravelTime = tvAltimeterTravelTime;
        this.tvAltimeterTravelTimeValue = tvAltimeterTravelTimeValue;
        this.tvAltimeterUpHill = tvAltimeterUpHill;
        this.tvAltimeterUpHillValue = tvAltimeterUpHillValue;
        this.tvCalories = tvCalories;
        this.tvCaloriesValues = tvCaloriesValues;
        this.tvDistance = tvDistance;
        this.tvDistanceValues = tvDistanceValues;
        this.tvGpsCompass = tvGpsCompass;
        this.tvGpsLat = tvGpsLat;
        this.tvGpsLng = tvGpsLng;
        this.tvGpsMapAddress = tvGpsMapAddress;
        this.tvGpsMapAddressTitle = tvGpsMapAddressTitle;
        this.tvLiveMapLat = tvLiveMapLat;
        this.tvLiveMapLng = tvLiveMapLng;
        this.tvLiveMapViewAll = tvLiveMapViewAll;
        this.tvLocationTrackingTitle = tvLocationTrackingTitle;
        this.tvStampCameraAzimuthValue = tvStampCameraAzimuthValue;
        this.tvStampCameraElevationValue = tvStampCameraElevationValue;
        this.tvStampCameraLatValue = tvStampCameraLatValue;
        this.tvStampCameraLngValue = tvStampCameraLngValue;
        this.tvStepCountTitle = tvStepCountTitle;
        this.tvSteps = tvSteps;
        this.tvStepsValues = tvStepsValues;
    }

    /**
     * Returns the same ConstraintLayout object that bind received. On the inflate path this is the
     * newly inflated root, which has been added to the parent only if attachToParent was true.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is never
     * attached. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_home and binds it in one step. When attachToParent is true, parent must be
     * non-null, since the code calls parent.addView directly and a null parent would throw
     * NullPointerException there.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment, even when the caller asked to attach, so that
        // inflate returns the layout's own root rather than the parent. A non-null parent still
        // lets LayoutInflater build layout parameters for the root that suit that container.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // Adding the root by hand afterwards ends with the same hierarchy as letting the inflater
        // attach it. It also keeps root pointing at the layout's root view, which is what bind
        // expects.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can still throw if the inflated layout lacks any required id. When attachToParent
        // was true, the root has already been added to parent by that point.
        return bind(root);
    }

    /**
     * Wraps an existing hierarchy whose root must be a ConstraintLayout containing every required
     * id. Lookups run in a fixed order and stop at the first absent view. If both tv_calories and
     * tv_steps were missing, the exception would name only tv_calories. A root of another class
     * passes every lookup but fails with ClassCastException at the final cast.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below, with id
        // still holding the failing constant. The only way out of the block without a break is the
        // return at its end.
        missingId: {
            id = R.id.appCompatImageView;
            // findChildViewById takes its return type from the variable it is assigned to, so the
            // result is cast to AppCompatImageView here. A null result means no view with this id
            // was found under rootView, and the check below treats that as missing.
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.appCompatImageView3;
            AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView3 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView4;
            AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView4 == null) {
                break missingId;
            }

            // Guidelines are layout helpers of ConstraintLayout, yet they are looked up and
            // required exactly like the visible views. Removing one from the layout makes bind
            // throw.
            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            // guideline10 is looked up right after guideline1, matching the field order. The order
            // of lookups only decides which missing id gets reported first. It has no effect on
            // the result when all views are present.
            id = R.id.guideline10;
            Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
            if (guideline10 == null) {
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

            id = R.id.guideline5;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.guideline6;
            Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
            if (guideline6 == null) {
                break missingId;
            }

            id = R.id.guideline7;
            Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
            if (guideline7 == null) {
                break missingId;
            }

            id = R.id.guideline8;
            Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
            if (guideline8 == null) {
                break missingId;
            }

            id = R.id.guideline9;
            Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
            if (guideline9 == null) {
                break missingId;
            }

            // On each pair of lines, the id constant and the local variable must refer to the same
            // view. The variable is passed by position to the constructor at the end, so a
            // mismatch there would not be caught by the type checks.
            id = R.id.iv_camera;
            AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.iv_gps_compass;
            AppCompatImageView ivGpsCompass = ViewBindings.findChildViewById(rootView, id);
            if (ivGpsCompass == null) {
                break missingId;
            }

            id = R.id.iv_live_camera;
            AppCompatImageView ivLiveCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveCamera == null) {
                break missingId;
            }

            id = R.id.iv_location_tracking;
            AppCompatImageView ivLocationTracking = ViewBindings.findChildViewById(rootView, id);
            if (ivLocationTracking == null) {
                break missingId;
            }

            id = R.id.iv_pedometer;
            AppCompatImageView ivPedometer = ViewBindings.findChildViewById(rootView, id);
            if (ivPedometer == null) {
                break missingId;
            }

            id = R.id.iv_step_count;
            AppCompatImageView ivStepCount = ViewBindings.findChildViewById(rootView, id);
            if (ivStepCount == null) {
                break missingId;
            }

            id = R.id.iv_vertical1;
            AppCompatImageView ivVertical1 = ViewBindings.findChildViewById(rootView, id);
            if (ivVertical1 == null) {
                break missingId;
            }

            id = R.id.iv_vertical2;
            AppCompatImageView ivVertical2 = ViewBindings.findChildViewById(rootView, id);
            if (ivVertical2 == null) {
                break missingId;
            }

            // The card and ll_ containers are looked up by id just like leaf views. Views nested
            // inside them are found by the lookups too, because the search covers the hierarchy
            // below rootView.
            id = R.id.layout_altimeter_card;
            ConstraintLayout layoutAltimeterCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutAltimeterCard == null) {
                break missingId;
            }

            id = R.id.layout_gps_compass_card;
            ConstraintLayout layoutGpsCompassCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutGpsCompassCard == null) {
                break missingId;
            }

            id = R.id.ll_altimeter;
            ConstraintLayout llAltimeter = ViewBindings.findChildViewById(rootView, id);
            if (llAltimeter == null) {
                break missingId;
            }

            id = R.id.ll_gps_compass;
            ConstraintLayout llGpsCompass = ViewBindings.findChildViewById(rootView, id);
            if (llGpsCompass == null) {
                break missingId;
            }

            id = R.id.ll_gps_latitude_value;
            ConstraintLayout llGpsLatitudeValue = ViewBindings.findChildViewById(rootView, id);
            if (llGpsLatitudeValue == null) {
                break missingId;
            }

            id = R.id.ll_gps_longitude_value;
            ConstraintLayout llGpsLongitudeValue = ViewBindings.findChildViewById(rootView, id);
            if (llGpsLongitudeValue == null) {
                break missingId;
            }

            id = R.id.ll_latitude_value;
            ConstraintLayout llLatitudeValue = ViewBindings.findChildViewById(rootView, id);
            if (llLatitudeValue == null) {
                break missingId;
            }

            id = R.id.ll_live_map;
            ConstraintLayout llLiveMap = ViewBindings.findChildViewById(rootView, id);
            if (llLiveMap == null) {
                break missingId;
            }

            id = R.id.ll_location_tracking;
            ConstraintLayout llLocationTracking = ViewBindings.findChildViewById(rootView, id);
            if (llLocationTracking == null) {
                break missingId;
            }

            id = R.id.ll_longitude_value;
            ConstraintLayout llLongitudeValue = ViewBindings.findChildViewById(rootView, id);
            if (llLongitudeValue == null) {
                break missingId;
            }

            id = R.id.ll_stamp_camera;
            ConstraintLayout llStampCamera = ViewBindings.findChildViewById(rootView, id);
            if (llStampCamera == null) {
                break missingId;
            }

            id = R.id.ll_step_count;
            ConstraintLayout llStepCount = ViewBindings.findChildViewById(rootView, id);
            if (llStepCount == null) {
                break missingId;
            }

            id = R.id.ll_step_values;
            ConstraintLayout llStepValues = ViewBindings.findChildViewById(rootView, id);
            if (llStepValues == null) {
                break missingId;
            }

            id = R.id.materialTextView3;
            MaterialTextView materialTextView3 = ViewBindings.findChildViewById(rootView, id);
            if (materialTextView3 == null) {
                break missingId;
            }

            // The text view lookups follow the same sorted order as the fields, starting with
            // tv_address_live and its siblings. Each one is required, since this class declares no
            // nullable field that could stand for an absent view.
            id = R.id.tv_address_live;
            MaterialTextView tvAddressLive = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressLive == null) {
                break missingId;
            }

            id = R.id.tv_address_live_lat;
            MaterialTextView tvAddressLiveLat = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressLiveLat == null) {
                break missingId;
            }

            id = R.id.tv_address_live_lat_value;
            MaterialTextView tvAddressLiveLatValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressLiveLatValue == null) {
                break missingId;
            }

            id = R.id.tv_address_live_lon;
            MaterialTextView tvAddressLiveLon = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressLiveLon == null) {
                break missingId;
            }

            id = R.id.tv_address_live_lon_value;
            MaterialTextView tvAddressLiveLonValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressLiveLonValue == null) {
                break missingId;
            }

            id = R.id.tv_address_live_title;
            MaterialTextView tvAddressLiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressLiveTitle == null) {
                break missingId;
            }

            id = R.id.tv_altimeter_distance;
            MaterialTextView tvAltimeterDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvAltimeterDistance == null) {
                break missingId;
            }

            id = R.id.tv_altimeter_distance_value;
            MaterialTextView tvAltimeterDistanceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAltimeterDistanceValue == null) {
                break missingId;
            }

            id = R.id.tv_altimeter_travel_time;
            MaterialTextView tvAltimeterTravelTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAltimeterTravelTime == null) {
                break missingId;
            }

            id = R.id.tv_altimeter_travel_time_value;
            MaterialTextView tvAltimeterTravelTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAltimeterTravelTimeValue == null) {
                break missingId;
            }

            id = R.id.tv_altimeter_up_hill;
            MaterialTextView tvAltimeterUpHill = ViewBindings.findChildViewById(rootView, id);
            if (tvAltimeterUpHill == null) {
                break missingId;
            }

            id = R.id.tv_altimeter_up_hill_value;
            MaterialTextView tvAltimeterUpHillValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAltimeterUpHillValue == null) {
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

            id = R.id.tv_gps_compass;
            MaterialTextView tvGpsCompass = ViewBindings.findChildViewById(rootView, id);
            if (tvGpsCompass == null) {
                break missingId;
            }

            id = R.id.tv_gps_lat;
            MaterialTextView tvGpsLat = ViewBindings.findChildViewById(rootView, id);
            if (tvGpsLat == null) {
                break missingId;
            }

            id = R.id.tv_gps_lng;
            MaterialTextView tvGpsLng = ViewBindings.findChildViewById(rootView, id);
            if (tvGpsLng == null) {
                break missingId;
            }

            id = R.id.tv_gps_map_address;
            MaterialTextView tvGpsMapAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvGpsMapAddress == null) {
                break missingId;
            }

            id = R.id.tv_gps_map_address_title;
            MaterialTextView tvGpsMapAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGpsMapAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_live_map_lat;
            MaterialTextView tvLiveMapLat = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveMapLat == null) {
                break missingId;
            }

            id = R.id.tv_live_map_lng;
            MaterialTextView tvLiveMapLng = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveMapLng == null) {
                break missingId;
            }

            id = R.id.tv_live_map_view_all;
            MaterialTextView tvLiveMapViewAll = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveMapViewAll == null) {
                break missingId;
            }

            id = R.id.tv_location_tracking_title;
            MaterialTextView tvLocationTrackingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationTrackingTitle == null) {
                break missingId;
            }

            id = R.id.tv_stamp_camera_azimuth_value;
            MaterialTextView tvStampCameraAzimuthValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStampCameraAzimuthValue == null) {
                break missingId;
            }

            id = R.id.tv_stamp_camera_elevation_value;
            MaterialTextView tvStampCameraElevationValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStampCameraElevationValue == null) {
                break missingId;
            }

            id = R.id.tv_stamp_camera_lat_value;
            MaterialTextView tvStampCameraLatValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStampCameraLatValue == null) {
                break missingId;
            }

            id = R.id.tv_stamp_camera_lng_value;
            MaterialTextView tvStampCameraLngValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStampCameraLngValue == null) {
                break missingId;
            }

            id = R.id.tv_step_count_title;
            MaterialTextView tvStepCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStepCountTitle == null) {
                break missingId;
            }

            id = R.id.tv_steps;
            MaterialTextView tvSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvSteps == null) {
                break missingId;
            }

            // This is the last lookup. Passing this check means every required view was found, so
            // control falls through to building the binding.
            id = R.id.tv_steps_values;
            MaterialTextView tvStepsValues = ViewBindings.findChildViewById(rootView, id);
            if (tvStepsValues == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only here, after all lookups succeed. A root of
            // the wrong class is therefore reported with ClassCastException rather than the
            // missing-view message.
            return new FragmentHomeBinding((ConstraintLayout) rootView, appCompatImageView,
                    appCompatImageView3, appCompatImageView4, guideline1, guideline10, guideline2,
                    guideline3, guideline4, guideline5, guideline6, guideline7, guideline8,
                    guideline9, ivCamera, ivGpsCompass, ivLiveCamera, ivLocationTracking,
                    ivPedometer, ivStepCount, ivVertical1, ivVertical2, layoutAltimeterCard,
                    layoutGpsCompassCard, llAltimeter, llGpsCompass, llGpsLatitudeValue,
                    llGpsLongitudeValue, llLatitudeValue, llLiveMap, llLocationTracking,
                    llLongitudeValue, llStampCamera, llStepCount, llStepValues, materialTextView3,
                    tvAddressLive, tvAddressLiveLat, tvAddressLiveLatValue, tvAddressLiveLon,
                    tvAddressLiveLonValue, tvAddressLiveTitle, tvAltimeterDistance,
                    tvAltimeterDistanceValue, tvAltimeterTravelTime, tvAltimeterTravelTimeValue,
                    tvAltimeterUpHill, tvAltimeterUpHillValue, tvCalories, tvCaloriesValues,
                    tvDistance, tvDistanceValues, tvGpsCompass, tvGpsLat, tvGpsLng, tvGpsMapAddress,
                    tvGpsMapAddressTitle, tvLiveMapLat, tvLiveMapLng, tvLiveMapViewAll,
                    tvLocationTrackingTitle, tvStampCameraAzimuthValue,
                    tvStampCameraElevationValue, tvStampCameraLatValue, tvStampCameraLngValue,
                    tvStepCountTitle, tvSteps, tvStepsValues);
        }
        // Reached only by a break, with id left at the constant of the first view not found.
        // getResourceName turns the integer into the resource's full name of package, type and
        // entry, so the message shows which layout id is absent rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as NullPointerException, so a caller that wants to handle a missing
        // view must catch that type. No partial binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
