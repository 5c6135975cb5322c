// Stand-in for the TikTok OpenSDK (com.bytedance.sdk.open.tiktok, not served here): TikTok is not installed, so no authorization starts.
package com.bytedance.sdk.open.tiktok.api;

import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;

public interface TikTokOpenApi {
    /** Starts an authorization in the TikTok app; false when it could not be started. */
    boolean authorize(Authorization.Request request);
}
