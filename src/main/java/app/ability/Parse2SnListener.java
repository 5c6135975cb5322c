/*
 * Success and failure callbacks; both the result bean and the error message may be null.
 */
package app.ability;

import com.sellalio.camera.bean.Parse2SnBean;

import org.jetbrains.annotations.Nullable;

public interface Parse2SnListener {
    void onParse2SnSuc(@Nullable Parse2SnBean dataBean);

    void onParse2SnFailed(@Nullable String msg);
}
