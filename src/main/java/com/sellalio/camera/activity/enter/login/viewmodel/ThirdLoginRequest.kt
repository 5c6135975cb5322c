/*
 * Posts the authorization code as a JSON-typed body to the OAuth2 third-party login URL and passes
 * the reply to ThirdLoginCallback for the given LoginViewModel.
 */
package com.sellalio.camera.activity.enter.login.viewmodel

import app.api3.SessionHelper
import app.http.GsonParser
import app.http.HttpRequestBuilder
import app.resources.ApiUrls

class ThirdLoginRequest(private val code: String, private val model: LoginViewModel) {

    /**
     * Returns nothing; outcomes reach the model only through the callback.
     */
    fun invokeSuspend() {
        HttpRequestBuilder.postString()
            .mediaType(SessionHelper.JSON_TYPE)
            .url(ApiUrls.oauth2ThirdPartyLoginUrl)
            .addHeader("app_key", "YOUR_APP_KEY")
            .addHeader("app_secret", "YOUR_APP_SECRET")
            .content(code)
            .build()
            .execute(ThirdLoginCallback(model, GsonParser()))
    }

}
