package linkscenes;

import com.sellalio.camera.activity.valrezo.bean.LinkScenesListBean;

/** Gets the cloud's list of linkage scenes, or the reason it failed. */
public interface LinkScenesView {

    void linkScenesSuccess(LinkScenesListBean bean);

    void linkScenesFail(String error);
}
