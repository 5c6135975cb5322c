/*
 * Binds six child views of the activity_add_sensor_step2 layout, with a RelativeLayout as root, to
 * typed final fields. The inflate overloads inflate the layout and hand its root to bind, and bind
 * can also be called on a root inflated elsewhere. Lookups run in a fixed order, and the first
 * missing id ends the method with an exception naming it, so no returned object holds a null view.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityAddSensorStep2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button btnNext;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvAddStep3;

    @NonNull
    public final TextView wifiNameHint;

    @NonNull
    public final LinearLayout wifiNameLl;

    @NonNull
    public final EditText wifiUsers;

    /**
     * Private and reached only from bind, once every reference has passed its null check.
     */
    private ActivityAddSensorStep2Binding(@NonNull RelativeLayout rootView,
            @NonNull Button btnNext, @NonNull RecyclerView recycler, @NonNull TextView tvAddStep3,
            @NonNull TextView wifiNameHint, @NonNull LinearLayout wifiNameLl,
            @NonNull EditText wifiUsers) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.recycler = recycler;
        this.tvAddStep3 = tvAddStep3;
        this.wifiNameHint = wifiNameHint;
        this.wifiNameLl = wifiNameLl;
        this.wifiUsers = wifiUsers;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddSensorStep2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, and the caller is
        // responsible for attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddSensorStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept out of the inflate call so the returned view is the layout root
        // and bind runs on it, not on the parent.
        View root = inflater.inflate(R.layout.activity_add_sensor_step2, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddSensorStep2Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.btn_next;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_add_step3;
            TextView tvAddStep3 = rootView.findViewById(id);
            if (tvAddStep3 == null) {
                break missingId;
            }

            id = R.id.wifi_name_hint;
            TextView wifiNameHint = rootView.findViewById(id);
            if (wifiNameHint == null) {
                break missingId;
            }

            id = R.id.wifi_name_ll;
            LinearLayout wifiNameLl = rootView.findViewById(id);
            if (wifiNameLl == null) {
                break missingId;
            }

            id = R.id.wifi_users;
            // wifiUsers is typed as EditText, so a view found under this id that is not an
            // EditText makes the assignment throw ClassCastException rather than break out.
            EditText wifiUsers = rootView.findViewById(id);
            if (wifiUsers == null) {
                break missingId;
            }

            // Reached only when all six views were found; the root cast fails if the layout root
            // is not a RelativeLayout.
            return new ActivityAddSensorStep2Binding((RelativeLayout) rootView, btnNext, recycler,
                    tvAddStep3, wifiNameHint, wifiNameLl, wifiUsers);
        }
        // The id from the failing step is turned into its full resource name for the message; for
        // example wifi_name_ll is named when btn_next through wifi_name_hint were all found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
