/*
 * Asks the server whether a password is set and passes the result to a PwdStateView. getPwdState
 * builds the credential map and makes sure the shared HttpConfig points at the REST root. It then
 * runs the API call on the io scheduler and delivers the result on the main thread. The
 * subscription ends at the owner's ON_DESTROY event, and clear2 drops the view, so late results
 * reach no screen.
 */
package app.presenter.pwdstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import app.api3.SessionHelper;

import net.ellazo.NetManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import http.HttpConfig;

import app.resources.ApiUrls;

import app.util.AppConfig;
import app.util.Logger;

/**
 * 获取密码状态
 */
public final class PwdStatePresenter extends SessionHelper {

    private static final String TAG = "MeGetPwdStatePresenter";


    private PwdStateView pwdStateView;


    //构造方法
    public PwdStatePresenter(PwdStateView pwdStateView) {
        this.pwdStateView = pwdStateView;
    }


    /**
     * 请求行为
     *
     * @param lifecycleOwner 生命周期
     */
    public final void getPwdState(LifecycleOwner lifecycleOwner) {
        Map<String, String> httpMap = new HashMap<>();
        httpMap.put("app_key", "YOUR_APP_KEY");
        httpMap.put("app_secret", "YOUR_APP_SECRET");
        httpMap.put("access_token", AppConfig.accessToken);
        // Resets the shared base URL only when it is unset or differs from the REST root. The new
        // value stays in place for every later caller.
        if (HttpConfig.getInstance().getUrl() == null || HttpConfig.getInstance().getUrl().toString().equals(ApiUrls.getRestUrlRoot()) == false) {
            HttpConfig.getInstance().setUrl(ApiUrls.getRestUrlRoot());
        }
        NetManager.getInstance().getApiService().getPasswordSetState(httpMap).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    Logger.info(TAG, "开始请求");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(AndroidLifecycle.createLifecycleProvider(lifecycleOwner).bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(pwdStateResponse -> {
                    Logger.info(TAG, "InfoActivity accept==>" + new Gson().toJson(pwdStateResponse));
                    // clear2() may null the view while the request is in flight; late results are
                    // then dropped.
                    if (pwdStateView != null) {
                        pwdStateView.onSuccess(pwdStateResponse);
                    }
                }, throwable -> {
                    Logger.info(TAG, "Throwable==>" + throwable.getMessage());
                    // An error with a null message is only logged, because the view's onError
                    // requires a non-null message.
                    if (throwable.getMessage() != null && getPwdStateView() != null) {
                        getPwdStateView().onError(throwable.getMessage());
                        //发送错误消息
                    }
                }, () -> {
                    Logger.info(TAG, "onComplate");
                });
    }

    @Override
    public void clear2() {
        pwdStateView=null;
    }

    public final PwdStateView getPwdStateView() {
        return pwdStateView;
    }

    public final void setPwdStateView(PwdStateView pwdStateView) {
        this.pwdStateView = pwdStateView;
    }
}
