/*
 * When QQ authorization completes, this shows a success toast and sets the activity's
 * thirdPartyType to "QQ". It then passes the returned JSON, which may be null, to
 * initOpenidAndToken.
 */
package com.sellalio.camera.activity.enter.login

import com.sellalio.camera.R
import app.util.ToastUtil
import org.json.JSONObject

class LoginByOverSeaQqLoginListener(val activity: LoginByOverSeaActivity) : BaseUiListener() {

    override fun doComplete(values: JSONObject?) {
        ToastUtil.showToast(activity.getString(R.string.third_code_succ))

        activity.thirdPartyType = "QQ"
        activity.initOpenidAndToken(values)
    }
}
