package prilalix.valrezo.condition;

import com.sellalio.camera.activity.valrezo.mvp.entity.LinkConditionBean;

/** Gets the cloud's list of scene conditions, or the reason it failed. */
public interface LinkConditionView {

    void linkConditionSucc(LinkConditionBean result);

    void linkConditionError(String error);
}
