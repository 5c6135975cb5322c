// Stand-in for the QQ Connect SDK (com.tencent.tauth, not served here): QQ is reported as not installed and a sign-in as cancelled.
package com.tencent.tauth;

public abstract class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onWarning(int code) {
    }
}
