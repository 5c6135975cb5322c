package devgroup;

import com.sellalio.camera.bean.devgroup.DevGroupsBean;

/** Result of ModifyDevGroupNameViewModel.modifyDevGroupName: failure carries the bean or null. */
public interface ModifyDevGroupNameCallBack {
    void OnModifyDevGroupNameSuc();

    void OnModifyDevGroupNameFailed(DevGroupsBean bean);
}
