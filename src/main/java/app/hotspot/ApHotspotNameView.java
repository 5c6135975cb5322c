/*
 * Screen-side receiver of the hotspot name bean or of the error message relayed by the presenter.
 */
package app.hotspot;

import com.sellalio.camera.activity.adddev.mvp.bean.ApHostpotNameBean;

public interface ApHotspotNameView {

    void getApHostpotNameInfo(ApHostpotNameBean bean);

    void onError(String msg);
}
