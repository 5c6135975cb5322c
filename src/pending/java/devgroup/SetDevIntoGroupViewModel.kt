package devgroup

import devgroup.ListActionListener as SetDevIntoGroupCallBack
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SetDevIntoGroupViewModel(var callBack: SetDevIntoGroupCallBack) {
    private var devGroupModel : DevGroupModel? = DevGroupModel();

    @JvmOverloads
    open fun setDevIntoGroup(group_id: String, devIds: ArrayList<String>, sort : Int = 1) {
        MainScope().launch {
            try {
                val bean = devGroupModel?.setDevIntoGroup(group_id, devIds, sort)
                // Only code 2000 succeeds; failures, including exceptions, carry no detail.
                if (bean != null && bean.code == 2000) {
                    callBack.SetDevIntoGroupSuc()
                } else {
                    callBack.SetDevIntoGroupFailed()
                }
            } catch (e : Exception){
                e.printStackTrace();
                callBack.SetDevIntoGroupFailed()
            }
        }
    }
}
