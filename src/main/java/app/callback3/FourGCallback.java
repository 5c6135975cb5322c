/*
 * Two success and failure pairs, one for a FourgBean and one for a FourGWeekUsedbean; both
 * failures pass message strings.
 */
package app.callback3;

import com.sellalio.camera.bean.FourGWeekUsedbean;
import com.sellalio.camera.bean.FourgBean;

public interface FourGCallback {

    void onSuccFourG(FourgBean bean);

    void onErrorFourG(String msg);
    void onGetWeekUsedSuc(FourGWeekUsedbean bean);

    void onGetWeekUsedFailed(String msg);
}
