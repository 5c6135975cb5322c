package com.sellalio.camera.activity.devconfiguration;

import com.sellalio.camera.BaseApplication;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"}, k = 3, mv = {1, 6, 0}, xi = 48)
public final class ContinuousRecordingTitle extends Lambda<String> implements Function0<String> {
    public static final ContinuousRecordingTitle instance = new ContinuousRecordingTitle();

    public ContinuousRecordingTitle() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        String string = BaseApplication.getInstance().getString(com.sellalio.camera.R.string.tv_recording_continuous);
        Intrinsics.checkNotNullExpressionValue(string, "getInstance().getString(\u2026.tv_recording_continuous)");
        return string;
    }
}
