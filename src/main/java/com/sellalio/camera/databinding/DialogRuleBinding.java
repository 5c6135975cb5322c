/*
 * Wraps the dialog_rule layout, whose LinearLayout root is also exposed as lLayoutBg, together
 * with two buttons, a divider view and two text views. inflate creates the tree and bind resolves
 * the children. Lookups run in field order, and the first one that finds nothing ends them with an
 * error naming that id.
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

public final class DialogRuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnNeg;
    @NonNull
    public final Button btnPos;
    /**
     * The type is plain View, so bind accepts any view type for img_line, and callers get only
     * View methods.
     */
    @NonNull
    public final View imgLine;
    @NonNull
    public final LinearLayout lLayoutBg;
    @NonNull
    public final TextView txtMsg;
    @NonNull
    public final TextView txtTitle;
    private DialogRuleBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
            @NonNull Button btnPos, @NonNull View imgLine, @NonNull LinearLayout lLayoutBg,
            @NonNull TextView txtMsg, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnNeg = btnNeg;
        this.btnPos = btnPos;
        this.imgLine = imgLine;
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
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as inflating with no parent and no attach, so the root's layout
        // parameters are not built from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root, and addView below does it only on
        // request. A null parent combined with true fails there.
        View root = inflater.inflate(R.layout.dialog_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRuleBinding bind(@NonNull View rootView) {
        int id;
        // Because id is assigned before each lookup, the error after a break always names the view
        // that was missing. For example, a layout without btn_pos is reported as btn_pos even if
        // img_line is also gone.
        missingId: {
            id = R.id.btn_neg;
            Button btnNeg = rootView.findViewById(id);
            if (btnNeg == null) {
                break missingId;
            }

            id = R.id.btn_pos;
            Button btnPos = rootView.findViewById(id);
            if (btnPos == null) {
                break missingId;
            }

            id = R.id.img_line;
            View imgLine = rootView.findViewById(id);
            if (imgLine == null) {
                break missingId;
            }

            // The background layout is the root itself, not a child, so no id is looked up and a
            // non-LinearLayout root throws ClassCastException.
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

            return new DialogRuleBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine,
                    lLayoutBg, txtMsg, txtTitle);
        }
        // The resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
