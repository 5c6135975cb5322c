/*
 * Connects the view to an ApHotspotNameModelImpl and acts as the model's callback, relaying each
 * result or error to the view. onFinish cancels pending requests and drops both references. After
 * that, requestApHotspotName does nothing, and any late callback is ignored by the view null
 * check.
 */
package app.hotspot;

import com.sellalio.camera.activity.adddev.mvp.bean.ApHostpotNameBean;

public class ApHotspotNamePresenterImpl implements ApHotspotNamePresenter ,ApHotspotNamePresenter.ApHotspotNameCallback {
    private ApHotspotNameView view;
    private ApHotspotNameModel model;

    public ApHotspotNamePresenterImpl(ApHotspotNameView view) {
        this.view =view;
        this.model = new ApHotspotNameModelImpl();
    }

    @Override
    public void getApHostpotNameInfo(ApHostpotNameBean bean) {
        if(view != null){
            view.getApHostpotNameInfo(bean);
        }
    }

    @Override
    public void onError(String msg) {
        if(view != null){
            view.onError(msg);
        }
    }

    @Override
    public void onFinish() {
        if(model != null){
            model.cancelRequests();
        }
        model = null;
        view = null;
    }

    @Override
    public void requestApHotspotName(String deviceId, int type) {
        if(model != null){
            model.requestApHotspotName(deviceId,type,this);
        }

    }
}
