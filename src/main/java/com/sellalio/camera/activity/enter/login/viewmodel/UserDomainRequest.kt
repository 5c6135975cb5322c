/*
 * Looks up the domain area for a user name with a GET to api/v3/user/domain_area under the REST
 * root, and reports through UserDomainCallback to the given LoginViewModel.
 */
package com.sellalio.camera.activity.enter.login.viewmodel

import app.http.GsonParser
import app.http.HttpRequestBuilder
import app.resources.ApiUrls

class UserDomainRequest(private val name:String,private val model: LoginViewModel) {

    fun invokeSuspend() {
        // The path is appended directly to getRestUrlRoot(), so that root must end with a slash.
        HttpRequestBuilder.get().url(ApiUrls.getRestUrlRoot() + "api/v3/user/domain_area")
            .addHeader("app_key", "YOUR_APP_KEY")
            .addHeader("app_secret", "YOUR_APP_SECRET")
            .addParams("name", name)
            .build()
            .execute(UserDomainCallback(model, GsonParser()))
    }

}
