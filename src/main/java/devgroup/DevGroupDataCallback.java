package devgroup;

import com.sellalio.camera.bean.DevListSortBean;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;

/**
 * Result of DevsByGroupViewModel.getDevsByGroups (the view model reads it as DevsByGroupCallBack):
 * the groups and the sorted device list, then onComplete.
 */
public interface DevGroupDataCallback {
    void onLoaded(DevGroupsBean groups, DevListSortBean sortBean);

    void onComplete();
}
