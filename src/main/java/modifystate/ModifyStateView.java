package modifystate;

import com.sellalio.camera.bean.BaseBean;

/** Gets the cloud's answer to switching a scene on or off, or the reason it failed. */
public interface ModifyStateView {

    void onModifyStateSuccess(BaseBean bean);

    void onModifyStateFail(String msg);
}
