/*
 * Loads a device's cover picture data on BaseApplication.threadPool through
 * MNJni.SdkCapturePicture, parses it with Gson into a CoverBean, and posts the outcome through
 * BaseApplication.mainHandler to the callback view. release() clears the view, and the null checks
 * then drop any later result.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.bean.CoverBean;

import app.util.Logger;

public class CoverPresenter implements Releasable {
    private String tag = CoverPresenter.class.getSimpleName();
    public DeviceCallbacks.CoverCallback view;

    public CoverPresenter(DeviceCallbacks.CoverCallback view) {
        this.view = view;
    }

    public void loadCover(final String id) {
        BaseApplication.threadPool.execute(() -> fetchCover(id));
    }

    private void fetchCover(final String id) {
        CoverBean response = null;
        try {
            String s = MNJni.SdkCapturePicture(id);
            Logger.i(tag, "获取设备封页 : " + s);
            // An empty string and the literal text "null" both mean no picture data, so response
            // stays null.
            if(!TextUtils.isEmpty(s) && !"null".equals(s)){
                Gson gson = new Gson();
                response = gson.fromJson(s, CoverBean.class);
            }

            CoverBean finalResponse = response;
            if (view == null) return;
            BaseApplication.mainHandler.post(() -> showCover(finalResponse));
        } catch (Exception e) {
            e.printStackTrace();
            if (view == null) return;
            BaseApplication.mainHandler.post(() -> showCoverError());
        }
    }

    /**
     * A null response, meaning no picture data, goes to onSetCoverBack instead of onGetCoverBack;
     * the catch path does the same.
     */
    private void showCover(CoverBean response) {
        if (view == null) return;
        if (response == null) {
            view.onSetCoverBack();
        } else {
            view.onGetCoverBack(response);
        }
    }

    private void showCoverError() {
        if (view == null) return;
        view.onSetCoverBack();
    }

    @Override
    public void release() {
        view = null;
    }
}
