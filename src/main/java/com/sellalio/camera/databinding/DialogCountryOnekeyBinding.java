/*
 * Binds the dialog_country_onekey layout to final fields for a LinearLayout root, two buttons and
 * three text views. Both inflate overloads end in bind. bind resolves each id under the root in a
 * fixed order and either builds the holder or throws with the name of the first absent view. The
 * five ids looked up are the same ones DialogCountryBinding uses, so this layout must define all
 * five.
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

/**
 * Holds the views of dialog_country_onekey. Its fields match DialogCountryBinding, but the two
 * classes share no type beyond ViewBinding.
 */
public final class DialogCountryOnekeyBinding implements ViewBinding {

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
     * Private, so instances come only from bind and hold five checked, non-null views.
     */
    private DialogCountryOnekeyBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnContinueWait, @NonNull Button btnExit,
            @NonNull TextView countryContent, @NonNull TextView countryOne,
            @NonNull TextView countryTwo) {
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
    public static DialogCountryOnekeyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCountryOnekeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the root by hand keeps the layout root as
        // the value passed on, since LayoutInflater returns the parent when it attaches.
        View root = inflater.inflate(R.layout.dialog_country_onekey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCountryOnekeyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this labeled block skips the return and leaves id set to the failed
        // lookup. For example, if btnExit is absent, the error reports btnExit and the country_*
        // ids are never searched.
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

            // Casting to LinearLayout fails with ClassCastException if the layout root is another
            // type.
            return new DialogCountryOnekeyBinding((LinearLayout) rootView, btnContinueWait, btnExit,
                    countryContent, countryOne, countryTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
