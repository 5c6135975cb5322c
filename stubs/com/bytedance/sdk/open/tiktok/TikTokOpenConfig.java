// Stand-in for the TikTok OpenSDK (com.bytedance.sdk.open.tiktok, not served here): TikTok is not installed, so no authorization starts.
package com.bytedance.sdk.open.tiktok;

public class TikTokOpenConfig {
    final String clientKey;

    public TikTokOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
