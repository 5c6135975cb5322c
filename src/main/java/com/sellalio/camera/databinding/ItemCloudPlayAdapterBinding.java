/*
 * Gives typed access to the views of the item_cloud_play_adapter layout, whose root must be a
 * LinearLayout. Either inflate overload turns the layout resource into a view tree and hands it to
 * bind, which looks up each required child by ID and passes them all to the private constructor.
 * bind can also be called directly on a tree inflated elsewhere. The resulting object holds only
 * final references, so it reflects the views found at bind time and keeps no other state. A
 * missing child stops binding with a NullPointerException naming that child's resource.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemCloudPlayAdapterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAlarmImage;

    @NonNull
    public final ImageView ivAlarmType;

    @NonNull
    public final ImageView ivVideoType;

    @NonNull
    public final LinearLayout rlRightLay;

    /**
     * Same object as the root view, not a separate child; bind assigns the cast root here.
     */
    @NonNull
    public final LinearLayout selectBgLay;

    @NonNull
    public final TextView tvFrom;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    private ItemCloudPlayAdapterBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView ivAlarmImage,
                                        @NonNull ImageView ivAlarmType,
                                        @NonNull ImageView ivVideoType,
                                        @NonNull LinearLayout rlRightLay,
                                        @NonNull LinearLayout selectBgLay,
                                        @NonNull TextView tvFrom,
                                        @NonNull TextView tvTime,
                                        @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivAlarmImage = ivAlarmImage;
        this.ivAlarmType = ivAlarmType;
        this.ivVideoType = ivVideoType;
        this.rlRightLay = rlRightLay;
        this.selectBgLay = selectBgLay;
        this.tvFrom = tvFrom;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCloudPlayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCloudPlayAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attach false lets the inflater build layout params
        // suited to the parent without adding the view yet; attaching happens separately below.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_cloud_play_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCloudPlayAdapterBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup first stores its ID in id, so if the nested checks fall through, id
            // holds the first ID not found in the order listed. For example, if iv_alarm_image and
            // iv_alarm_type are found but iv_video_type is not, the error names iv_video_type.
            id = R.id.iv_alarm_image;
            ImageView ivAlarmImage = rootView.findViewById(id);
            if (ivAlarmImage != null) {
                id = R.id.iv_alarm_type;
                ImageView ivAlarmType = rootView.findViewById(id);
                if (ivAlarmType != null) {
                    id = R.id.iv_video_type;
                    ImageView ivVideoType = rootView.findViewById(id);
                    if (ivVideoType != null) {
                        id = R.id.rl_right_lay;
                        LinearLayout rlRightLay = rootView.findViewById(id);
                        if (rlRightLay != null) {
                            // The root itself serves as selectBgLay; the cast throws
                            // ClassCastException if the root is not a LinearLayout.
                            LinearLayout selectBgLay = (LinearLayout) rootView;
                            id = R.id.tv_from;
                            TextView tvFrom = rootView.findViewById(id);
                            if (tvFrom != null) {
                                id = R.id.tv_time;
                                TextView tvTime = rootView.findViewById(id);
                                if (tvTime != null) {
                                    id = R.id.tv_type;
                                    TextView tvType = rootView.findViewById(id);
                                    if (tvType != null) {
                                        return new ItemCloudPlayAdapterBinding((LinearLayout) rootView, ivAlarmImage,
                                                ivAlarmType, ivVideoType, rlRightLay, selectBgLay, tvFrom, tvTime, tvType);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
