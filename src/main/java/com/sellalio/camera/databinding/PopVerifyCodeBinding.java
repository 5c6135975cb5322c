/*
 * Gives typed access to the eight child views of the pop_verify_code layout: a title, a code
 * EditText, a code ImageView, a change_image text, ok and cancel texts, a button row and sLine.
 * Callers create it with inflate, which builds the layout and then calls bind, or they call bind
 * directly on a root they already hold. bind resolves every ID in a fixed order and constructs the
 * object only once all eight are present, so code reading these final fields needs no null checks.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

public final class PopVerifyCodeBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout btnLay;

    @androidx.annotation.NonNull
    public final TextView cancelText;

    @androidx.annotation.NonNull
    public final TextView changeImage;

    @androidx.annotation.NonNull
    public final EditText editCode;

    @androidx.annotation.NonNull
    public final ImageView imageCode;

    @androidx.annotation.NonNull
    public final TextView okText;

    /**
     * Declared as plain View because bind looks it up without a narrower type, so only View
     * methods are available on it.
     */
    @androidx.annotation.NonNull
    public final View sLine;

    @androidx.annotation.NonNull
    public final TextView titleText;

    private PopVerifyCodeBinding(@androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull LinearLayout btnLay,
            @androidx.annotation.NonNull TextView cancelText,
            @androidx.annotation.NonNull TextView changeImage,
            @androidx.annotation.NonNull EditText editCode,
            @androidx.annotation.NonNull ImageView imageCode,
            @androidx.annotation.NonNull TextView okText,
            @androidx.annotation.NonNull View sLine,
            @androidx.annotation.NonNull TextView titleText) {
        this.rootView = rootView;
        this.btnLay = btnLay;
        this.cancelText = cancelText;
        this.changeImage = changeImage;
        this.editCode = editCode;
        this.imageCode = imageCode;
        this.okText = okText;
        this.sLine = sLine;
        this.titleText = titleText;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PopVerifyCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PopVerifyCodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_verify_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PopVerifyCodeBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Eight lookups share one failure exit; if, say, change_image and ok_Text are both
        // missing, id still holds change_image when the block is left, so that is the name
        // reported.
        missingId: {
            id = R.id.btn_lay;
            LinearLayout btnLay = rootView.findViewById(id);
            if (btnLay == null) {
                break missingId;
            }

            // The ID keeps its mixed-case name cancel_Text; renaming the resource without updating
            // this reference stops compilation because R.id no longer has the field.
            id = R.id.cancel_Text;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.change_image;
            TextView changeImage = rootView.findViewById(id);
            if (changeImage == null) {
                break missingId;
            }

            id = R.id.edit_code;
            EditText editCode = rootView.findViewById(id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.image_code;
            ImageView imageCode = rootView.findViewById(id);
            if (imageCode == null) {
                break missingId;
            }

            id = R.id.ok_Text;
            TextView okText = rootView.findViewById(id);
            if (okText == null) {
                break missingId;
            }

            id = R.id.s_line;
            View sLine = rootView.findViewById(id);
            if (sLine == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; the root is cast to RelativeLayout
            // to match the type getRoot returns.
            return new PopVerifyCodeBinding((RelativeLayout) rootView, btnLay, cancelText,
                    changeImage, editCode, imageCode, okText, sLine, titleText);
        }
        // Converts the failing ID to its resource name and reports it as a NullPointerException,
        // so a layout lacking a required view fails at bind time instead of on first use of the
        // field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
