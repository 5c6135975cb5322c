/*
 * Responds to the dialog's current-account choice by calling getMNUserbyCodeData on the overseas
 * login activity's view model, passing that activity's thirdPartyType.
 */
package com.sellalio.camera.activity.enter.login

import com.sellalio.camera.dialog.CoutryOneKeyDiffDialog

class LoginByOverSeaOldDomainCallback(private val activity:  LoginByOverSeaActivity) : CoutryOneKeyDiffDialog.OnCallback {
    override fun onCurrentAccount() {
        activity.mViewModel.getMNUserbyCodeData(activity.thirdPartyType)
    }

    override fun onLastAccount() {
    }
}
