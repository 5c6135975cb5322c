/*
 * Deletes a device group by name in a main-thread coroutine and reports the outcome through the
 * callback. A null result, a code other than 2000 and any thrown exception all go to the failure
 * callback; only a 2000 response reaches success.
 */
package devgroup

import com.sellalio.camera.bean.devgroup.DelGroupsBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DelDevGroupViewModel(callBack: DelDevGroupCallBack?) {
    var callBack: DelDevGroupCallBack? = callBack
    private var devGroupModel: DevGroupModel? = DevGroupModel()
    open fun deleteDevGroups(groupName: String) {
        MainScope().launch {
            try {
                val devGroups = devGroupModel?.deleteDevGroups(groupName)
                // 2000 is the server's success code
                if (devGroups == null || devGroups.code != 2000) {
                    // Failure gets the response bean when there is one, so the caller can read its
                    // code, and null when none came back.
                    callBack?.OnDelDevGroupFailed(devGroups)
                } else {
                    callBack?.OnDelDevGroupSuc(devGroups)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callBack?.OnDelDevGroupFailed(null)
            }
        }
    }


}
