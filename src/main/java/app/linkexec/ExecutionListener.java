package app.linkexec;

import com.sellalio.camera.activity.valrezo.mvp.entity.LinkExecutionBean;

/** Gets the cloud's list of scene actions, or the reason it failed. */
public interface ExecutionListener {

    void onExecutionSucc(LinkExecutionBean data);

    void onExecutionError(String msg);
}
