/*
 * Routes the third-party login reply into LoginViewModel: a failure posts the exception message to
 * loginErrorLiveData, and a parsed bean goes to thirdLoginLivaData.
 */
package com.sellalio.camera.activity.enter.login.viewmodel

import app.http.GsonParser
import app.http.callback.JsonCallback
import app.util.Logger
import com.google.gson.Gson
import com.sellalio.camera.presenter.threelogin.bean.ThirdLoginBean
import okhttp3.Call

class ThirdLoginCallback(private val model: LoginViewModel, parser: GsonParser) : JsonCallback<ThirdLoginBean>(parser) {
    override fun onError(call: Call, e: Exception, id: Int) {
        Logger.log("LoginViewModel", "onError===>" + e.message)
        model.loginErrorLiveData.value = e.message
    }

    override fun onResponse(response: ThirdLoginBean?, id: Int) {
        Logger.log("LoginViewModel", "onResponse===>" + Gson().toJson(response))
        // A null bean is only logged and neither LiveData changes, so observers see no result at
        // all.
        response?.let {
            model.thirdLoginLivaData.value = response
        }
    }

}
