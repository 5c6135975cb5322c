/*
 * Wraps the view tree of the activity_devset_volume layout in an object whose final fields hold
 * its LinearLayout root and nine required child views. Both inflate methods end in bind, and bind
 * can also be given an existing view tree directly. bind looks up every child before the private
 * constructor runs, so a constructed instance never holds a null view; a missing child ends in a
 * NullPointerException instead.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalix.views.SettingItemSwitch;
import com.sellalio.camera.R;

public final class ActivityDevsetVolumeBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, kept so getRoot can return it; its declared type
     * means the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMicrophoneBg;

    @NonNull
    public final LinearLayout llMicrophoneLay;

    @NonNull
    public final SeekBar sbMicrophoneBar;

    @NonNull
    public final SeekBar sbVolume;

    @NonNull
    public final SettingItemSwitch sisDevOffline;

    @NonNull
    public final SettingItemSwitch sisVoiceReminder;

    @NonNull
    public final TextView tvMicrophoneVolume;

    @NonNull
    public final ImageView volumeIg;

    @NonNull
    public final TextView volumeTv;

    /**
     * Private, so instances come only from bind after all nine lookups have succeeded; it stores
     * the references without further checks.
     */
    private ActivityDevsetVolumeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMicrophoneBg,
            @NonNull LinearLayout llMicrophoneLay,
            @NonNull SeekBar sbMicrophoneBar,
            @NonNull SeekBar sbVolume,
            @NonNull SettingItemSwitch sisDevOffline,
            @NonNull SettingItemSwitch sisVoiceReminder,
            @NonNull TextView tvMicrophoneVolume,
            @NonNull ImageView volumeIg,
            @NonNull TextView volumeTv) {
        this.rootView = rootView;
        this.ivMicrophoneBg = ivMicrophoneBg;
        this.llMicrophoneLay = llMicrophoneLay;
        this.sbMicrophoneBar = sbMicrophoneBar;
        this.sbVolume = sbVolume;
        this.sisDevOffline = sisDevOffline;
        this.sisVoiceReminder = sisVoiceReminder;
        this.tvMicrophoneVolume = tvMicrophoneVolume;
        this.volumeIg = volumeIg;
        this.volumeTv = volumeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDevsetVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDevsetVolumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given, because with true the inflater
        // would return the parent rather than the inflated root that bind needs; the parent here
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_devset_volume, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDevsetVolumeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this block, which skips the return and reaches the throw
        // with id still naming the view that was not found; lookups run in the written order and
        // stop at the first miss.
        missingId: {
            id = R.id.iv_microphone_bg;
            ImageView ivMicrophoneBg = rootView.findViewById(R.id.iv_microphone_bg);
            if (ivMicrophoneBg == null) {
                break missingId;
            }

            id = R.id.ll_microphone_lay;
            LinearLayout llMicrophoneLay = rootView.findViewById(R.id.ll_microphone_lay);
            if (llMicrophoneLay == null) {
                break missingId;
            }

            id = R.id.sb_microphone_bar;
            SeekBar sbMicrophoneBar = rootView.findViewById(R.id.sb_microphone_bar);
            if (sbMicrophoneBar == null) {
                break missingId;
            }

            id = R.id.sb_volume;
            SeekBar sbVolume = rootView.findViewById(R.id.sb_volume);
            if (sbVolume == null) {
                break missingId;
            }

            id = R.id.sis_dev_offline;
            SettingItemSwitch sisDevOffline = rootView.findViewById(R.id.sis_dev_offline);
            if (sisDevOffline == null) {
                break missingId;
            }

            id = R.id.sis_voice_reminder;
            SettingItemSwitch sisVoiceReminder = rootView.findViewById(R.id.sis_voice_reminder);
            if (sisVoiceReminder == null) {
                break missingId;
            }

            id = R.id.tv_microphone_volume;
            TextView tvMicrophoneVolume = rootView.findViewById(R.id.tv_microphone_volume);
            if (tvMicrophoneVolume == null) {
                break missingId;
            }

            id = R.id.volume_ig;
            ImageView volumeIg = rootView.findViewById(R.id.volume_ig);
            if (volumeIg == null) {
                break missingId;
            }

            id = R.id.volume_tv;
            TextView volumeTv = rootView.findViewById(R.id.volume_tv);
            if (volumeTv == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a LinearLayout; any other root type throws
            // ClassCastException here even when every child was found.
            return new ActivityDevsetVolumeBinding((LinearLayout) rootView, ivMicrophoneBg,
                    llMicrophoneLay, sbMicrophoneBar, sbVolume, sisDevOffline, sisVoiceReminder,
                    tvMicrophoneVolume, volumeIg, volumeTv);
        }
        // For example, if only sb_volume is absent, the first three lookups succeed, id ends as
        // R.id.sb_volume, and the message ends with its resource name in the package:id/sb_volume
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
