/*
 * Inflates the fragment_settings layout and collects its named child views into one object so
 * callers reach each view through a typed field instead of repeated id lookups. Control runs from
 * either inflate overload into bind, which looks every id up under the root and hands the results
 * to the private constructor. If any lookup comes back null, bind stops at that id and throws a
 * NullPointerException that names it, so no partly filled binding is ever returned. Instances keep
 * only view references and share no state with one another.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only bind creates instances, and it builds one only after every lookup succeeds, so each public
 * field refers to a view found in the inflated tree.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind casts the view it is given to
     * ConstraintLayout, so the layout's top element must be one or binding fails with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields, constructor parameters and lookups in bind all follow the same order, sorted by id;
     * a view added to the layout needs an entry in all three places.
     */
    @NonNull
    public final MaterialCardView cardAddress;

    @NonNull
    public final MaterialCardView cardDateTime;

    @NonNull
    public final MaterialCardView cardLocation;

    /**
     * Only the container view is held here; any fragment placed inside it is handled elsewhere.
     */
    @NonNull
    public final FragmentContainerView googleMapFragment;

    @NonNull
    public final AppCompatImageView ivHybrid;

    @NonNull
    public final AppCompatImageView ivNormal;

    @NonNull
    public final AppCompatImageView ivSatellite;

    @NonNull
    public final AppCompatImageView ivTerrain;

    @NonNull
    public final ConstraintLayout layoutAddressMap;

    @NonNull
    public final ConstraintLayout layoutCameraMap;

    @NonNull
    public final ConstraintLayout llTemplate;

    @NonNull
    public final ImageView mapthumb;

    @NonNull
    public final AppCompatImageView sperate1;

    @NonNull
    public final AppCompatImageView sperate2;

    @NonNull
    public final SwitchMaterial swAddress;

    @NonNull
    public final SwitchMaterial swDateTime;

    @NonNull
    public final SwitchMaterial swLocation;

    @NonNull
    public final MaterialTextView tvAddress;

    @NonNull
    public final MaterialTextView tvAddressLine;

    @NonNull
    public final MaterialTextView tvAddressMajor;

    @NonNull
    public final MaterialTextView tvDate;

    @NonNull
    public final MaterialTextView tvDateTime;

    @NonNull
    public final MaterialTextView tvHybrid;

    @NonNull
    public final MaterialTextView tvLat;

    @NonNull
    public final MaterialTextView tvLng;

    @NonNull
    public final MaterialTextView tvLocation;

    @NonNull
    public final MaterialTextView tvMapType;

    @NonNull
    public final MaterialTextView tvNormal;

    @NonNull
    public final MaterialTextView tvOtherSettings;

    @NonNull
    public final MaterialTextView tvSatellite;

    @NonNull
    public final MaterialTextView tvTerrain;

    /**
     * Private so the null checks in bind cannot be bypassed; many parameters share a type, so a
     * swapped argument would compile and silently bind the wrong view.
     */
    private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardAddress, @NonNull MaterialCardView cardDateTime,
            @NonNull MaterialCardView cardLocation,
            @NonNull FragmentContainerView googleMapFragment,
            @NonNull AppCompatImageView ivHybrid, @NonNull AppCompatImageView ivNormal,
            @NonNull AppCompatImageView ivSatellite, @NonNull AppCompatImageView ivTerrain,
            @NonNull ConstraintLayout layoutAddressMap,
            @NonNull ConstraintLayout layoutCameraMap, @NonNull ConstraintLayout llTemplate,
            @NonNull ImageView mapthumb, @NonNull AppCompatImageView sperate1,
            @NonNull AppCompatImageView sperate2, @NonNull SwitchMaterial swAddress,
            @NonNull SwitchMaterial swDateTime, @NonNull SwitchMaterial swLocation,
            @NonNull MaterialTextView tvAddress, @NonNull MaterialTextView tvAddressLine,
            @NonNull MaterialTextView tvAddressMajor, @NonNull MaterialTextView tvDate,
            @NonNull MaterialTextView tvDateTime, @NonNull MaterialTextView tvHybrid,
            @NonNull MaterialTextView tvLat, @NonNull MaterialTextView tvLng,
            @NonNull MaterialTextView tvLocation, @NonNull MaterialTextView tvMapType,
            @NonNull MaterialTextView tvNormal, @NonNull MaterialTextView tvOtherSettings,
            @NonNull MaterialTextView tvSatellite, @NonNull MaterialTextView tvTerrain) {
        // Plain assignments with no checks of their own, because bind has already rejected every
        // null.
        this.rootView = rootView;
        this.cardAddress = cardAddress;
        this.cardDateTime = cardDateTime;
        this.cardLocation = cardLocation;
        this.googleMapFragment = googleMapFragment;
        this.ivHybrid = ivHybrid;
        this.ivNormal = ivNormal;
        this.ivSatellite = ivSatellite;
        this.ivTerrain = ivTerrain;
        this.layoutAddressMap = layoutAddressMap;
        this.layoutCameraMap = layoutCameraMap;
        this.llTemplate = llTemplate;
        this.mapthumb = mapthumb;
        this.sperate1 = sperate1;
        this.sperate2 = sperate2;
        this.swAddress = swAddress;
        this.swDateTime = swDateTime;
        this.swLocation = swLocation;
        this.tvAddress = tvAddress;
        this.tvAddressLine = tvAddressLine;
        this.tvAddressMajor = tvAddressMajor;
        this.tvDate = tvDate;
        this.tvDateTime = tvDateTime;
        this.tvHybrid = tvHybrid;
        this.tvLat = tvLat;
        this.tvLng = tvLng;
        this.tvLocation = tvLocation;
        this.tvMapType = tvMapType;
        this.tvNormal = tvNormal;
        this.tvOtherSettings = tvOtherSettings;
        this.tvSatellite = tvSatellite;
        this.tvTerrain = tvTerrain;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind, which is what a fragment or
     * activity sets as its content view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the root is added to it
     * directly.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here, even when the caller asks to attach, lets the inflater use parent
        // only to build the root's layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            // Adding the view after inflation rather than inside inflate keeps the returned root
            // the inflated layout itself, which bind needs for its cast.
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing id is reported only once the view is already
        // in the parent.
        return bind(root);
    }

    /**
     * Can also be called on a root that is already inflated, for example a fragment's view,
     * without inflating again.
     */
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a failure can report which view is missing.
        int id;
        // The labelled block acts as a single failure exit: any break skips the return at the end
        // of the block and drops into the throw below, with id still holding the lookup that
        // failed.
        missingId: {
            // Example: if card_address is found but card_date_time is not, id has just been set to
            // R.id.card_date_time when the break happens, so that name is what the error reports.
            id = R.id.card_address;
            MaterialCardView cardAddress = ViewBindings.findChildViewById(rootView, id);
            if (cardAddress == null) {
                break missingId;
            }

            id = R.id.card_date_time;
            MaterialCardView cardDateTime = ViewBindings.findChildViewById(rootView, id);
            if (cardDateTime == null) {
                break missingId;
            }

            id = R.id.card_location;
            MaterialCardView cardLocation = ViewBindings.findChildViewById(rootView, id);
            if (cardLocation == null) {
                break missingId;
            }

            id = R.id.googleMapFragment;
            FragmentContainerView googleMapFragment = ViewBindings.findChildViewById(rootView, id);
            if (googleMapFragment == null) {
                break missingId;
            }

            id = R.id.iv_hybrid;
            AppCompatImageView ivHybrid = ViewBindings.findChildViewById(rootView, id);
            if (ivHybrid == null) {
                break missingId;
            }

            id = R.id.iv_normal;
            AppCompatImageView ivNormal = ViewBindings.findChildViewById(rootView, id);
            if (ivNormal == null) {
                break missingId;
            }

            id = R.id.iv_satellite;
            AppCompatImageView ivSatellite = ViewBindings.findChildViewById(rootView, id);
            if (ivSatellite == null) {
                break missingId;
            }

            id = R.id.iv_terrain;
            AppCompatImageView ivTerrain = ViewBindings.findChildViewById(rootView, id);
            if (ivTerrain == null) {
                break missingId;
            }

            id = R.id.layout_address_map;
            ConstraintLayout layoutAddressMap = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddressMap == null) {
                break missingId;
            }

            id = R.id.layout_camera_map;
            ConstraintLayout layoutCameraMap = ViewBindings.findChildViewById(rootView, id);
            if (layoutCameraMap == null) {
                break missingId;
            }

            id = R.id.ll_template;
            ConstraintLayout llTemplate = ViewBindings.findChildViewById(rootView, id);
            if (llTemplate == null) {
                break missingId;
            }

            id = R.id.mapthumb;
            ImageView mapthumb = ViewBindings.findChildViewById(rootView, id);
            if (mapthumb == null) {
                break missingId;
            }

            id = R.id.sperate1;
            AppCompatImageView sperate1 = ViewBindings.findChildViewById(rootView, id);
            if (sperate1 == null) {
                break missingId;
            }

            id = R.id.sperate2;
            AppCompatImageView sperate2 = ViewBindings.findChildViewById(rootView, id);
            if (sperate2 == null) {
                break missingId;
            }

            id = R.id.sw_address;
            SwitchMaterial swAddress = ViewBindings.findChildViewById(rootView, id);
            if (swAddress == null) {
                break missingId;
            }

            id = R.id.sw_date_time;
            SwitchMaterial swDateTime = ViewBindings.findChildViewById(rootView, id);
            if (swDateTime == null) {
                break missingId;
            }

            id = R.id.sw_location;
            SwitchMaterial swLocation = ViewBindings.findChildViewById(rootView, id);
            if (swLocation == null) {
                break missingId;
            }

            id = R.id.tv_address;
            MaterialTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_line;
            MaterialTextView tvAddressLine = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressLine == null) {
                break missingId;
            }

            id = R.id.tv_address_major;
            MaterialTextView tvAddressMajor = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressMajor == null) {
                break missingId;
            }

            id = R.id.tv_date;
            MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_date_time;
            MaterialTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tv_hybrid;
            MaterialTextView tvHybrid = ViewBindings.findChildViewById(rootView, id);
            if (tvHybrid == null) {
                break missingId;
            }

            id = R.id.tv_lat;
            MaterialTextView tvLat = ViewBindings.findChildViewById(rootView, id);
            if (tvLat == null) {
                break missingId;
            }

            id = R.id.tv_lng;
            MaterialTextView tvLng = ViewBindings.findChildViewById(rootView, id);
            if (tvLng == null) {
                break missingId;
            }

            id = R.id.tv_location;
            MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_map_type;
            MaterialTextView tvMapType = ViewBindings.findChildViewById(rootView, id);
            if (tvMapType == null) {
                break missingId;
            }

            id = R.id.tv_normal;
            MaterialTextView tvNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvNormal == null) {
                break missingId;
            }

            id = R.id.tv_other_settings;
            MaterialTextView tvOtherSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherSettings == null) {
                break missingId;
            }

            id = R.id.tv_satellite;
            MaterialTextView tvSatellite = ViewBindings.findChildViewById(rootView, id);
            if (tvSatellite == null) {
                break missingId;
            }

            id = R.id.tv_terrain;
            MaterialTextView tvTerrain = ViewBindings.findChildViewById(rootView, id);
            if (tvTerrain == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so every argument is non-null here.
            return new FragmentSettingsBinding((ConstraintLayout) rootView, cardAddress,
                    cardDateTime, cardLocation, googleMapFragment, ivHybrid, ivNormal, ivSatellite,
                    ivTerrain, layoutAddressMap, layoutCameraMap, llTemplate, mapthumb, sperate1,
                    sperate2, swAddress, swDateTime, swLocation, tvAddress, tvAddressLine,
                    tvAddressMajor, tvDate, tvDateTime, tvHybrid, tvLat, tvLng, tvLocation,
                    tvMapType, tvNormal, tvOtherSettings, tvSatellite, tvTerrain);
        }
        // getResourceName turns the numeric id into its package:type/entry form, giving a readable
        // name in the message instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for the first missing id in lookup order only; any later missing ids are not
        // checked or reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
