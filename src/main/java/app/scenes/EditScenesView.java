package app.scenes;

import com.sellalio.camera.bean.BaseBean;

/** Gets the cloud's answer to saving an edited scene, or the reason it failed. */
public interface EditScenesView {

    void onEditScenesSuccess(BaseBean baseBean);

    void onEditScenesFail(String msg);
}
