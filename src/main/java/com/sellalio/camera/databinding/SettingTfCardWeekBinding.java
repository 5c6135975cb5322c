/*
 * Binds the setting_tf_card_week layout: a LinearLayout root with seven Button fields, btnMon
 * through btnSun, and one ImageView, ivSelect. Both inflate overloads lead into bind. bind finds
 * every child by id and stops at the first absent one; otherwise it returns a new instance holding
 * the root and all eight views. The fields are final, so binding different views means calling
 * bind again.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SettingTfCardWeekBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The seven buttons are declared in alphabetical order of their names, not weekday order, and
     * the constructor arguments and the bind lookups keep that same order.
     */
    @NonNull
    public final Button btnFri;

    @NonNull
    public final Button btnMon;

    @NonNull
    public final Button btnSat;

    @NonNull
    public final Button btnSun;

    @NonNull
    public final Button btnThu;

    @NonNull
    public final Button btnTue;

    @NonNull
    public final Button btnWed;

    @NonNull
    public final ImageView ivSelect;

    private SettingTfCardWeekBinding(@NonNull LinearLayout rootView, @NonNull Button btnFri,
            @NonNull Button btnMon, @NonNull Button btnSat, @NonNull Button btnSun,
            @NonNull Button btnThu, @NonNull Button btnTue, @NonNull Button btnWed,
            @NonNull ImageView ivSelect) {
        this.rootView = rootView;
        this.btnFri = btnFri;
        this.btnMon = btnMon;
        this.btnSat = btnSat;
        this.btnSun = btnSun;
        this.btnThu = btnThu;
        this.btnTue = btnTue;
        this.btnWed = btnWed;
        this.ivSelect = ivSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingTfCardWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingTfCardWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout root, not the parent, comes back for bind; the explicit
        // addView below attaches it when requested.
        View root = inflater.inflate(R.layout.setting_tf_card_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingTfCardWeekBinding bind(@NonNull View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        // The block ends normally only through the return statement; every break lands on the
        // error lines after it.
        missingId: {
            id = R.id.btn_fri;
            Button btnFri = (Button) rootView.findViewById(id);
            if (btnFri == null) {
                break missingId;
            }

            id = R.id.btn_mon;
            Button btnMon = (Button) rootView.findViewById(id);
            if (btnMon == null) {
                break missingId;
            }

            id = R.id.btn_sat;
            Button btnSat = (Button) rootView.findViewById(id);
            if (btnSat == null) {
                break missingId;
            }

            id = R.id.btn_sun;
            Button btnSun = (Button) rootView.findViewById(id);
            if (btnSun == null) {
                break missingId;
            }

            id = R.id.btn_thu;
            Button btnThu = (Button) rootView.findViewById(id);
            if (btnThu == null) {
                break missingId;
            }

            id = R.id.btn_tue;
            Button btnTue = (Button) rootView.findViewById(id);
            if (btnTue == null) {
                break missingId;
            }

            id = R.id.btn_wed;
            Button btnWed = (Button) rootView.findViewById(id);
            if (btnWed == null) {
                break missingId;
            }

            // Resolved last, so ivSelect is reported as missing only when all seven buttons were
            // found.
            id = R.id.iv_select;
            ImageView ivSelect = (ImageView) rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            return new SettingTfCardWeekBinding((LinearLayout) rootView, btnFri, btnMon, btnSat,
                    btnSun, btnThu, btnTue, btnWed, ivSelect);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
