package app.recordplan;

import com.dev.config.bean.TFRecordPlanBean;

/**
 * A screen showing a device's TF card record plan. The presenter calls hideProgress before each
 * result.
 */
public interface RecordPlanView {

    void showProgress();

    void hideProgress();

    void onGetTfRecordPlanSuc(TFRecordPlanBean tfRecordPlanBean);

    void onGetTfRecordFailed();

    void onSetTfRecordPlanSuc();

    void onSetTfRecordFailed();
}
