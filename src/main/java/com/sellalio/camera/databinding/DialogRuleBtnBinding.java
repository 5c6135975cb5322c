package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binds dialog_rule_btn: a text used as the button, title and message, with the root as
 * background.
 */
public final class DialogRuleBtnBinding implements BindingRoot {
    @NonNull2
    private final LinearLayout rootView;
    @NonNull2
    public final LinearLayout lLayoutBg;
    @NonNull2
    public final TextView tvBtn;
    @NonNull2
    public final TextView txtMsg;
    @NonNull2
    public final TextView txtTitle;
    private DialogRuleBtnBinding(@NonNull2 LinearLayout rootView,
            @NonNull2 LinearLayout lLayoutBg, @NonNull2 TextView tvBtn,
            @NonNull2 TextView txtMsg, @NonNull2 TextView txtTitle) {
        this.rootView = rootView;
        this.lLayoutBg = lLayoutBg;
        this.tvBtn = tvBtn;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull2
    public static DialogRuleBtnBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull2
    public static DialogRuleBtnBinding inflate(@NonNull2 LayoutInflater inflater,
            @Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent supplies layout params without being changed yet.
        View root = inflater.inflate(R.layout.dialog_rule_btn, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull2
    public static DialogRuleBtnBinding bind(@NonNull2 View rootView) {
        int id;
        missingId: {
            // This cast runs before any id is set. A root that is not a LinearLayout fails here
            // with ClassCastException, never with the missing-view message.
            LinearLayout lLayoutBg = (LinearLayout) rootView;

            // From here on, id is set before each search, so a break reports the right name.
            id = R.id.tv_btn;
            TextView tvBtn = rootView.findViewById(id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.txt_msg;
            TextView txtMsg = rootView.findViewById(id);
            if (txtMsg == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            return new DialogRuleBtnBinding((LinearLayout) rootView, lLayoutBg, tvBtn, txtMsg,
                    txtTitle);
        }
        // Only a break reaches this line, always after id was assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
