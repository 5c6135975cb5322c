/*
 * Binds the LinearLayout root of the activity_setgroup layout and three FaceItemView children as
 * final fields. Both inflate overloads end in bind, which requires each of the three ids in turn.
 * It throws a NullPointerException naming the first one absent, so a returned binding never holds
 * a null view.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.FaceItemView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySetgroupBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to LinearLayout, so another root type fails
     * with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FaceItemView faceGroupBindD;

    @NonNull
    public final FaceItemView faceGroupName;

    @NonNull
    public final FaceItemView faceGroupTag;

    private ActivitySetgroupBinding(@NonNull LinearLayout rootView,
            @NonNull FaceItemView faceGroupBindD, @NonNull FaceItemView faceGroupName,
            @NonNull FaceItemView faceGroupTag) {
        this.rootView = rootView;
        this.faceGroupBindD = faceGroupBindD;
        this.faceGroupName = faceGroupName;
        this.faceGroupTag = faceGroupTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetgroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetgroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. parent only provides layout params for the root, and
        // addView attaches it when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_setgroup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetgroupBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        // If face_group_bind_d is found but face_group_name is not, the break leaves id at
        // R.id.face_group_name. That name appears in the error, and face_group_tag is never looked
        // up.
        missingId: {
            id = R.id.face_group_bind_d;
            FaceItemView faceGroupBindD = rootView.findViewById(id);
            if (faceGroupBindD == null) {
                break missingId;
            }

            id = R.id.face_group_name;
            FaceItemView faceGroupName = rootView.findViewById(id);
            if (faceGroupName == null) {
                break missingId;
            }

            id = R.id.face_group_tag;
            FaceItemView faceGroupTag = rootView.findViewById(id);
            if (faceGroupTag == null) {
                break missingId;
            }

            // All three views are FaceItemView, so the constructor assigns them purely by
            // position, and this argument order must match its parameters.
            return new ActivitySetgroupBinding((LinearLayout) rootView, faceGroupBindD,
                    faceGroupName, faceGroupTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
