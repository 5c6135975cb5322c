package app.scenes;

import com.sellalio.camera.activity.valrezo.bean.RequestBean;

/** Saves an edited scene; call() drops the request and the view. */
public interface EditScenesContract {

    void editScenes(RequestBean requestBean);

    void call();
}
