/*
 * Inflates the fragment_thired layout and binds its three guidelines, one image and three text
 * views into typed fields. Both inflate overloads funnel into bind, which looks up each id in
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find.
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

/**
 * Instances come only from bind, so every public field is non-null once a binding exists.
 */
public final class FragmentThiredBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline0;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final AppCompatImageView imgData;

    @NonNull
    public final MaterialTextView textHeading;

    @NonNull
    public final MaterialTextView textMessage1;

    @NonNull
    public final MaterialTextView textMessage2;

    private FragmentThiredBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline0, @NonNull Guideline guideline1,
            @NonNull Guideline guideline2, @NonNull AppCompatImageView imgData,
            @NonNull MaterialTextView textHeading, @NonNull MaterialTextView textMessage1,
            @NonNull MaterialTextView textMessage2) {
        this.rootView = rootView;
        this.guideline0 = guideline0;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.imgData = imgData;
        this.textHeading = textHeading;
        this.textMessage1 = textMessage1;
        this.textMessage2 = textMessage2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThiredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true, the parent
        // must be non-null because the root is added to it on the next line.
        View root = inflater.inflate(R.layout.fragment_thired, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThiredBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a failure can report which view is missing.
        int id;
        // A break leaves this block with id set to the failed lookup, so the code after the block
        // serves as the shared error path.
        missingId: {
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

            id = R.id.img_data;
            AppCompatImageView imgData = ViewBindings.findChildViewById(rootView, id);
            if (imgData == null) {
                break missingId;
            }

            id = R.id.text_heading;
            MaterialTextView textHeading = ViewBindings.findChildViewById(rootView, id);
            if (textHeading == null) {
                break missingId;
            }

            id = R.id.text_message1;
            MaterialTextView textMessage1 = ViewBindings.findChildViewById(rootView, id);
            if (textMessage1 == null) {
                break missingId;
            }

            id = R.id.text_message2;
            MaterialTextView textMessage2 = ViewBindings.findChildViewById(rootView, id);
            if (textMessage2 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top element must be one; the
            // three guidelines have the same type, so their order here must match the
            // constructor's.
            return new FragmentThiredBinding((ConstraintLayout) rootView, guideline0, guideline1,
                    guideline2, imgData, textHeading, textMessage1, textMessage2);
        }
        // Converts the id into its package:type/entry resource name, so the error message
        // identifies the missing view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
