/*
 * Success delivers a SplashGuideBean; errors arrive either as a message string or as a
 * ServerFailureResponse object.
 */
package app.callback3;

import com.sellalio.camera.activity.enter.login.response.ServerFailureResponse;
import com.sellalio.camera.bean.SplashGuideBean;

public interface SplashGuideCallback {

    void onSucc(SplashGuideBean bean);
    void onError(String msg);
    void onFailure(ServerFailureResponse bean);
}
