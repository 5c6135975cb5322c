/*
 * Most public requests go through call(), which runs them in viewModelScope and sets the result
 * into their LiveData. getServerFailure has its own try, so its failure lands in
 * loginPhoneErrorLiveData. The one-click and captcha calls go to LoginRepository.wxApi after
 * checkInit, with the app key headers and a JSON body. The third-party account lookup uses
 * HttpRequestBuilder with a callback instead of a coroutine. Domain lookup and third-party sign-in
 * are handed to UserDomainRequest and ThirdLoginRequest.
 */
package com.sellalio.camera.activity.enter.login.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api3.SessionHelper
import app.http.GsonParser
import app.http.HttpRequestBuilder
import app.http.callback.JsonCallback
import app.resources.ApiUrls
import app.util.AppConfig
import app.util.AppUtil
import app.util.Logger
import app.util.SpUtils
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.sellalio.camera.activity.enter.login.response.CaptchaResponse
import com.sellalio.camera.activity.enter.login.response.LoginBaseResponse
import com.sellalio.camera.activity.enter.login.response.LoginRegisterResponse
import com.sellalio.camera.activity.enter.login.response.ServerFailureResponse
import com.sellalio.camera.bean.DomainAreaBean
import com.sellalio.camera.presenter.threelogin.bean.ThirdLoginBean
import com.sellalio.camera.presenter.threelogin.bean.ThirdUserInfoBran
import kotlinx.coroutines.launch
import la.LoginRepository
import la.loginByUserPwdBlock
import la.loginRegisterBlock
import la.sendMessageBlock
import la.serverFailureQuery
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The sign-in screens' calls to the cloud, each answered into its LiveData. A call that fails
 * without an answer reports its error in [loginErrorLiveData], upon which the screens ask for the
 * server-failure notice; when that query fails too, [loginPhoneErrorLiveData] reports that the
 * network is down.
 */
class LoginViewModel : ViewModel() {

    val loginByUerPwdLiveData = MutableLiveData<LoginRegisterResponse>()
    val loginRegisterLiveData = MutableLiveData<LoginRegisterResponse>()
    val loginLiveData = MutableLiveData<LoginRegisterResponse>()
    val loginSendMessageLiveData = MutableLiveData<LoginBaseResponse>()
    val loginSmsLiveData = MutableLiveData<LoginBaseResponse>()
    val loginCaptchaAppIdLiveData = MutableLiveData<CaptchaResponse>()
    val loginServerFailureLiveData = MutableLiveData<ServerFailureResponse>()
    val userDomainedLiveData = MutableLiveData<DomainAreaBean>()
    val userDomainedErrorLiveData = MutableLiveData<String?>()
    val thirdLoginLivaData = MutableLiveData<ThirdLoginBean>()
    val thirdMNAccountCallLiveData = MutableLiveData<ThirdUserInfoBran>()
    /**
     * Shared sink for every failure call() catches and for the account lookup's onError; an
     * observer gets only the message, not which request failed.
     */
    val loginErrorLiveData = MutableLiveData<String?>()
    val loginPhoneErrorLiveData = MutableLiveData<String?>()

    /**
     * viewModelScope runs on the main thread, so values are set directly with setValue. Any
     * Exception from the block, including a NullPointerException from a !! on a null answer,
     * becomes its message in loginErrorLiveData.
     */
    private fun <T> call(into: MutableLiveData<T>, block: suspend () -> T) {
        viewModelScope.launch {
            try {
                into.value = block()
            } catch (e: Exception) {
                Logger.log("LoginViewModel", "request failed: " + e.message)
                loginErrorLiveData.value = e.message
            }
        }
    }

    /**
     * Built fresh for each request as a mutable map that keeps the two keys in insertion order.
     */
    private fun headers(): MutableMap<String, String> =
        linkedMapOf("app_key" to "YOUR_APP_KEY", "app_secret" to "YOUR_APP_SECRET")

    private fun json(body: Map<String, Any?>) =
        Gson().toJson(body).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    fun loginByUerPwd(account: String, password: String, appType: String, versionCode: String,
                      osVersion: String, deviceModel: String, code: String, deviceId: String) =
        call(loginByUerPwdLiveData) {
            loginByUserPwdBlock(account, password, appType, versionCode, osVersion, deviceModel, code, deviceId)
        }

