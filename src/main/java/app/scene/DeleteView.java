package app.scene;

import com.sellalio.camera.bean.BaseBean;

/** Gets the cloud's answer to deleting a scene, or the reason it failed. */
public interface DeleteView {

    void deleteSuccess(BaseBean baseBean);

    void deleteFail(String msg);
}
