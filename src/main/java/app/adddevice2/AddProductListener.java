package app.adddevice2;

import com.sellalio.camera.activity.adddev.mvp.bean.AddDeviceBean;

/**
 * Screen told the product types that can be added, or that the list could not be had.
 */
public interface AddProductListener {
    void onAddProductSuccess(AddDeviceBean addDeviceBean);

    void onAddProductFail(String msg);
}
