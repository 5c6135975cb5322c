/*
 * Receives the password-state response or an error message; both arguments are declared non-null.
 */
package app.presenter.pwdstate;

import com.sellalio.camera.presenter.pwdstate.PwdStateResponse;

import org.jetbrains.annotations.NotNull;

/**
 * 获取密码状态
 */
public interface PwdStateView {
    void onError(@NotNull String msg);

    void onSuccess(@NotNull PwdStateResponse response);

}
