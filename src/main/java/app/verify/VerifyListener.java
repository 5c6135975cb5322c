package app.verify;

import com.sellalio.camera.bean.BaseBean;

/** The answer to asking for a code to verify this phone as a trusted client (ClientCheckActivity). */
public interface VerifyListener {

    void onClientVerifySuccess(BaseBean bean);

    void onClientVerifyFail(String msg);
}
