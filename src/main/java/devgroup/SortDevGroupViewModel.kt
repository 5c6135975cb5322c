/*
 * Passes a list of group ids to DevGroupModel's sortDevGroups inside a main-scope coroutine, and
 * calls the success callback only for reply code 2000.
 */
package devgroup

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SortDevGroupViewModel(var callBack: SortDevGroupCallBack) {
    private var devGroupModel : DevGroupModel? = DevGroupModel();

    @JvmOverloads
    open fun sortDevGroups(group_ids: ArrayList<String>) {
        MainScope().launch {
            try {
                val bean = devGroupModel?.sortDevGroups(group_ids)
                if (bean != null && bean.code == 2000) {
                    callBack.OnSortDevGroupSuc()
                } else {
                    callBack.OnSortDevGroupFailed()
                }
            } catch (e : Exception){
                e.printStackTrace();
                callBack.OnSortDevGroupFailed()
            }
        }
    }
}
