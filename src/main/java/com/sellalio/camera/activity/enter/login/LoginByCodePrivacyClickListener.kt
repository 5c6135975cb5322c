/*
 * Handles taps on links in the code-login text. The link matching privacyText opens the terms of
 * service page, and any other link opens the privacy policy.
 */
package com.sellalio.camera.activity.enter.login

import android.view.View
import spannable.ClickLineSpanListener
import com.sellalio.camera.activity.h5.ShopH5Activity

class LoginByCodePrivacyClickListener(private val privacyText: String?, private val activity:  LoginByCodeActivity) : ClickLineSpanListener {
    override fun ClickLineSpan(widget: View, context: String) {
        // The comparison is by content, so a null privacyText never matches, and every tap then
        // opens the privacy policy.
        if (privacyText == context) {
            ShopH5Activity.gotoTermsOfService(activity)
        } else {
            ShopH5Activity.gotoPrivacyPolicy(activity)
        }
    }
}
