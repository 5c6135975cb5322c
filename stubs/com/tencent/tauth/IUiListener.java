// Stand-in for the QQ Connect SDK (com.tencent.tauth, not served here): QQ is reported as not installed and a sign-in as cancelled.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
