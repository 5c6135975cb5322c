package devgroup;

import com.sellalio.camera.bean.devgroup.DeviceForGroupBean;

/** Result of GetDevsForGroupsViewModel.getDevsByGroups: the cameras of one group. */
public interface GetDevsForGroupsCallBack {
    void OnGetDevsForGroupsSuc(DeviceForGroupBean bean);

    void OnGetDevsForGroupsFailed();
}
