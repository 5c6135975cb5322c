/*
 * Connects a record plan screen to a RecordPlanController made in the constructor. getTfRecordPlan
 * and setTfRecordPlan show progress and then start the controller call. The one listener set here
 * turns each answer into a view call after hiding progress. A read plan arrives through onSuccess,
 * and the reply to a write, successful or not, arrives through onError. Every view call sits
 * behind a null check, so after detachView the listener still runs but touches no screen.
 */
package app.recordplan;

import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.TFRecordPlanBean;
import com.dev.config.bean.TimeScheduleBean;

import java.util.List;

import app.devconfig.DeviceCallbacks;
import app.devconfig.RecordPlanController;

/**
 * Links a record plan screen to RecordPlanController, as AlarmPlanPresenter does for alarm plans:
 * the controller's success callback carries a read plan, its error callback the reply to a write.
 */
public class RecordPlanPresenter {

    private RecordPlanView view;

    private RecordPlanController model;

    public RecordPlanPresenter(RecordPlanView v) {
        view = v;
        model = new RecordPlanController();
        model.setBasicListener(new DeviceCallbacks.KeyedCallback<TFRecordPlanBean, DevSetBaseBean>() {
            @Override
            public void onSuccess(TFRecordPlanBean data) {
                // A read counts only when the bean, its result flag, its params and their time
                // schedule are all present. For example, a true result with null params still
                // leads to onGetTfRecordFailed.
                boolean is = data != null && data.isResult() && data.getParams() != null
                        && data.getParams().getTimeSchedule() != null;
                if (view != null) {
                    view.hideProgress();
                    if (is) {
                        view.onGetTfRecordPlanSuc(data);
                    } else {
                        view.onGetTfRecordFailed();
                    }
                }
            }

            @Override
            public void onError(DevSetBaseBean baseBean) {
                boolean is = baseBean != null && baseBean.isResult();
                if (view != null) {
                    view.hideProgress();
                    if (is) {
                        view.onSetTfRecordPlanSuc();
                    } else {
                        view.onSetTfRecordFailed();
                    }
                }
            }
        });
    }

    public void getTfRecordPlan(String devId) {
        if (view != null) {
            view.showProgress();
        }
        model.getRecordPlan(devId);
    }

    public void setTfRecordPlan(String devId, List<List<TimeScheduleBean>> plans) {
        if (view != null) {
            view.showProgress();
        }
        model.setRecordPlan(devId, plans);
    }

    /**
     * Clearing the view first makes late callbacks skip all UI calls.
     */
    public void detachView() {
        view = null;
        model.release();
    }
}
