package qrscan;

import com.sellalio.camera.activity.adddev.mvp.bean.DataBean;

/**
 * Screen told the product found for a scanned serial number, or why none was.
 */
public interface QrScanView {
    void onQrSnSuccess(DataBean data);

    void onQrFail(String msg);
}
