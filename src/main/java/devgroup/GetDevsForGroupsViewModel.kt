/*
 * Fetches the devices of one group in a main-thread coroutine and reports the result through a
 * nullable callback that onDestory clears. A response with a code other than 2000, or an
 * exception, is logged with the group id and ends in OnGetDevsForGroupsFailed; a null response
 * returns silently.
 */
package devgroup

import com.sellalio.camera.bean.devgroup.DeviceForGroupBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.util.Logger

class GetDevsForGroupsViewModel(callBack: GetDevsForGroupsCallBack?) {
    var callBack: GetDevsForGroupsCallBack? = callBack
    private var devGroupModel: DevGroupModel? = DevGroupModel()

    open fun getDevsByGroups(group_id: String) {
        MainScope().launch {
            try {
                val devicesForGroups = devGroupModel?.getDevsForGroup(group_id)
                if (devicesForGroups == null) {
                    // A null result, which also happens after onDestory has set the model to null,
                    // ends the coroutine without calling back at all.
                    return@launch
                } else if (devicesForGroups.code != 2000) {
                    Logger.log("HomeActivity", "", "group_id::$group_id,message==>${devicesForGroups.msg}")
                    callBack?.OnGetDevsForGroupsFailed()
                } else {
                    callBack?.OnGetDevsForGroupsSuc(devicesForGroups)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.log("HomeActivity", "", "获取分组数据失败，group_id::$group_id,message==>${e.message}")
                callBack?.OnGetDevsForGroupsFailed()
            }
        }
    }

    open fun onDestory() {
        devGroupModel = null
        callBack = null
    }

}
