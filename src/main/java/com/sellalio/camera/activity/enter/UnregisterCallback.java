/*
 * Callback for an unregister request, typed to BaseBean and built with the given GsonParser. It
 * ignores successful replies and only writes a log line on failure.
 */
package com.sellalio.camera.activity.enter;

import com.sellalio.camera.bean.BaseBean;

import app.http.GsonParser;

import app.http.callback.GenericsCallback;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.Logger;

public final class UnregisterCallback extends GenericsCallback<BaseBean<?>> {
    public UnregisterCallback(GsonParser gsonParser) {
        super(gsonParser);
    }

    // The response of the unregister request is not evaluated.
    @Override
    public void onResponse(@Nullable BaseBean<?> baseBean, int id) {
    }

    @Override
    public void onError(@NotNull Call call, @NotNull Exception exception, int id) {
        // Only the fact of the failure is logged; the exception details are not.
        Logger.i("unregister", "error");
    }
}
