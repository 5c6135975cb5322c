/*
 * Binds the dialog_country layout to final fields: a LinearLayout root, two buttons and three text
 * views. inflate creates the tree and passes its root to bind. bind checks each id in turn and
 * either builds the holder through the private constructor or throws, naming the first view it
 * could not find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogCountryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnContinueWait;

    @NonNull
    public final Button btnExit;

    @NonNull
    public final TextView countryContent;

    @NonNull
    public final TextView countryOne;

    @NonNull
    public final TextView countryTwo;

    /**
     * Private; bind is the only caller, so no field is ever null.
     */
    private DialogCountryBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinueWait,
            @NonNull Button btnExit, @NonNull TextView countryContent,
            @NonNull TextView countryOne, @NonNull TextView countryTwo) {
        this.rootView = rootView;
        this.btnContinueWait = btnContinueWait;
        this.btnExit = btnExit;
        this.countryContent = countryContent;
        this.countryOne = countryOne;
        this.countryTwo = countryTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching happens below, so the root handed
        // to bind is the layout's own LinearLayout.
        View root = inflater.inflate(R.layout.dialog_country, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCountryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks to the throw after this block, with id holding the last id tried.
        // For example, if country_one is missing, the two buttons and country_content have already
        // been found and the message names country_one.
        missingId: {
            id = R.id.btnContinueWait;
            Button btnContinueWait = rootView.findViewById(id);
            if (btnContinueWait == null) {
                break missingId;
            }

            id = R.id.btnExit;
            Button btnExit = rootView.findViewById(id);
            if (btnExit == null) {
                break missingId;
            }

            id = R.id.country_content;
            TextView countryContent = rootView.findViewById(id);
            if (countryContent == null) {
                break missingId;
            }

            id = R.id.country_one;
            TextView countryOne = rootView.findViewById(id);
            if (countryOne == null) {
                break missingId;
            }

            id = R.id.country_two;
            TextView countryTwo = rootView.findViewById(id);
            if (countryTwo == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // here.
            return new DialogCountryBinding((LinearLayout) rootView, btnContinueWait, btnExit,
                    countryContent, countryOne, countryTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
