/*
 * Callbacks an alarm-plan screen implements so the presenter can toggle progress and report get
 * and set outcomes.
 */
package ui.alarmplan;

import com.dev.config.bean.AlarmPlanBean;

public interface AlarmPlanView {

    void showProgress();

    void hideProgress();

    void onGetAlarmPlanSuc(AlarmPlanBean alarmPlan);

    void onGetAlarmPlanFailed();

    void onSetAlarmPlanSuc();

    void onSetAlarmFailed();
}
