package devgroup

import com.sellalio.camera.bean.DevListSortBean
import com.sellalio.camera.bean.devgroup.DevGroupsBean
import devgroup.DevGroupDataCallback as DevsByGroupCallBack
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

open class DevsByGroupViewModel(callBack: DevsByGroupCallBack) {
    var callBack: DevsByGroupCallBack = callBack
    @JvmField
    var devGroupModel: DevGroupModel? = DevGroupModel()
    open fun getDevsByGroups() {
        MainScope().launch {
            try {
                // The requests run one after the other, so an exception in the first skips the
                // second.
                val devGroups = devGroupModel?.getDevGroups()
                val listOfDevices = devGroupModel?.getListOfLightWeightDevices()
                // both requests must report the success code 2000
                if (devGroups == null || devGroups.code != 2000 || listOfDevices == null || listOfDevices.code != 2000) {
                    // Every failure, including a null model, ends with onComplete and no data.
                    callBack.onComplete()
                } else {
                    callBack.onLoaded(devGroups, listOfDevices)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callBack.onComplete()
            }
        }
    }
}
