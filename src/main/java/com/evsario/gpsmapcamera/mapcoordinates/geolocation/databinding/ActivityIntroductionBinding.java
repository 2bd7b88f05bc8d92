/*
 * Holds typed references to the views of the activity_introduction layout. Both inflate overloads
 * end in bind, which can also be called on an already inflated root. bind looks up twelve required
 * children by id in a fixed order and builds an instance only when all are present; otherwise it
 * throws, naming the first absent id. The root must be a RelativeLayout.
 */
package com.evsario.gpsmapcamera.mapcoordinates.geolocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evsario.gpsmapcamera.mapcoordinates.geolocation.R;

public final class ActivityIntroductionBinding implements ViewBinding {
    /**
     * The root given to bind, cast to RelativeLayout; no field found by id refers to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView admobMediumNative;

    @NonNull
    public final RelativeLayout bottomlay;

    @NonNull
    public final LinearLayout indicator;

    @NonNull
    public final ImageView indicatorFirst;

    @NonNull
    public final ImageView indicatorSecond;

    @NonNull
    public final ImageView indicatorThree;

    @NonNull
    public final ViewPager2 pageSlider;

    @NonNull
    public final RelativeLayout pagerlay;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final TextView skip;

    @NonNull
    public final Button startBtn;

    /**
     * Private, so bind is the only way to get an instance. Five of the parameters are
     * RelativeLayout and three are ImageView, so argument order here and in bind must match
     * exactly, or views land in the wrong fields without a compile error.
     */
    private ActivityIntroductionBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView admobMediumNative, @NonNull RelativeLayout bottomlay,
            @NonNull LinearLayout indicator, @NonNull ImageView indicatorFirst,
            @NonNull ImageView indicatorSecond, @NonNull ImageView indicatorThree,
            @NonNull ViewPager2 pageSlider, @NonNull RelativeLayout pagerlay,
            @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
            @NonNull TextView skip, @NonNull Button startBtn) {
        this.rootView = rootView;
        this.admobMediumNative = admobMediumNative;
        this.bottomlay = bottomlay;
        this.indicator = indicator;
        this.indicatorFirst = indicatorFirst;
        this.indicatorSecond = indicatorSecond;
        this.indicatorThree = indicatorThree;
        this.pageSlider = pageSlider;
        this.pagerlay = pagerlay;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.skip = skip;
        this.startBtn = startBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root that bind received, the outermost view of the inflated
        // layout.
        return rootView;
    }

    @NonNull
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so no layout params are built for the root from a parent
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // parent; bind needs that root. parent is still passed so layout params can be built from
        // it.
        View root = inflater.inflate(R.layout.activity_introduction, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. The view is added before
            // bind runs, so it stays attached even if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroductionBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Finishing every lookup returns inside the block; any break skips to the throw below with
        // id still set.
        missingId: {
            // Lookups run in this order; for example, if both indicator_second and start_btn are
            // absent, the message names indicator_second.
            id = R.id.admobMediumNative;
            CardView admobMediumNative = ViewBindings.findChildViewById(rootView, id);
            if (admobMediumNative == null) {
                break missingId;
            }

            id = R.id.bottomlay;
            RelativeLayout bottomlay = ViewBindings.findChildViewById(rootView, id);
            if (bottomlay == null) {
                break missingId;
            }

            id = R.id.indicator;
            LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.indicator_first;
            ImageView indicatorFirst = ViewBindings.findChildViewById(rootView, id);
            if (indicatorFirst == null) {
                break missingId;
            }

            id = R.id.indicator_second;
            ImageView indicatorSecond = ViewBindings.findChildViewById(rootView, id);
            if (indicatorSecond == null) {
                break missingId;
            }

            id = R.id.indicator_three;
            ImageView indicatorThree = ViewBindings.findChildViewById(rootView, id);
            if (indicatorThree == null) {
                break missingId;
            }

            id = R.id.page_slider;
            ViewPager2 pageSlider = ViewBindings.findChildViewById(rootView, id);
            if (pageSlider == null) {
                break missingId;
            }

            id = R.id.pagerlay;
            RelativeLayout pagerlay = ViewBindings.findChildViewById(rootView, id);
            if (pagerlay == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.relativeLayout3;
            RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout3 == null) {
                break missingId;
            }

            id = R.id.skip;
            TextView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.start_btn;
            Button startBtn = ViewBindings.findChildViewById(rootView, id);
            if (startBtn == null) {
                break missingId;
            }

            // The root is cast only here, after all twelve lookups succeed, so a
            // non-RelativeLayout root is reported only when every child was found.
            return new ActivityIntroductionBinding((RelativeLayout) rootView, admobMediumNative,
                    bottomlay, indicator, indicatorFirst, indicatorSecond, indicatorThree,
                    pageSlider, pagerlay, relativeLayout2, relativeLayout3, skip, startBtn);
        }
        // Reached only by a break; getResourceName gives the id in the form package:id/entry, for
        // example ending in :id/skip when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
