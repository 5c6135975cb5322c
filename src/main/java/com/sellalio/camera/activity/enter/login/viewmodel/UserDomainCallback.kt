/*
 * Stores the outcome of the user domain-area lookup in LoginViewModel: an error posts its message
 * to userDomainedErrorLiveData, and a response goes to userDomainedLiveData.
 */
package com.sellalio.camera.activity.enter.login.viewmodel

import app.http.GsonParser
import app.http.callback.JsonCallback
import app.util.Logger
import com.sellalio.camera.bean.DomainAreaBean
import okhttp3.Call

class UserDomainCallback(private val model: LoginViewModel,parser: GsonParser) : JsonCallback<DomainAreaBean>(parser) {
    override fun onError(call: Call, e: Exception, id: Int) {
        Logger.logLabeled("MainActivity", "", " 获取域名超时 getUserDomainData onError:${e.message}")
        model.userDomainedErrorLiveData.value = e.message
    }

    override fun onResponse(response: DomainAreaBean?, id: Int) {
        // Unlike ThirdLoginCallback, a null bean is posted as it is, so observers must handle
        // null.
        model.userDomainedLiveData.value = response
    }

}
