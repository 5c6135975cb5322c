/*
 * Binds the dialog_bottom layout to typed, final fields. Both inflate overloads build the view
 * tree from the layout resource and hand its root to bind. bind looks up eleven child views by id
 * and passes them to the private constructor. The same bind check runs whether callers inflate a
 * fresh tree or bind one they already hold. The resulting object holds only view references and
 * keeps no other state.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogBottomBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, whose return type is narrowed from View to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView avLoadView;

    @NonNull
    public final TextView devBacklight;

    @NonNull
    public final TextView devDialogCancel;

    @NonNull
    public final TextView devEye;

    @NonNull
    public final TextView devFourGlight;

    @NonNull
    public final TextView devInstallHumenbox;

    @NonNull
    public final TextView devInstallSet;

    @NonNull
    public final TextView devInstallTip;

    @NonNull
    public final TextView devLight;

    @NonNull
    public final TextView devLightSwitch;

    @NonNull
    public final HorizontalScrollView diaHs;

    /**
     * Private, so bind is the only way to build an instance, and every field has passed a null
     * check before it is stored.
     */
    private DialogBottomBinding(@NonNull RelativeLayout rootView,
            @NonNull AVLoadingIndicatorView avLoadView, @NonNull TextView devBacklight,
            @NonNull TextView devDialogCancel, @NonNull TextView devEye,
            @NonNull TextView devFourGlight, @NonNull TextView devInstallHumenbox,
            @NonNull TextView devInstallSet, @NonNull TextView devInstallTip,
            @NonNull TextView devLight, @NonNull TextView devLightSwitch,
            @NonNull HorizontalScrollView diaHs) {
        this.rootView = rootView;
        this.avLoadView = avLoadView;
        this.devBacklight = devBacklight;
        this.devDialogCancel = devDialogCancel;
        this.devEye = devEye;
        this.devFourGlight = devFourGlight;
        this.devInstallHumenbox = devInstallHumenbox;
        this.devInstallSet = devInstallSet;
        this.devInstallTip = devInstallTip;
        this.devLight = devLight;
        this.devLightSwitch = devLightSwitch;
        this.diaHs = diaHs;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere; the caller must place it.
     */
    @NonNull
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are built against it.
        // Attaching is done separately below so that inflate returns the layout's own root rather
        // than the parent, which LayoutInflater returns when asked to attach.
        View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws with the root already added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static DialogBottomBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block past the return, with id still set to
        // the view not found, and falls through to the throw. Lookups run in a fixed order, so
        // only the first missing view is reported: if both dev_eye and dia_hs are absent, the
        // error names dev_eye.
        missingId: {
            id = R.id.av_load_view;
            // findViewById searches rootView and all its descendants, and returns null rather than
            // throwing when no view has the id.
            AVLoadingIndicatorView avLoadView = rootView.findViewById(id);
            if (avLoadView == null) {
                break missingId;
            }

            id = R.id.dev_backlight;
            TextView devBacklight = rootView.findViewById(id);
            if (devBacklight == null) {
                break missingId;
            }

            id = R.id.dev_dialog_cancel;
            TextView devDialogCancel = rootView.findViewById(id);
            if (devDialogCancel == null) {
                break missingId;
            }

            id = R.id.dev_eye;
            TextView devEye = rootView.findViewById(id);
            if (devEye == null) {
                break missingId;
            }

            id = R.id.dev_fourGlight;
            TextView devFourGlight = rootView.findViewById(id);
            if (devFourGlight == null) {
                break missingId;
            }

            id = R.id.dev_install_humenbox;
            TextView devInstallHumenbox = rootView.findViewById(id);
            if (devInstallHumenbox == null) {
                break missingId;
            }

            id = R.id.dev_install_set;
            TextView devInstallSet = rootView.findViewById(id);
            if (devInstallSet == null) {
                break missingId;
            }

            id = R.id.dev_install_tip;
            TextView devInstallTip = rootView.findViewById(id);
            if (devInstallTip == null) {
                break missingId;
            }

            id = R.id.dev_light;
            TextView devLight = rootView.findViewById(id);
            if (devLight == null) {
                break missingId;
            }

            id = R.id.dev_light_switch;
            TextView devLightSwitch = rootView.findViewById(id);
            if (devLightSwitch == null) {
                break missingId;
            }

            id = R.id.dia_hs;
            HorizontalScrollView diaHs = rootView.findViewById(id);
            if (diaHs == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root throws
            // ClassCastException even when every child id is present.
            return new DialogBottomBinding((RelativeLayout) rootView, avLoadView, devBacklight,
                    devDialogCancel, devEye, devFourGlight, devInstallHumenbox, devInstallSet,
                    devInstallTip, devLight, devLightSwitch, diaHs);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows the id as written in the layout rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
