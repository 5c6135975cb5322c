// Stand-in for Umeng one-click phone login (com.umeng.umverify, not served here): one-click login is not available on this device, so every token request fails and the app falls back to its other sign-in.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
