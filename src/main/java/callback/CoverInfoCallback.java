package callback;

import com.sellalio.camera.bean.CoverStoreBean;

/** Result of api.CoverInfoHelper.getCoverInfo: each camera's cover and cloud storage state. */
public interface CoverInfoCallback {
    void onGetCoverInfoSuc(CoverStoreBean coverStoreBean);

    void onGetCoverInfoFailed(String msg);
}
