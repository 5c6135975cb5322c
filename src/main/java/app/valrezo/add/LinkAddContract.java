package app.valrezo.add;

import com.sellalio.camera.activity.valrezo.bean.RequestBean;

/** Adds a new scene. */
public interface LinkAddContract {

    void submitLink(RequestBean requestBean);
}
