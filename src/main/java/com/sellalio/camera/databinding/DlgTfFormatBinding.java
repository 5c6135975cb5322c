/*
 * Gives typed access to the dlg_tf_format layout: a LinearLayout root with two TextViews held as
 * btnCancel and btnOk, an ImageView, an inner LinearLayout, a RelativeLayout and a title TextView.
 * Callers get an instance only through inflate or bind. inflate inflates without attaching,
 * optionally adds the root to a parent, then hands it to bind. bind checks the six children in a
 * fixed order and stops at the first missing one with a NullPointerException carrying its resource
 * name.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DlgTfFormatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView despite the btn prefix. A Button in the layout would still satisfy the
     * lookup, since Button extends TextView.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final ImageView ivTitle;

    /**
     * Same class as the root but a separate child found under ll_bottom_lay. The constructor takes
     * both, so their argument positions must not be swapped.
     */
    @NonNull
    public final LinearLayout llBottomLay;

    @NonNull
    public final RelativeLayout rlAlarmNextLay;

    @NonNull
    public final TextView tvDlgTitle;

    private DlgTfFormatBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
                               @NonNull TextView btnOk, @NonNull ImageView ivTitle,
                               @NonNull LinearLayout llBottomLay,
                               @NonNull RelativeLayout rlAlarmNextLay,
                               @NonNull TextView tvDlgTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.ivTitle = ivTitle;
        this.llBottomLay = llBottomLay;
        this.rlAlarmNextLay = rlAlarmNextLay;
        this.tvDlgTitle = tvDlgTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgTfFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgTfFormatBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot true the inflater would return the parent instead of the root, so
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.dlg_tf_format, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgTfFormatBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error names the missing view.
        int id;
        // Each failed lookup jumps past the return to the throw; success builds the binding inside
        // the block.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ll_bottom_lay;
            LinearLayout llBottomLay = rootView.findViewById(id);
            if (llBottomLay == null) {
                break missingId;
            }

            id = R.id.rl_alarm_next_lay;
            RelativeLayout rlAlarmNextLay = rootView.findViewById(id);
            if (rlAlarmNextLay == null) {
                break missingId;
            }

            id = R.id.tv_dlg_title;
            TextView tvDlgTitle = rootView.findViewById(id);
            if (tvDlgTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; another root type throws ClassCastException.
            return new DlgTfFormatBinding((LinearLayout) rootView, btnCancel, btnOk, ivTitle,
                    llBottomLay, rlAlarmNextLay, tvDlgTitle);
        }
        // For example, if btn_cancel and btn_ok exist but iv_title does not, id is R.id.iv_title
        // here and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
