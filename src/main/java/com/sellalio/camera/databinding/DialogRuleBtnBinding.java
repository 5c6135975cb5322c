/*
 * Binds the dialog_rule_btn layout. Its root LinearLayout doubles as lLayoutBg, and it holds three
 * text views: tvBtn, txtMsg and txtTitle. inflate produces the tree and bind finds the text views
 * by id before calling the private constructor, so an instance exists only when all three are
 * present.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogRuleBtnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout lLayoutBg;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView txtMsg;
    @NonNull
    public final TextView txtTitle;
    private DialogRuleBtnBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lLayoutBg, @NonNull TextView tvBtn,
            @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.lLayoutBg = lLayoutBg;
        this.tvBtn = tvBtn;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRuleBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no layout parameters come from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRuleBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater build layout parameters, and attaching is left to the
        // addView call that follows. attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.dialog_rule_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRuleBtnBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any id is assigned, so a root of the wrong type fails at once
            // with ClassCastException. Every break follows an assignment to id, so id is always
            // set when the block exits early.
            LinearLayout lLayoutBg = (LinearLayout) rootView;

            // A missing view is reported by the id set just before it, in the order tv_btn,
            // txt_msg, txt_title.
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
        // This is reached only through a break. The message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
