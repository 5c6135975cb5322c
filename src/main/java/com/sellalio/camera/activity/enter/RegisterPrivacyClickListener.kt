/*
 * Handles taps on links in the registration text. The link whose text is privacyText opens the
 * terms of service page, and any other link opens the privacy policy.
 */
package com.sellalio.camera.activity.enter

import android.view.View
import spannable.ClickLineSpanListener
import com.sellalio.camera.activity.h5.ShopH5Activity

class RegisterPrivacyClickListener(private val privacyText: String?, val activity: RegisterActivity) : ClickLineSpanListener {
    override fun ClickLineSpan(widget: View, context: String) {
        // This compares object identity, so only the very same String object as privacyText opens
        // the terms page. Equal text in a different object opens the privacy policy.
        if (privacyText === context) {
            ShopH5Activity.gotoTermsOfService(activity)
        } else {
            ShopH5Activity.gotoPrivacyPolicy(activity)
        }
    }
}
