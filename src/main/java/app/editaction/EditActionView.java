package app.editaction;

import com.sellalio.camera.activity.valrezo.mvp.entity.LinkDoDevPointBean;

/** Gets the action points of the device whose action is edited, or the reason it failed. */
public interface EditActionView {

    void onEditActionSuccess(LinkDoDevPointBean linkDoDevPointBean);

    void onEditActionFailure(String value);
}
