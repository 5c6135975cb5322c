/*
 * Binds the views of the activity_add_devinstall layout, rooted at a RelativeLayout, to typed
 * final fields. Both inflate overloads inflate the layout and pass it to bind. bind looks up five
 * required children in order and builds the holder only when all are found. The root itself is
 * kept only in the private rootView and reached through getRoot.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAddDevinstallBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * The four dialog fields come from separate ids (dialog_down, dialog_img_down, dialog_img_top
     * and dialog_top), and bind requires each of them.
     */
    @NonNull
    public final LinearLayout dialogDown;
    @NonNull
    public final ImageView dialogImgDown;
    @NonNull
    public final ImageView dialogImgTop;
    @NonNull
    public final LinearLayout dialogTop;
    @NonNull
    public final Button goHomeBtn;

    private ActivityAddDevinstallBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dialogDown, @NonNull ImageView dialogImgDown, @NonNull ImageView dialogImgTop, @NonNull LinearLayout dialogTop, @NonNull Button goHomeBtn) {
        this.rootView = rootView;
        this.dialogDown = dialogDown;
        this.dialogImgDown = dialogImgDown;
        this.dialogImgTop = dialogImgTop;
        this.dialogTop = dialogTop;
        this.goHomeBtn = goHomeBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddDevinstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddDevinstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params only; the view is attached below via
        // addView, so attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_add_devinstall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddDevinstallBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so the first missing view is reported by its resource name.
        int id;
        missingId: {
            // The root is not cast before these lookups; its RelativeLayout type is checked only
            // by the cast in the constructor call after all five children are found.
            id = R.id.dialog_down;
            LinearLayout dialogDown = rootView.findViewById(id);
            if (dialogDown == null) {
                break missingId;
            }
            id = R.id.dialog_img_down;
            ImageView dialogImgDown = rootView.findViewById(id);
            if (dialogImgDown == null) {
                break missingId;
            }
            id = R.id.dialog_img_top;
            ImageView dialogImgTop = rootView.findViewById(id);
            if (dialogImgTop == null) {
                break missingId;
            }
            id = R.id.dialog_top;
            LinearLayout dialogTop = rootView.findViewById(id);
            if (dialogTop == null) {
                break missingId;
            }
            id = R.id.goHomeBtn;
            Button goHomeBtn = rootView.findViewById(id);
            if (goHomeBtn == null) {
                break missingId;
            }
            return new ActivityAddDevinstallBinding((RelativeLayout) rootView, dialogDown, dialogImgDown, dialogImgTop, dialogTop, goHomeBtn);
        }
        // Example: if only goHomeBtn is missing, the four dialog lookups succeed and id ends at
        // R.id.goHomeBtn. The message then names that id in package:id/goHomeBtn form.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
