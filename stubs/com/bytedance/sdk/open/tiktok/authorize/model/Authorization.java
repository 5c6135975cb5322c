// Stand-in for the TikTok OpenSDK (com.bytedance.sdk.open.tiktok, not served here): TikTok is not installed, so no authorization starts.
package com.bytedance.sdk.open.tiktok.authorize.model;

public class Authorization {
    public static class Request {
        public String scope;
        public String state;
    }
}
