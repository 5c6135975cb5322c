package devgroup;

import com.sellalio.camera.bean.devgroup.DelGroupsBean;

/** Result of DelDevGroupViewModel.deleteDevGroups: the bean on code 2000, else the bean or null. */
public interface DelDevGroupCallBack {
    void OnDelDevGroupSuc(DelGroupsBean bean);

    void OnDelDevGroupFailed(DelGroupsBean bean);
}
