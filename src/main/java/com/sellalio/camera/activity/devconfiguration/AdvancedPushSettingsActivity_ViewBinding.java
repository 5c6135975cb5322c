/*
 * Looks up the views of an AdvancedPushSettingsActivity in a view tree, stores them in the
 * activity's fields and sends clicks on the ids in CLICKS to its onViewClicked. unbind undoes both
 * steps. The constructor must run after the activity's layout is in place, because every lookup is
 * required and throws on a missing or wrongly typed view. The constructor and unbind both loop
 * over CLICKS, so the set of listeners removed is the set of listeners added. After one unbind the
 * binding holds neither the activity nor the view tree, and a second unbind throws.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import com.prilalix.views.SettingItemView;
import com.prilalix.views.SwitchButtonView;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Binds the views of AdvancedPushSettingsActivity and sends the clicks of its alarm switches and plan rows to onViewClicked.
 */
public class AdvancedPushSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Each id here is also stored in a field below, while the rcr layouts are stored but get no
     * click listener. Adding an id here both wires its click and later clears it.
     */
    private static final int[] CLICKS = {R.id.csv_motion_view, R.id.csv_face_view, R.id.csv_occlusion_view, R.id.csv_humanoid_view, R.id.fire_alarm_switch_btn, R.id.siv_motion_view, R.id.siv_face_view, R.id.siv_occlusion_view, R.id.siv_humanoid_view, R.id.siv_position_shift_view, R.id.person_area_switch_btn, R.id.person_line_switch_btn, R.id.csv_position_shift_view, R.id.csv_pir_view, R.id.csv_radar_alarm_view, R.id.siv_radar_alarm_view};

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private AdvancedPushSettingsActivity target;
    /**
     * Kept so unbind can reach the same views again to drop their listeners.
     */
    private View source;

    @UiThread
    public AdvancedPushSettingsActivity_ViewBinding(AdvancedPushSettingsActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdvancedPushSettingsActivity_ViewBinding(final AdvancedPushSettingsActivity target, View source) {
        this.target = target;
        this.source = source;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is absent or the view is not of the given class, so a layout change breaks here at
        // binding time rather than on first use.
        target.csvMotionView = Utils.findRequiredViewAsType(source, R.id.csv_motion_view, "field 'csvMotionView'", SwitchButtonView.class);
        target.csvFaceView = Utils.findRequiredViewAsType(source, R.id.csv_face_view, "field 'csvFaceView'", SwitchButtonView.class);
        target.csvOcclusionView = Utils.findRequiredViewAsType(source, R.id.csv_occlusion_view, "field 'csvOcclusionView'", SwitchButtonView.class);
        target.csvHumanoidView = Utils.findRequiredViewAsType(source, R.id.csv_humanoid_view, "field 'csvHumanoidView'", SwitchButtonView.class);
        target.csvPositionShiftView = Utils.findRequiredViewAsType(source, R.id.csv_position_shift_view, "field 'csvPositionShiftView'", SwitchButtonView.class);
        target.csvPirView = Utils.findRequiredViewAsType(source, R.id.csv_pir_view, "field 'csvPirView'", SwitchButtonView.class);
        target.csvRadarAlarmView = Utils.findRequiredViewAsType(source, R.id.csv_radar_alarm_view, "field 'csvRadarAlarmView'", SwitchButtonView.class);
        target.sivMotionView = Utils.findRequiredViewAsType(source, R.id.siv_motion_view, "field 'sivMotionView'", SettingItemView.class);
        target.sivFaceView = Utils.findRequiredViewAsType(source, R.id.siv_face_view, "field 'sivFaceView'", SettingItemView.class);
        target.sivOcclusionView = Utils.findRequiredViewAsType(source, R.id.siv_occlusion_view, "field 'sivOcclusionView'", SettingItemView.class);
        target.sivHumanoidView = Utils.findRequiredViewAsType(source, R.id.siv_humanoid_view, "field 'sivHumanoidView'", SettingItemView.class);
        target.sivPositionShiftView = Utils.findRequiredViewAsType(source, R.id.siv_position_shift_view, "field 'sivPositionShiftView'", SettingItemView.class);
        target.sivRadarAlarmView = Utils.findRequiredViewAsType(source, R.id.siv_radar_alarm_view, "field 'sivRadarAlarmView'", SettingItemView.class);
        target.rcrMotionDetectionLay = Utils.findRequiredViewAsType(source, R.id.rcr_motion_detection_lay, "field 'rcrMotionDetectionLay'", RCRelativeLayout.class);
        target.rcrFaceLay = Utils.findRequiredViewAsType(source, R.id.rcr_face_lay, "field 'rcrFaceLay'", RCRelativeLayout.class);
        target.rcrOcclusionAlarmLay = Utils.findRequiredViewAsType(source, R.id.rcr_occlusion_alarm_lay, "field 'rcrOcclusionAlarmLay'", RCRelativeLayout.class);
        target.rcrHumanoidDetectionLay = Utils.findRequiredViewAsType(source, R.id.rcr_humanoid_detection_lay, "field 'rcrHumanoidDetectionLay'", RCRelativeLayout.class);
        target.rcrHumanBodyDetectionLay = Utils.findRequiredViewAsType(source, R.id.rcr_human_body_detection_lay, "field 'rcrHumanBodyDetectionLay'", RCRelativeLayout.class);
        target.rcrFireDetectionLay = Utils.findRequiredViewAsType(source, R.id.rcr_fire_detection_lay, "field 'rcrFireDetectionLay'", RCRelativeLayout.class);
        target.rcrPositionMoveLay = Utils.findRequiredViewAsType(source, R.id.rcr_position_move_lay, "field 'rcrPositionMoveLay'", RCRelativeLayout.class);
        target.fireAlarmSwitchBtn = Utils.findRequiredViewAsType(source, R.id.fire_alarm_switch_btn, "field 'fireAlarmSwitchBtn'", SwitchButtonView.class);
        target.personAreaSwitchBtn = Utils.findRequiredViewAsType(source, R.id.person_area_switch_btn, "field 'personAreaSwitchBtn'", SwitchButtonView.class);
        target.personLineSwitch_btn = Utils.findRequiredViewAsType(source, R.id.person_line_switch_btn, "field 'personLineSwitch_btn'", SwitchButtonView.class);
        // DebouncingOnClickListener lets one click through and then ignores clicks on any such
        // listener until the main thread has run again, so a quick double tap reaches
        // onViewClicked once.
        for (int id : CLICKS) {
            Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // The clicked view is passed on, so onViewClicked tells the switches and rows
                    // apart by its id.
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled before the views are cleared, so a second call
        // finds null at the check and throws instead of clearing twice.
        AdvancedPushSettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.csvMotionView = null;
        target.csvFaceView = null;
        target.csvOcclusionView = null;
        target.csvHumanoidView = null;
        target.csvPositionShiftView = null;
        target.csvPirView = null;
        target.csvRadarAlarmView = null;
        target.sivMotionView = null;
        target.sivFaceView = null;
        target.sivOcclusionView = null;
        target.sivHumanoidView = null;
        target.sivPositionShiftView = null;
        target.sivRadarAlarmView = null;
        target.rcrMotionDetectionLay = null;
        target.rcrFaceLay = null;
        target.rcrOcclusionAlarmLay = null;
        target.rcrHumanoidDetectionLay = null;
        target.rcrHumanBodyDetectionLay = null;
        target.rcrFireDetectionLay = null;
        target.rcrPositionMoveLay = null;
        target.fireAlarmSwitchBtn = null;
        target.personAreaSwitchBtn = null;
        target.personLineSwitch_btn = null;
        // Plain findViewById returns null rather than a named error, so these views must still be
        // under source when unbind runs.
        for (int id : CLICKS) {
            source.findViewById(id).setOnClickListener(null);
        }
        // The root is released only after the loop above has used it.
        source = null;
    }
}
