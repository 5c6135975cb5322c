package app.valrezo.add;

import com.sellalio.camera.bean.BaseBean;

/** Gets the cloud's answer to adding a scene, or the reason it failed. */
public interface LinkAddView {

    void onLinkAddSuccess(BaseBean resp);

    void onLinkAddFail(String msg);
}
