package devpoint;

import com.sellalio.camera.activity.valrezo.mvp.entity.LinkIfDevPointBean;

/** Gets the condition points of one device, or the reason it failed. */
public interface DevPointView {

    void onSuccDevPoint(LinkIfDevPointBean linkIfDevPointBean);

    void onErrorDevPoint(String msg);
}
