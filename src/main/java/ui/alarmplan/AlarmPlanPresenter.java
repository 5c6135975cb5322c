/*
 * Connects an alarm-plan screen to an AlarmPlanManager. The public methods turn an int alarm type
 * into an AlarmConfig, show progress and pass the request to the manager. The single callback
 * registered in the constructor hides progress and picks a view method from the returned bean. The
 * view can be detached at any time, so each view call is null-checked, and detach also releases
 * the manager.
 */
package ui.alarmplan;

import com.dev.config.bean.AlarmPlanBean;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.TimeScheduleBean;

import app.common.AlarmOptions;
import app.devconfig.AlarmPlanManager;
import app.devconfig.DeviceCallbacks;

import java.util.List;

public class AlarmPlanPresenter {

    private AlarmPlanView view;

    private AlarmPlanManager model;

    public AlarmPlanPresenter(AlarmPlanView v) {
        view = v;
        model = new AlarmPlanManager();
        model.setBasicListener(new DeviceCallbacks.KeyedCallback<AlarmPlanBean, DevSetBaseBean>() {
            @Override
            public void onSuccess(AlarmPlanBean data) {
                // A get succeeds only when the bean is non-null, reports a result, and has params
                // with a time schedule; anything else, including a null bean, is reported as a
                // failed get.
                boolean is = data != null && data.isResult() && data.getParams() != null
                        && data.getParams().getTimeSchedule() != null;
                if (view != null) {
                    view.hideProgress();
                    if (is) {
                        view.onGetAlarmPlanSuc(data);
                    } else {
                        view.onGetAlarmPlanFailed();
                    }
                }
            }

            @Override
            public void onError(DevSetBaseBean baseBean) {
                // This path reports set outcomes: a non-null bean whose isResult is true counts as
                // a successful set, and a null or false bean counts as a failed set.
                boolean is = baseBean != null && baseBean.isResult();
                if (view != null) {
                    view.hideProgress();
                    if (is) {
                        view.onSetAlarmPlanSuc();
                    } else {
                        view.onSetAlarmFailed();
                    }
                }
            }
        });
    }

    public void requestAlarmPlan(String devId, int alarmType) {
        if (model != null) {
            // When toAlarmConfig cannot map the type it returns null; then no request is sent and
            // the view is told the get failed.
            AlarmOptions.AlarmConfig alarmConfig = AlarmOptions.toAlarmConfig(alarmType);
            if (alarmConfig != null) {
                if (view != null) {
                    view.showProgress();
                }
                model.requestAlarmPlan(devId, alarmConfig.getAlarmType(), alarmConfig.getSubAlarmTypes());
            } else {
                if (view != null) {
                    view.onGetAlarmPlanFailed();
                }
            }
        }
    }

    public void detach() {
        // With the view cleared, callbacks that arrive after detach only skip their view calls
        // instead of reaching a screen that is gone.
        view = null;
        if (model != null) {
            model.release();
        }
    }

    public void setAlarmPlan(String devId, int alarmType, List<List<TimeScheduleBean>> alarmPlans) {
        if (model != null) {
            AlarmOptions.AlarmConfig alarmConfig = AlarmOptions.toAlarmConfig(alarmType);
            if (alarmConfig != null) {
                if (view != null) {
                    view.showProgress();
                }
                model.setAlarmPlan(devId, alarmConfig.getAlarmType(), alarmConfig.getSubAlarmTypes(), alarmPlans);
            } else {
                if (view != null) {
                    view.onGetAlarmPlanFailed();
                }
            }
        }
    }
}
