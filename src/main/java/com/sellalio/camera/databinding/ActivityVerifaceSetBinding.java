/*
 * Gives typed access to the ScrollView root of the activity_veriface_set layout and thirty-six
 * views inside it: three image views, four relative and six linear layouts, fourteen
 * CompoundSwitchView and six SettingItemView instances, and three text views. inflate loads the
 * layout and hands its root to bind. bind can also be called on a view inflated elsewhere; it
 * finds each view by id in field order and either returns a holder with every field set or throws
 * for the first id it cannot find. All fields are final, so a holder stays tied to the view tree
 * it was built from.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilalix.views.CompoundSwitchView;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityVerifaceSetBinding implements ViewBinding {
    /**
     * The layout's top-level view; getRoot hands it out as a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * cloud_ig and cloud_v are checked before any switch, so a missing one of these is reported
     * first.
     */
    @NonNull
    public final ImageView cloudIg;
    @NonNull
    public final RelativeLayout cloudV;
    /**
     * Each of the fourteen CompoundSwitchView fields that follow matches one csv_ id. bind fills
     * them in this same order, from csv_attendance_news_switch to csv_position_shift_switch.
     */
    @NonNull
    public final CompoundSwitchView csvAttendanceNewsSwitch;
    @NonNull
    public final CompoundSwitchView csvBoxAlarmSwitch;
    @NonNull
    public final CompoundSwitchView csvCryDetectionSwitch;
    @NonNull
    public final CompoundSwitchView csvExternalAlarmSwitch;
    @NonNull
    public final CompoundSwitchView csvFaceRecognitionSwitch;
    @NonNull
    public final CompoundSwitchView csvFireAlarmAreaSwitch;
    @NonNull
    public final CompoundSwitchView csvHumanPirSwitch;
    @NonNull
    public final CompoundSwitchView csvHumanRadarSwitch;
    @NonNull
    public final CompoundSwitchView csvHumanoidDetectionSwitch;
    @NonNull
    public final CompoundSwitchView csvMotionDetectionSwitch;
    @NonNull
    public final CompoundSwitchView csvOcclusionAlarmSwitch;
    @NonNull
    public final CompoundSwitchView csvPersonAreaAlarmSwitch;
    @NonNull
    public final CompoundSwitchView csvPersonCrossingLineSwitch;
    @NonNull
    public final CompoundSwitchView csvPositionShiftSwitch;
    @NonNull
    public final ImageView ivAlarmSwitch;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final LinearLayout llAlarmAreaLay;
    /**
     * Declared as RelativeLayout, although the neighbouring ll fields are LinearLayout. The type
     * must match the view class used for ll_alarmArea_switch_lay in the layout, since bind assigns
     * the found view to this type.
     */
    @NonNull
    public final RelativeLayout llAlarmAreaSwitchLay;
    @NonNull
    public final LinearLayout llFireAlarmLay;
    @NonNull
    public final LinearLayout llNotifyDirLay;
    @NonNull
    public final LinearLayout llPersonAreaAlarmLay;
    @NonNull
    public final LinearLayout llPersonCrossingLineLay;
    /**
     * A LinearLayout despite the rl prefix it shares with the two RelativeLayout fields after it;
     * the field type follows the layout's view class, not the name.
     */
    @NonNull
    public final LinearLayout rlCheckMoveLay;
    @NonNull
    public final RelativeLayout rlSetAlarmAreaLay;
    @NonNull
    public final RelativeLayout rlSetpushtimeLay;
    /**
     * The six SettingItemView fields from here on come from ids with set_, sis_ and siv_ prefixes.
     * Their order here, in the constructor and in bind must stay aligned.
     */
    @NonNull
    public final SettingItemView setAdvancedSettings;
    @NonNull
    public final SettingItemView sisSensitivity;
    @NonNull
    public final SettingItemView sivFireAlarmAreaDetection;
    @NonNull
    public final SettingItemView sivMotionDetectionSensitivity;
    @NonNull
    public final SettingItemView sivPersonAreaAlarmDetection;
    @NonNull
    public final SettingItemView sivPersonCrossingLineDetection;
    /**
     * The last three fields are plain TextViews, and tv_pushtime is the final id bind checks
     * before constructing.
     */
    @NonNull
    public final TextView tvPushSetDescription;
    @NonNull
    public final TextView tvPushSetTitle;
    @NonNull
    public final TextView tvPushtime;

    /**
     * Private, so bind is the only caller and every argument has been checked for null first.
     * Adding or removing a view means changing four places in step: the field, this parameter
     * list, the assignment below, and the lookup plus its argument in bind's return.
     */
    private ActivityVerifaceSetBinding(@NonNull ScrollView rootView, @NonNull ImageView cloudIg,
            @NonNull RelativeLayout cloudV,
            @NonNull CompoundSwitchView csvAttendanceNewsSwitch,
            @NonNull CompoundSwitchView csvBoxAlarmSwitch,
            @NonNull CompoundSwitchView csvCryDetectionSwitch,
            @NonNull CompoundSwitchView csvExternalAlarmSwitch,
            @NonNull CompoundSwitchView csvFaceRecognitionSwitch,
            @NonNull CompoundSwitchView csvFireAlarmAreaSwitch,
            @NonNull CompoundSwitchView csvHumanPirSwitch,
            @NonNull CompoundSwitchView csvHumanRadarSwitch,
            @NonNull CompoundSwitchView csvHumanoidDetectionSwitch,
            @NonNull CompoundSwitchView csvMotionDetectionSwitch,
            @NonNull CompoundSwitchView csvOcclusionAlarmSwitch,
            @NonNull CompoundSwitchView csvPersonAreaAlarmSwitch,
            @NonNull CompoundSwitchView csvPersonCrossingLineSwitch,
            @NonNull CompoundSwitchView csvPositionShiftSwitch, @NonNull ImageView ivAlarmSwitch,
            @NonNull ImageView ivMore, @NonNull LinearLayout llAlarmAreaLay,
            @NonNull RelativeLayout llAlarmAreaSwitchLay,
            @NonNull LinearLayout llFireAlarmLay, @NonNull LinearLayout llNotifyDirLay,
            @NonNull LinearLayout llPersonAreaAlarmLay,
            @NonNull LinearLayout llPersonCrossingLineLay,
            @NonNull LinearLayout rlCheckMoveLay,
            @NonNull RelativeLayout rlSetAlarmAreaLay,
            @NonNull RelativeLayout rlSetpushtimeLay,
            @NonNull SettingItemView setAdvancedSettings,
            @NonNull SettingItemView sisSensitivity,
            @NonNull SettingItemView sivFireAlarmAreaDetection,
            @NonNull SettingItemView sivMotionDetectionSensitivity,
            @NonNull SettingItemView sivPersonAreaAlarmDetection,
            @NonNull SettingItemView sivPersonCrossingLineDetection,
            @NonNull TextView tvPushSetDescription, @NonNull TextView tvPushSetTitle,
            @NonNull TextView tvPushtime) {
        // Each assignment only stores a reference and no view is inspected, so the constructor
        // itself cannot fail.
        this.rootView = rootView;
        this.cloudIg = cloudIg;
        this.cloudV = cloudV;
        this.csvAttendanceNewsSwitch = csvAttendanceNewsSwitch;
        this.csvBoxAlarmSwitch = csvBoxAlarmSwitch;
        this.csvCryDetectionSwitch = csvCryDetectionSwitch;
        this.csvExternalAlarmSwitch = csvExternalAlarmSwitch;
        this.csvFaceRecognitionSwitch = csvFaceRecognitionSwitch;
        this.csvFireAlarmAreaSwitch = csvFireAlarmAreaSwitch;
        this.csvHumanPirSwitch = csvHumanPirSwitch;
        this.csvHumanRadarSwitch = csvHumanRadarSwitch;
        this.csvHumanoidDetectionSwitch = csvHumanoidDetectionSwitch;
        this.csvMotionDetectionSwitch = csvMotionDetectionSwitch;
        this.csvOcclusionAlarmSwitch = csvOcclusionAlarmSwitch;
        this.csvPersonAreaAlarmSwitch = csvPersonAreaAlarmSwitch;
        this.csvPersonCrossingLineSwitch = csvPersonCrossingLineSwitch;
        this.csvPositionShiftSwitch = csvPositionShiftSwitch;
        this.ivAlarmSwitch = ivAlarmSwitch;
        this.ivMore = ivMore;
        this.llAlarmAreaLay = llAlarmAreaLay;
        this.llAlarmAreaSwitchLay = llAlarmAreaSwitchLay;
        this.llFireAlarmLay = llFireAlarmLay;
        this.llNotifyDirLay = llNotifyDirLay;
        this.llPersonAreaAlarmLay = llPersonAreaAlarmLay;
        this.llPersonCrossingLineLay = llPersonCrossingLineLay;
        this.rlCheckMoveLay = rlCheckMoveLay;
        this.rlSetAlarmAreaLay = rlSetAlarmAreaLay;
        this.rlSetpushtimeLay = rlSetpushtimeLay;
        this.setAdvancedSettings = setAdvancedSettings;
        this.sisSensitivity = sisSensitivity;
        this.sivFireAlarmAreaDetection = sivFireAlarmAreaDetection;
        this.sivMotionDetectionSensitivity = sivMotionDetectionSensitivity;
        this.sivPersonAreaAlarmDetection = sivPersonAreaAlarmDetection;
        this.sivPersonCrossingLineDetection = sivPersonCrossingLineDetection;
        this.tvPushSetDescription = tvPushSetDescription;
        this.tvPushSetTitle = tvPushSetTitle;
        this.tvPushtime = tvPushtime;
    }

    /**
     * Overrides ViewBinding's View-returning method with the narrower ScrollView type, which Java
     * allows as a covariant return, so callers can use scroll methods without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifaceSetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached,
        // so the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifaceSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from the root's layout attributes.
        // The false flag keeps the returned view as the ScrollView root instead of the parent.
        View root = inflater.inflate(R.layout.activity_veriface_set, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. The root is added after inflation and before any view is looked
        // up.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifaceSetBinding bind(@NonNull View rootView) {
        // Holds the id being checked; after a break it still holds the one that failed, which is
        // all the code after the block needs.
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
            // findViewById searches rootView and its descendants, so these views may sit at any
            // depth under the ScrollView.
            id = R.id.cloud_ig;
            ImageView cloudIg = rootView.findViewById(id);
            if (cloudIg == null) {
                break missingId;
            }
            id = R.id.cloud_v;
            RelativeLayout cloudV = rootView.findViewById(id);
            if (cloudV == null) {
                break missingId;
            }
            // Fourteen consecutive switch lookups start here. A layout lacking, say,
            // csv_human_radar_switch stops the scan there, and the remaining switches and every
            // later view go unchecked.
            id = R.id.csv_attendance_news_switch;
            CompoundSwitchView csvAttendanceNewsSwitch = rootView.findViewById(id);
            if (csvAttendanceNewsSwitch == null) {
                break missingId;
            }
            id = R.id.csv_box_alarm_switch;
            CompoundSwitchView csvBoxAlarmSwitch = rootView.findViewById(id);
            if (csvBoxAlarmSwitch == null) {
                break missingId;
            }
            id = R.id.csv_cry_detection_switch;
            CompoundSwitchView csvCryDetectionSwitch = rootView.findViewById(id);
            if (csvCryDetectionSwitch == null) {
                break missingId;
            }
            id = R.id.csv_external_alarm_switch;
            CompoundSwitchView csvExternalAlarmSwitch = rootView.findViewById(id);
            if (csvExternalAlarmSwitch == null) {
                break missingId;
            }
            id = R.id.csv_face_recognition_switch;
            CompoundSwitchView csvFaceRecognitionSwitch = rootView.findViewById(id);
            if (csvFaceRecognitionSwitch == null) {
                break missingId;
            }
            id = R.id.csv_fire_alarm_area_switch;
            CompoundSwitchView csvFireAlarmAreaSwitch = rootView.findViewById(id);
            if (csvFireAlarmAreaSwitch == null) {
                break missingId;
            }
            id = R.id.csv_human_pir_switch;
            CompoundSwitchView csvHumanPirSwitch = rootView.findViewById(id);
            if (csvHumanPirSwitch == null) {
                break missingId;
            }
            id = R.id.csv_human_radar_switch;
            CompoundSwitchView csvHumanRadarSwitch = rootView.findViewById(id);
            if (csvHumanRadarSwitch == null) {
                break missingId;
            }
            id = R.id.csv_humanoid_detection_switch;
            CompoundSwitchView csvHumanoidDetectionSwitch = rootView.findViewById(id);
            if (csvHumanoidDetectionSwitch == null) {
                break missingId;
            }
            id = R.id.csv_motion_detection_switch;
            CompoundSwitchView csvMotionDetectionSwitch = rootView.findViewById(id);
            if (csvMotionDetectionSwitch == null) {
                break missingId;
            }
            id = R.id.csv_occlusion_alarm_switch;
            CompoundSwitchView csvOcclusionAlarmSwitch = rootView.findViewById(id);
            if (csvOcclusionAlarmSwitch == null) {
                break missingId;
            }
            id = R.id.csv_person_area_alarm_switch;
            CompoundSwitchView csvPersonAreaAlarmSwitch = rootView.findViewById(id);
            if (csvPersonAreaAlarmSwitch == null) {
                break missingId;
            }
            id = R.id.csv_person_crossing_line_switch;
            CompoundSwitchView csvPersonCrossingLineSwitch = rootView.findViewById(id);
            if (csvPersonCrossingLineSwitch == null) {
                break missingId;
            }
            id = R.id.csv_position_shift_switch;
            CompoundSwitchView csvPositionShiftSwitch = rootView.findViewById(id);
            if (csvPositionShiftSwitch == null) {
                break missingId;
            }
            id = R.id.iv_alarm_switch;
            ImageView ivAlarmSwitch = rootView.findViewById(id);
            if (ivAlarmSwitch == null) {
                break missingId;
            }
            id = R.id.iv_more;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }
            // An R.id constant exists if any resource declares that id, so this null check is what
            // catches a layout, or a layout variant, that does not contain the view.
            id = R.id.ll_alarmArea_lay;
            LinearLayout llAlarmAreaLay = rootView.findViewById(id);
            if (llAlarmAreaLay == null) {
                break missingId;
            }
            id = R.id.ll_alarmArea_switch_lay;
            // The generic findViewById result is cast when it is assigned to this RelativeLayout
            // local. A view of an unrelated class with this id would throw ClassCastException here
            // rather than yield null.
            RelativeLayout llAlarmAreaSwitchLay = rootView.findViewById(id);
            if (llAlarmAreaSwitchLay == null) {
                break missingId;
            }
            id = R.id.ll_fire_alarm_lay;
            LinearLayout llFireAlarmLay = rootView.findViewById(id);
            if (llFireAlarmLay == null) {
                break missingId;
            }
            id = R.id.ll_notify_dir_lay;
            LinearLayout llNotifyDirLay = rootView.findViewById(id);
            if (llNotifyDirLay == null) {
                break missingId;
            }
            id = R.id.ll_person_area_alarm_lay;
            LinearLayout llPersonAreaAlarmLay = rootView.findViewById(id);
            if (llPersonAreaAlarmLay == null) {
                break missingId;
            }
            id = R.id.ll_person_crossing_line_lay;
            LinearLayout llPersonCrossingLineLay = rootView.findViewById(id);
            if (llPersonCrossingLineLay == null) {
                break missingId;
            }
            id = R.id.rl_check_move_lay;
            LinearLayout rlCheckMoveLay = rootView.findViewById(id);
            if (rlCheckMoveLay == null) {
                break missingId;
            }
            id = R.id.rl_set_alarmArea_lay;
            RelativeLayout rlSetAlarmAreaLay = rootView.findViewById(id);
            if (rlSetAlarmAreaLay == null) {
                break missingId;
            }
            id = R.id.rl_setpushtimeLay;
            RelativeLayout rlSetpushtimeLay = rootView.findViewById(id);
            if (rlSetpushtimeLay == null) {
                break missingId;
            }
            // If both sis_sensitivity and siv_fire_alarm_area_detection are missing, id is left at
            // R.id.sis_sensitivity and only that name appears in the message.
            id = R.id.set_advanced_settings;
            SettingItemView setAdvancedSettings = rootView.findViewById(id);
            if (setAdvancedSettings == null) {
                break missingId;
            }
            id = R.id.sis_sensitivity;
            SettingItemView sisSensitivity = rootView.findViewById(id);
            if (sisSensitivity == null) {
                break missingId;
            }
            id = R.id.siv_fire_alarm_area_detection;
            SettingItemView sivFireAlarmAreaDetection = rootView.findViewById(id);
            if (sivFireAlarmAreaDetection == null) {
                break missingId;
            }
            id = R.id.siv_motion_detection_sensitivity;
            SettingItemView sivMotionDetectionSensitivity = rootView.findViewById(id);
            if (sivMotionDetectionSensitivity == null) {
                break missingId;
            }
            id = R.id.siv_person_area_alarm_detection;
            SettingItemView sivPersonAreaAlarmDetection = rootView.findViewById(id);
            if (sivPersonAreaAlarmDetection == null) {
                break missingId;
            }
            id = R.id.siv_person_crossing_line_detection;
            SettingItemView sivPersonCrossingLineDetection = rootView.findViewById(id);
            if (sivPersonCrossingLineDetection == null) {
                break missingId;
            }
            id = R.id.tv_push_set_description;
            TextView tvPushSetDescription = rootView.findViewById(id);
            if (tvPushSetDescription == null) {
                break missingId;
            }
            id = R.id.tv_push_set_title;
            TextView tvPushSetTitle = rootView.findViewById(id);
            if (tvPushSetTitle == null) {
                break missingId;
            }
            // This is the last lookup; passing it means all thirty-six views exist and the holder
            // can be built.
            id = R.id.tv_pushtime;
            TextView tvPushtime = rootView.findViewById(id);
            if (tvPushtime == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order exactly. Several share a type, so
            // swapping two CompoundSwitchView arguments would still compile and bind the wrong
            // switch. The root cast throws ClassCastException if the layout's top view is not a
            // ScrollView.
            return new ActivityVerifaceSetBinding((ScrollView) rootView, cloudIg, cloudV,
                    csvAttendanceNewsSwitch, csvBoxAlarmSwitch, csvCryDetectionSwitch,
                    csvExternalAlarmSwitch, csvFaceRecognitionSwitch, csvFireAlarmAreaSwitch,
                    csvHumanPirSwitch, csvHumanRadarSwitch, csvHumanoidDetectionSwitch,
                    csvMotionDetectionSwitch, csvOcclusionAlarmSwitch, csvPersonAreaAlarmSwitch,
                    csvPersonCrossingLineSwitch, csvPositionShiftSwitch, ivAlarmSwitch, ivMore,
                    llAlarmAreaLay, llAlarmAreaSwitchLay, llFireAlarmLay, llNotifyDirLay,
                    llPersonAreaAlarmLay, llPersonCrossingLineLay, rlCheckMoveLay,
                    rlSetAlarmAreaLay, rlSetpushtimeLay, setAdvancedSettings, sisSensitivity,
                    sivFireAlarmAreaDetection, sivMotionDetectionSensitivity,
                    sivPersonAreaAlarmDetection, sivPersonCrossingLineDetection,
                    tvPushSetDescription, tvPushSetTitle, tvPushtime);
        }
        // Reached only after a break. getResourceName maps the int id back to its
        // package:type/entry name, which makes the message readable, and it throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The local String can reuse the label's name because labels and variables are separate
        // namespaces in Java. The thrown type is NullPointerException, so a caller handling a
        // missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
