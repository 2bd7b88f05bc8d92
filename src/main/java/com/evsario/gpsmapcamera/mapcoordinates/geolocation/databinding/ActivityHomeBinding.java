/*
 * Holds typed references to the views of the activity_home layout so callers reach them without
 * repeated id lookups. Callers either use one of the two inflate overloads, which both end in
 * bind, or hand an already inflated root to bind directly. bind looks up each required child by id
 * in a fixed order and builds an instance through the private constructor only when every one is
 * found. Otherwise it throws, naming the resource of the first absent id. The root must be a
 * DrawerLayout, and that same object is exposed both by getRoot and by the drawerLayout field; all
 * fields are final, so a binding never changes after construction.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DigitalClock;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeBinding implements ViewBinding {
    /**
     * The root passed to bind, after its cast to DrawerLayout; getRoot returns it, and
     * drawerLayout refers to the very same object.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final Guideline b1;

    @NonNull
    public final Guideline b2;

    @NonNull
    public final Guideline b3;

    @NonNull
    public final Guideline b4;

    @NonNull
    public final LinearLayout btnAddLocation;

    @NonNull
    public final ImageView btnCapture;

    @NonNull
    public final ImageView btnDrawer;

    @NonNull
    public final ImageView btnFlash;

    @NonNull
    public final ImageView btnFlipcam;

    @NonNull
    public final LinearLayout btnGallery;

    @NonNull
    public final LinearLayout btnGpsmaps;

    @NonNull
    public final ImageView btnSaved;

    @NonNull
    public final LinearLayout btnSaveddata;

    @NonNull
    public final ImageView datahistory;

    /**
     * Not found by id: bind stores the root view itself here, so this field and getRoot() always
     * return the same DrawerLayout instance.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final ConstraintLayout footerMenu;

    @NonNull
    public final FragmentContainerView googleMapFragment;

    @NonNull
    public final ConstraintLayout greview;

    @NonNull
    public final Guideline guideline0;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline h1;

    @NonNull
    public final Guideline h2;

    @NonNull
    public final Guideline h3;

    @NonNull
    public final Guideline h4;

    @NonNull
    public final ConstraintLayout headerMenu;

    @NonNull
    public final ImageView imgGallery;

    @NonNull
    public final LinearLayout llDisplayAddress;

    @NonNull
    public final ImageView mapthumb;

    @NonNull
    public final ImageView myimage;

    @NonNull
    public final FrameLayout nativelayout;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final SeekBar seekBarZoom;

    @NonNull
    public final LinearLayout seekLay;

    @NonNull
    public final TextView tvAddressTitle;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFullAddress;

    @NonNull
    public final TextView tvLat;

    @NonNull
    public final TextView tvLong;

    /**
     * Typed as DigitalClock rather than TextView, so the view under R.id.tvTime must be a
     * DigitalClock or a subclass of it for bind to succeed.
     */
    @NonNull
    public final DigitalClock tvTime;

    @NonNull
    public final TextView txtZoom;

    @NonNull
    public final PreviewView viewFinder1;

    /**
     * Private, so bind is the only way to get an instance, and bind has already checked every
     * argument for null. Many parameters share a type (twelve Guideline, nine ImageView and seven
     * LinearLayout), so a swapped pair here or in bind's argument list still compiles but wires a
     * field to the wrong view.
     */
    private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout adContainer,
            @NonNull Guideline b1, @NonNull Guideline b2, @NonNull Guideline b3, @NonNull Guideline b4,
            @NonNull LinearLayout btnAddLocation, @NonNull ImageView btnCapture, @NonNull ImageView btnDrawer,
            @NonNull ImageView btnFlash, @NonNull ImageView btnFlipcam, @NonNull LinearLayout btnGallery,
            @NonNull LinearLayout btnGpsmaps, @NonNull ImageView btnSaved, @NonNull LinearLayout btnSaveddata,
            @NonNull ImageView datahistory, @NonNull DrawerLayout drawerLayout,
            @NonNull ConstraintLayout footerMenu, @NonNull FragmentContainerView googleMapFragment,
            @NonNull ConstraintLayout greview, @NonNull Guideline guideline0, @NonNull Guideline guideline1,
            @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline h1,
            @NonNull Guideline h2, @NonNull Guideline h3, @NonNull Guideline h4,
            @NonNull ConstraintLayout headerMenu, @NonNull ImageView imgGallery,
            @NonNull LinearLayout llDisplayAddress, @NonNull ImageView mapthumb, @NonNull ImageView myimage,
            @NonNull FrameLayout nativelayout, @NonNull NavigationView navView,
            @NonNull SeekBar seekBarZoom, @NonNull LinearLayout seekLay, @NonNull TextView tvAddressTitle,
            @NonNull TextView tvDate, @NonNull TextView tvFullAddress, @NonNull TextView tvLat,
            @NonNull TextView tvLong, @NonNull DigitalClock tvTime, @NonNull TextView txtZoom,
            @NonNull PreviewView viewFinder1) {
        // Plain assignments with no checks of their own; the non-null guarantee on each field
        // rests entirely on bind.
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.b1 = b1;
        this.b2 = b2;
        this.b3 = b3;
        this.b4 = b4;
        this.btnAddLocation = btnAddLocation;
        this.btnCapture = btnCapture;
        this.btnDrawer = btnDrawer;
        this.btnFlash = btnFlash;
        this.btnFlipcam = btnFlipcam;
        this.btnGallery = btnGallery;
        this.btnGpsmaps = btnGpsmaps;
        this.btnSaved = btnSaved;
        this.btnSaveddata = btnSaveddata;
        this.datahistory = datahistory;
        this.drawerLayout = drawerLayout;
        this.footerMenu = footerMenu;
        this.googleMapFragment = googleMapFragment;
        this.greview = greview;
        this.guideline0 = guideline0;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.h1 = h1;
        this.h2 = h2;
        this.h3 = h3;
        this.h4 = h4;
        this.headerMenu = headerMenu;
        this.imgGallery = imgGallery;
        this.llDisplayAddress = llDisplayAddress;
        this.mapthumb = mapthumb;
        this.myimage = myimage;
        this.nativelayout = nativelayout;
        this.navView = navView;
        this.seekBarZoom = seekBarZoom;
        this.seekLay = seekLay;
        this.tvAddressTitle = tvAddressTitle;
        this.tvDate = tvDate;
        this.tvFullAddress = tvFullAddress;
        this.tvLat = tvLat;
        this.tvLong = tvLong;
        this.tvTime = tvTime;
        this.txtZoom = txtZoom;
        this.viewFinder1 = viewFinder1;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        // Returns the DrawerLayout that bind received, the outermost view of the inflated layout,
        // which is what an activity would pass to setContentView.
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; with a null parent, LayoutInflater builds no
     * layout params for the root from a parent.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is wanted. With true,
        // LayoutInflater would return parent instead of the inflated root, and bind would then
        // search the wrong tree and cast the wrong view. parent is still passed so the root gets
        // layout params built from it.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if bind then throws, the inflated view has already
            // been added to parent.
            parent.addView(root);
        }
        // Any required child absent from the inflated layout makes this call throw rather than
        // return a partial binding.
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The labeled block separates success from failure. Finishing every lookup returns from
        // inside the block, and any break jumps straight past it with id set, so the code after
        // the block runs only on failure.
        missingId: {
            // Each lookup searches the views beneath rootView, and they run in this fixed order.
            // For example, if both btn_flash and tvLat are absent, the exception names btn_flash,
            // because it is checked first.
            id = R.id.adContainer;
            LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.b1;
            Guideline b1 = ViewBindings.findChildViewById(rootView, id);
            if (b1 == null) {
                break missingId;
            }

            id = R.id.b2;
            Guideline b2 = ViewBindings.findChildViewById(rootView, id);
            if (b2 == null) {
                break missingId;
            }

            id = R.id.b3;
            Guideline b3 = ViewBindings.findChildViewById(rootView, id);
            if (b3 == null) {
                break missingId;
            }

            id = R.id.b4;
            Guideline b4 = ViewBindings.findChildViewById(rootView, id);
            if (b4 == null) {
                break missingId;
            }

            id = R.id.btn_add_location;
            LinearLayout btnAddLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnAddLocation == null) {
                break missingId;
            }

            id = R.id.btn_capture;
            ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
            if (btnCapture == null) {
                break missingId;
            }

            id = R.id.btn_drawer;
            ImageView btnDrawer = ViewBindings.findChildViewById(rootView, id);
            if (btnDrawer == null) {
                break missingId;
            }

            id = R.id.btn_flash;
            ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
            if (btnFlash == null) {
                break missingId;
            }

            id = R.id.btn_flipcam;
            ImageView btnFlipcam = ViewBindings.findChildViewById(rootView, id);
            if (btnFlipcam == null) {
                break missingId;
            }

            id = R.id.btn_gallery;
            LinearLayout btnGallery = ViewBindings.findChildViewById(rootView, id);
            if (btnGallery == null) {
                break missingId;
            }

            id = R.id.btn_gpsmaps;
            LinearLayout btnGpsmaps = ViewBindings.findChildViewById(rootView, id);
            if (btnGpsmaps == null) {
                break missingId;
            }

            id = R.id.btn_saved;
            ImageView btnSaved = ViewBindings.findChildViewById(rootView, id);
            if (btnSaved == null) {
                break missingId;
            }

            id = R.id.btn_saveddata;
            LinearLayout btnSaveddata = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveddata == null) {
                break missingId;
            }

            id = R.id.datahistory;
            ImageView datahistory = ViewBindings.findChildViewById(rootView, id);
            if (datahistory == null) {
                break missingId;
            }

            // The root itself is cast here, not looked up. If it is not a DrawerLayout, this
            // throws ClassCastException, but only after the fifteen lookups above have all found
            // their views.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.footer_menu;
            ConstraintLayout footerMenu = ViewBindings.findChildViewById(rootView, id);
            if (footerMenu == null) {
                break missingId;
            }

            // Only the FragmentContainerView itself is required here; whatever fragment it later
            // hosts is not examined by bind.
            id = R.id.googleMapFragment;
            FragmentContainerView googleMapFragment = ViewBindings.findChildViewById(rootView, id);
            if (googleMapFragment == null) {
                break missingId;
            }

            id = R.id.greview;
            ConstraintLayout greview = ViewBindings.findChildViewById(rootView, id);
            if (greview == null) {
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

            id = R.id.h1;
            Guideline h1 = ViewBindings.findChildViewById(rootView, id);
            if (h1 == null) {
                break missingId;
            }

            id = R.id.h2;
            Guideline h2 = ViewBindings.findChildViewById(rootView, id);
            if (h2 == null) {
                break missingId;
            }

            id = R.id.h3;
            Guideline h3 = ViewBindings.findChildViewById(rootView, id);
            if (h3 == null) {
                break missingId;
            }

            id = R.id.h4;
            Guideline h4 = ViewBindings.findChildViewById(rootView, id);
            if (h4 == null) {
                break missingId;
            }

            id = R.id.header_menu;
            ConstraintLayout headerMenu = ViewBindings.findChildViewById(rootView, id);
            if (headerMenu == null) {
                break missingId;
            }

            id = R.id.img_gallery;
            ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
            if (imgGallery == null) {
                break missingId;
            }

            id = R.id.llDisplayAddress;
            LinearLayout llDisplayAddress = ViewBindings.findChildViewById(rootView, id);
            if (llDisplayAddress == null) {
                break missingId;
            }

            id = R.id.mapthumb;
            ImageView mapthumb = ViewBindings.findChildViewById(rootView, id);
            if (mapthumb == null) {
                break missingId;
            }

            id = R.id.myimage;
            ImageView myimage = ViewBindings.findChildViewById(rootView, id);
            if (myimage == null) {
                break missingId;
            }

            id = R.id.nativelayout;
            FrameLayout nativelayout = ViewBindings.findChildViewById(rootView, id);
            if (nativelayout == null) {
                break missingId;
            }

            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.seek_bar_zoom;
            SeekBar seekBarZoom = ViewBindings.findChildViewById(rootView, id);
            if (seekBarZoom == null) {
                break missingId;
            }

            id = R.id.seek_lay;
            LinearLayout seekLay = ViewBindings.findChildViewById(rootView, id);
            if (seekLay == null) {
                break missingId;
            }

            id = R.id.tvAddressTitle;
            TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFullAddress;
            TextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvFullAddress == null) {
                break missingId;
            }

            id = R.id.tvLat;
            TextView tvLat = ViewBindings.findChildViewById(rootView, id);
            if (tvLat == null) {
                break missingId;
            }

            id = R.id.tvLong;
            TextView tvLong = ViewBindings.findChildViewById(rootView, id);
            if (tvLong == null) {
                break missingId;
            }

            id = R.id.tvTime;
            // Because the result is assigned to a DigitalClock, a view under this id of any other
            // class fails with a ClassCastException here instead of taking the null branch.
            DigitalClock tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.txt_zoom;
            TextView txtZoom = ViewBindings.findChildViewById(rootView, id);
            if (txtZoom == null) {
                break missingId;
            }

            // This is the last lookup; once it passes, every field the constructor needs is known
            // to be non-null.
            id = R.id.viewFinder1;
            PreviewView viewFinder1 = ViewBindings.findChildViewById(rootView, id);
            if (viewFinder1 == null) {
                break missingId;
            }

            // rootView is cast a second time for the first parameter, so the rootView and
            // drawerLayout fields end up holding the same object. The arguments must follow the
            // constructor's parameter order exactly.
            return new ActivityHomeBinding((DrawerLayout) rootView, adContainer, b1, b2, b3, b4,
                    btnAddLocation, btnCapture, btnDrawer, btnFlash, btnFlipcam, btnGallery,
                    btnGpsmaps, btnSaved, btnSaveddata, datahistory, drawerLayout, footerMenu,
                    googleMapFragment, greview, guideline0, guideline1, guideline2, guideline3, h1,
                    h2, h3, h4, headerMenu, imgGallery, llDisplayAddress, mapthumb, myimage,
                    nativelayout, navView, seekBarZoom, seekLay, tvAddressTitle, tvDate,
                    tvFullAddress, tvLat, tvLong, tvTime, txtZoom, viewFinder1);
        }
        // Reached only through a break, so id holds the first absent id. getResourceName turns it
        // into a readable name of the form package:id/entry, for example the app package followed
        // by :id/btn_capture when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so a layout lacking any required view fails
        // here, at inflate or bind time, rather than later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
