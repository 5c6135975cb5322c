/*
 * Holds typed references to the alert plan modify layout: a root LinearLayout, one RelativeLayout
 * and three SettingItemView rows. inflate creates the view tree and passes its root to bind, which
 * resolves the four required children in a fixed order. bind either returns the binding or throws
 * for the first child it cannot find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

public final class ActivityAlertPlanModifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlSaveLay;

    @NonNull
    public final SettingItemView sivEndTime;

    @NonNull
    public final SettingItemView sivRepeatDay;

    @NonNull
    public final SettingItemView sivStartTime;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityAlertPlanModifyBinding(@NonNull LinearLayout rootView,
                                           @NonNull RelativeLayout rlSaveLay,
                                           @NonNull SettingItemView sivEndTime,
                                           @NonNull SettingItemView sivRepeatDay,
                                           @NonNull SettingItemView sivStartTime) {
        this.rootView = rootView;
        this.rlSaveLay = rlSaveLay;
        this.sivEndTime = sivEndTime;
        this.sivRepeatDay = sivRepeatDay;
        this.sivStartTime = sivStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlertPlanModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlertPlanModifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is added by hand below, so a true
        // attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_alert_plan_modify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlertPlanModifyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order rl_save_lay, siv_end_time, siv_repeat_day, siv_start_time, and
        // id is updated before each one; if both the end-time and start-time rows were absent, the
        // error names siv_end_time because it is checked first.
        missingId: {
            id = R.id.rl_save_lay;
            RelativeLayout rlSaveLay = rootView.findViewById(id);
            if (rlSaveLay == null) {
                break missingId;
            }

            id = R.id.siv_end_time;
            SettingItemView sivEndTime = rootView.findViewById(id);
            if (sivEndTime == null) {
                break missingId;
            }

            id = R.id.siv_repeat_day;
            SettingItemView sivRepeatDay = rootView.findViewById(id);
            if (sivRepeatDay == null) {
                break missingId;
            }

            id = R.id.siv_start_time;
            SettingItemView sivStartTime = rootView.findViewById(id);
            if (sivStartTime == null) {
                break missingId;
            }

            // Succeeds only when the root is a LinearLayout; the cast throws ClassCastException
            // otherwise.
            return new ActivityAlertPlanModifyBinding((LinearLayout) rootView, rlSaveLay, sivEndTime,
                    sivRepeatDay, sivStartTime);
        }
        // getResourceName yields the full resource name of the absent id, which becomes the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