    fun loginRegister(phone: String, code: String, countryCode: String, appType: String, appVersion: String,
                      systemVersion: String, model: String, areaCode: String, uuid: String) =
        call(loginRegisterLiveData) {
            loginRegisterBlock(phone, code, countryCode, appType, appVersion, systemVersion, model, areaCode, uuid)
        }

    /** One-click sign-in with the carrier's token for the phone number in the device. */
    fun oneClickLogin(token: String, appType: String, areaCode: String, uuid: String, appVersion: String,
                      systemVersion: String, model: String) =
        call(loginLiveData) {
            LoginRepository.checkInit()
            // The !! turns a null answer into a NullPointerException, which call() reports through
            // loginErrorLiveData instead of setting loginLiveData to null.
            LoginRepository.wxApi.oneClickLogin(headers(), json(mapOf("token" to token, "app_type" to appType,
                "area_code" to areaCode, "uuid" to uuid, "app_version" to appVersion,
                "system_version" to systemVersion, "model" to model)))!!
        }

    fun sendMessage(phone: String?, email: String?, countryCode: String, ticket: String?, randStr: String?,
                    sourceType: Number, busType: Number) =
        call(loginSendMessageLiveData) {
            // Either phone or e-mail may be null; sourceType and busType pass through as given,
            // e.g. the phone screen sends 0 and 1.
            sendMessageBlock(phone, email, countryCode, ticket, randStr, sourceType, busType)
        }

    fun getCaptchaAppId() =
        call(loginCaptchaAppIdLiveData) {
            LoginRepository.checkInit()
            LoginRepository.wxApi.getCaptchaAppId(headers(), json(mapOf("locale" to AppConfig.locale)))!!
        }

    /**
     * Kept out of call(): a failure here goes to loginPhoneErrorLiveData, because
     * loginErrorLiveData's observer on the phone screen would start this query again.
     */
    fun getServerFailure(type: Int, locale: String, username: String, firmId: String) {
        viewModelScope.launch {
            try {
                loginServerFailureLiveData.value = serverFailureQuery(type, locale, username, firmId)
            } catch (e: Exception) {
                loginPhoneErrorLiveData.value = e.message
            }
        }
    }

    fun getUserDomainData(name: String) {
        UserDomainRequest(name, this).invokeSuspend()
    }

    /** The cloud account bound to the third-party sign-in whose token the SDK gave. */
    fun getThirdMNUserInfo(thirdPartyType: String, token: String?) {
        val body = JSONObject()
        body["third_party_type"] = thirdPartyType
        body["code"] = token
        HttpRequestBuilder.postString()
            .mediaType(SessionHelper.JSON_TYPE)
            .url(ApiUrls.oauth2UserInfoUrl)
            .addHeader("app_key", "YOUR_APP_KEY")
            .addHeader("app_secret", "YOUR_APP_SECRET")
            .content(body.toJSONString())
            .build()
            .execute(object : JsonCallback<ThirdUserInfoBran>(GsonParser()) {
                // Callback errors land in the same loginErrorLiveData as coroutine failures, so a
                // screen that observes it reacts to both alike.
                override fun onError(call: Call, e: Exception, id: Int) {
                    loginErrorLiveData.value = e.message
                }

                override fun onResponse(response: ThirdUserInfoBran?, id: Int) {
                    // A null parsed answer is passed on as null, so the observer has to handle it.
                    thirdMNAccountCallLiveData.value = response
                }
            })
    }

    /** Signs in with the third-party sign-in whose token the SDK gave. */
    fun getMNUserbyCodeData(thirdPartyType: String) {
        val body = JSONObject()
        body["third_party_type"] = thirdPartyType
        // Reads the saved login code and AppConfig.thirdToken when called, so the token has to be
        // stored in AppConfig before this call.
        body["area_code"] = SpUtils.getString(AppConfig.LOGIN_FILE, "logincode", AppConfig.defaultLoginCode)
        body["code"] = AppConfig.thirdToken
        body["app_type"] = "Android"
        body["app_version"] = "5.7.3"
        body["system_version"] = Build.VERSION.RELEASE
        body["model"] = Build.BRAND + " " + Build.MODEL
        body["uuid"] = AppUtil.getUniqueDeviceId()
        ThirdLoginRequest(body.toJSONString(), this).invokeSuspend()
    }
}
