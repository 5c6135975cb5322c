/*
 * Renames a device group through DevGroupModel inside a main-scope coroutine, then tells the
 * callback whether the reply carried code 2000.
 */
package devgroup

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ModifyDevGroupNameViewModel(var callBack: ModifyDevGroupNameCallBack) {
    private var devGroupModel : DevGroupModel? = DevGroupModel();

    @JvmOverloads
    open fun modifyDevGroupName(groupId: String, groupName: String){
        MainScope().launch {
            try {
                val bean = devGroupModel?.modifyDevGroupName(groupId, groupName)
                if (bean != null && bean.code == 2000) {
                    callBack.OnModifyDevGroupNameSuc()
                } else {
                    // On failure the callback gets the reply itself, or null when no reply came
                    // back; thrown exceptions also report null.
                    callBack.OnModifyDevGroupNameFailed(bean)
                }
            } catch (e : Exception){
                e.printStackTrace();
                callBack.OnModifyDevGroupNameFailed(null)
            }
        }
    }
}
