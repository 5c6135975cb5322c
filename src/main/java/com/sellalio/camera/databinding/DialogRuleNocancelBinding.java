/*
 * Binds the dialog_rule_nocancel layout: a root LinearLayout that is also lLayoutBg, one button
 * and two text views. The inflate overloads create the tree and call bind, which finds btn_pos,
 * txt_msg and txt_title in that order and stops at the first one absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogRuleNocancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnPos;
    @NonNull
    public final LinearLayout lLayoutBg;
    @NonNull
    public final TextView txtMsg;
    @NonNull
    public final TextView txtTitle;
    private DialogRuleNocancelBinding(@NonNull LinearLayout rootView, @NonNull Button btnPos,
            @NonNull LinearLayout lLayoutBg, @NonNull TextView txtMsg,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnPos = btnPos;
        this.lLayoutBg = lLayoutBg;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRuleNocancelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root carries no parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRuleNocancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters. Attaching happens below and requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_rule_nocancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRuleNocancelBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress, so if btn_pos is found but txt_msg is not, the error
        // names txt_msg.
        missingId: {
            id = R.id.btn_pos;
            Button btnPos = rootView.findViewById(id);
            if (btnPos == null) {
                break missingId;
            }

            // The root serves as the background layout, so no lookup is made for it. A root of
            // another type throws ClassCastException before txt_msg is checked.
            LinearLayout lLayoutBg = (LinearLayout) rootView;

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

            return new DialogRuleNocancelBinding((LinearLayout) rootView, btnPos, lLayoutBg, txtMsg,
                    txtTitle);
        }
        // The numeric id becomes a resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
