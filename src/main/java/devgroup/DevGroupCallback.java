package devgroup;

import com.sellalio.camera.bean.devgroup.AddGroupsBean;

/**
 * Result of AddDevGroupViewModel.createDevGroup (the view model reads it as CreateDevGroupCallBack):
 * the bean on code 2000, else the bean or null.
 */
public interface DevGroupCallback {
    void OnCreateDevGroupSuc(AddGroupsBean bean);

    void OnCreateDevGroupFailed(AddGroupsBean bean);
}
