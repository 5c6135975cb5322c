/*
 * Gives typed access to the volume and microphone controls of the view_voice_control layout, whose
 * root is a ConstraintLayout. Both inflate methods hand the inflated root to bind. bind looks up
 * the container, two seek bars and two text views by id, and builds an instance only when all five
 * are found. Every public field of a returned object is therefore non-null and belongs to the tree
 * returned by getRoot.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewVoiceControlBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind requires it to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout llMicrophoneLay;
    @NonNull
    public final SeekBar sbMicrophoneBar;
    @NonNull
    public final SeekBar sbVolume;
    @NonNull
    public final TextView tvMicrophoneVolume;
    @NonNull
    public final TextView volumeTv;

    /**
     * Private, so instances come only from bind, after every view has been checked.
     */
    private ViewVoiceControlBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llMicrophoneLay, @NonNull SeekBar sbMicrophoneBar,
            @NonNull SeekBar sbVolume, @NonNull TextView tvMicrophoneVolume,
            @NonNull TextView volumeTv) {
        this.rootView = rootView;
        this.llMicrophoneLay = llMicrophoneLay;
        this.sbMicrophoneBar = sbMicrophoneBar;
        this.sbVolume = sbVolume;
        this.tvMicrophoneVolume = tvMicrophoneVolume;
        this.volumeTv = volumeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached and without layout params from any container.
     */
    @NonNull
    public static ViewVoiceControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVoiceControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching yields layout params fitted to it; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_voice_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first miss; findViewById searches the root and
     * its descendants.
     */
    @NonNull
    public static ViewVoiceControlBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.ll_microphone_lay;
            LinearLayout llMicrophoneLay = rootView.findViewById(id);
            if (llMicrophoneLay == null) {
                break missingId;
            }

            id = R.id.sb_microphone_bar;
            SeekBar sbMicrophoneBar = rootView.findViewById(id);
            if (sbMicrophoneBar == null) {
                break missingId;
            }

            id = R.id.sb_volume;
            SeekBar sbVolume = rootView.findViewById(id);
            if (sbVolume == null) {
                break missingId;
            }

            id = R.id.tv_microphone_volume;
            TextView tvMicrophoneVolume = rootView.findViewById(id);
            if (tvMicrophoneVolume == null) {
                break missingId;
            }

            id = R.id.volume_tv;
            TextView volumeTv = rootView.findViewById(id);
            if (volumeTv == null) {
                break missingId;
            }

            return new ViewVoiceControlBinding((ConstraintLayout) rootView, llMicrophoneLay,
                    sbMicrophoneBar, sbVolume, tvMicrophoneVolume, volumeTv);
        }
        // Example: if ll_microphone_lay and sb_microphone_bar are found but sb_volume is not, id
        // still holds the sb_volume id, so the message names sb_volume.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
