/*
 * Binds the activity_facegroup_create layout, a LinearLayout root with three FaceItemView children
 * and a Button, to typed fields. The inflate overloads inflate the layout detached, attach it to
 * the parent when asked, and defer to bind. bind finds the four ids in order and throws a
 * NullPointerException naming the first one missing, so a returned binding has no null field.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.FaceItemView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityFacegroupCreateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FaceItemView faceDevice;

    @NonNull
    public final FaceItemView faceGroupName;

    @NonNull
    public final FaceItemView faceGroupTag;

    @NonNull
    public final Button isOkBtn;

    /**
     * Reachable only through bind, which passes views it has already checked for null.
     */
    private ActivityFacegroupCreateBinding(@NonNull LinearLayout rootView,
            @NonNull FaceItemView faceDevice, @NonNull FaceItemView faceGroupName,
            @NonNull FaceItemView faceGroupTag, @NonNull Button isOkBtn) {
        this.rootView = rootView;
        this.faceDevice = faceDevice;
        this.faceGroupName = faceGroupName;
        this.faceGroupTag = faceGroupTag;
        this.isOkBtn = isOkBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFacegroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFacegroupCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from attaching, so the returned view is the layout root. The addView
        // below attaches it when attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_facegroup_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFacegroupCreateBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up, so the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.face_device;
            // faceDevice, faceGroupName and faceGroupTag are all cast to FaceItemView. A view of
            // another class under one of these ids throws ClassCastException instead of the
            // missing-id error.
            FaceItemView faceDevice = (FaceItemView) rootView.findViewById(id);
            if (faceDevice == null) {
                break missingId;
            }

            id = R.id.face_group_name;
            FaceItemView faceGroupName = (FaceItemView) rootView.findViewById(id);
            if (faceGroupName == null) {
                break missingId;
            }

            id = R.id.face_group_tag;
            FaceItemView faceGroupTag = (FaceItemView) rootView.findViewById(id);
            if (faceGroupTag == null) {
                break missingId;
            }

            id = R.id.is_ok_btn;
            Button isOkBtn = (Button) rootView.findViewById(id);
            if (isOkBtn == null) {
                break missingId;
            }

            return new ActivityFacegroupCreateBinding((LinearLayout) rootView, faceDevice, faceGroupName, faceGroupTag,
                    isOkBtn);
        }
        // Example: a layout lacking is_ok_btn passes the three FaceItemView lookups and breaks on
        // the Button, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
