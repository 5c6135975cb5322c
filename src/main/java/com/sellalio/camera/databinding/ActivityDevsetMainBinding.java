/*
 * Binds the views of layout activity_devset_main to 18 typed final fields, the same way
 * ActivityDevsetCloudBinding does for its layout. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks each id up in a fixed order, throws a NullPointerException
 * naming the first id it cannot find, and otherwise calls the private constructor. The root must
 * be a LinearLayout, which getRoot returns unchanged. The EncryptedImageView and SettingItemView
 * fields are only located and cast by bind, never configured.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.decrypt.EncryptedImageView;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 设置
 */
public final class ActivityDevsetMainBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is typed LinearLayout because bind casts its argument to
     * that class, so a root of another class throws ClassCastException at the constructor call.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First id bind searches for, so a layout without it is reported under iv_left whatever else
     * is missing. Like every field here, it is final and non-null once the binding exists.
     */
    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivRightMore;

    /**
     * Declared as EncryptedImageView. bind's assignment casts the findViewById result to that
     * class, so the view under rl_SecretLayout must be that class or a subclass, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final EncryptedImageView rlSecretLayout;

    @NonNull
    public final RelativeLayout rlTfcardState;

    /**
     * The eight SettingItemView fields are found and stored exactly like the plain widgets; bind
     * sets no property on any of them.
     */
    @NonNull
    public final SettingItemView setCamera;

    @NonNull
    public final RelativeLayout setDevname;

    @NonNull
    public final SettingItemView setDevnet;

    @NonNull
    public final SettingItemView setDynamic;

    @NonNull
    public final SettingItemView setFaceInfo;

    @NonNull
    public final SettingItemView setFeedback;

    @NonNull
    public final SettingItemView setNvrAddChannel;

    @NonNull
    public final SettingItemView setPay;

    @NonNull
    public final RelativeLayout setUnbind;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTfState;

    @NonNull
    public final TextView tvTfcardLeft;

    /**
     * Typed as plain View, so bind accepts a view of any class under view_tf_format_point. This is
     * the last id bind looks up.
     */
    @NonNull
    public final View viewTfFormatPoint;

    /**
     * Private, so instances come only from bind, which passes only non-null views. The constructor
     * stores them without further checks.
     */
    private ActivityDevsetMainBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull ImageView ivRightMore,
            @NonNull EncryptedImageView rlSecretLayout, @NonNull RelativeLayout rlTfcardState,
            @NonNull SettingItemView setCamera, @NonNull RelativeLayout setDevname,
            @NonNull SettingItemView setDevnet, @NonNull SettingItemView setDynamic,
            @NonNull SettingItemView setFaceInfo, @NonNull SettingItemView setFeedback,
            @NonNull SettingItemView setNvrAddChannel, @NonNull SettingItemView setPay,
            @NonNull RelativeLayout setUnbind, @NonNull TextView tvRight,
            @NonNull TextView tvTfState, @NonNull TextView tvTfcardLeft,
            @NonNull View viewTfFormatPoint) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivRightMore = ivRightMore;
        this.rlSecretLayout = rlSecretLayout;
        this.rlTfcardState = rlTfcardState;
        this.setCamera = setCamera;
        this.setDevname = setDevname;
        this.setDevnet = setDevnet;
        this.setDynamic = setDynamic;
        this.setFaceInfo = setFaceInfo;
        this.setFeedback = setFeedback;
        this.setNvrAddChannel = setNvrAddChannel;
        this.setPay = setPay;
        this.setUnbind = setUnbind;
        this.tvRight = tvRight;
        this.tvTfState = tvTfState;
        this.tvTfcardLeft = tvTfcardLeft;
        this.viewTfFormatPoint = viewTfFormatPoint;
    }

    /**
     * Returns the same LinearLayout instance that bind received, typed so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDevsetMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached, and the inflater has no parent from
        // which to derive layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDevsetMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself, which bind
        // needs. parent, when given, only supplies layout parameters here and is the target of the
        // addView below.
        View root = inflater.inflate(R.layout.activity_devset_main, parent, false);
        // Requesting attachment with a null parent throws NullPointerException at addView, before
        // bind runs. If bind then fails, root stays added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDevsetMainBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, if that lookup returns null, it still identifies the
        // missing view for the message built after the block.
        int id;
        // A null lookup skips all later ones and leaves the block; the return inside runs only
        // when all 18 views are found.
        missingId: {
            id = R.id.iv_left;
            ImageView ivLeft = rootView.findViewById(R.id.iv_left);
            if (ivLeft != null) {
                id = R.id.iv_right;
                ImageView ivRight = rootView.findViewById(R.id.iv_right);
                if (ivRight != null) {
                    id = R.id.iv_right_more;
                    ImageView ivRightMore = rootView.findViewById(R.id.iv_right_more);
                    if (ivRightMore != null) {
                        // Example: if rl_SecretLayout is absent, id keeps that value, set_camera
                        // and every later id are never searched, and the message names
                        // rl_SecretLayout even if those are missing too.
                        id = R.id.rl_SecretLayout;
                        EncryptedImageView rlSecretLayout = rootView.findViewById(R.id.rl_SecretLayout);
                        if (rlSecretLayout != null) {
                            id = R.id.rl_tfcard_state;
                            RelativeLayout rlTfcardState = rootView.findViewById(R.id.rl_tfcard_state);
                            if (rlTfcardState != null) {
                                id = R.id.set_camera;
                                SettingItemView setCamera = rootView.findViewById(R.id.set_camera);
                                if (setCamera != null) {
                                    id = R.id.set_devname;
                                    RelativeLayout setDevname = rootView.findViewById(R.id.set_devname);
                                    if (setDevname != null) {
                                        id = R.id.set_devnet;
                                        SettingItemView setDevnet = rootView.findViewById(R.id.set_devnet);
                                        if (setDevnet != null) {
                                            id = R.id.set_dynamic;
                                            SettingItemView setDynamic = rootView.findViewById(R.id.set_dynamic);
                                            if (setDynamic != null) {
                                                id = R.id.set_face_info;
                                                SettingItemView setFaceInfo = rootView.findViewById(R.id.set_face_info);
                                                if (setFaceInfo != null) {
                                                    id = R.id.set_feedback;
                                                    SettingItemView setFeedback = rootView.findViewById(R.id.set_feedback);
                                                    if (setFeedback != null) {
                                                        id = R.id.set_nvr_add_channel;
                                                        SettingItemView setNvrAddChannel = rootView.findViewById(R.id.set_nvr_add_channel);
                                                        if (setNvrAddChannel != null) {
                                                            id = R.id.set_pay;
                                                            SettingItemView setPay = rootView.findViewById(R.id.set_pay);
                                                            if (setPay != null) {
                                                                id = R.id.set_unbind;
                                                                RelativeLayout setUnbind = rootView.findViewById(R.id.set_unbind);
                                                                if (setUnbind != null) {
                                                                    id = R.id.tv_right;
                                                                    TextView tvRight = rootView.findViewById(R.id.tv_right);
                                                                    if (tvRight != null) {
                                                                        id = R.id.tv_tf_state;
                                                                        TextView tvTfState = rootView.findViewById(R.id.tv_tf_state);
                                                                        if (tvTfState != null) {
                                                                            id = R.id.tv_tfcard_left;
                                                                            TextView tvTfcardLeft = rootView.findViewById(R.id.tv_tfcard_left);
                                                                            if (tvTfcardLeft != null) {
                                                                                id = R.id.view_tf_format_point;
                                                                                View viewTfFormatPoint = rootView.findViewById(R.id.view_tf_format_point);
                                                                                if (viewTfFormatPoint != null) {
                                                                                    // The LinearLayout cast is applied only here, after
                                                                                    // all 18 lookups succeed.
                                                                                    return new ActivityDevsetMainBinding((LinearLayout) rootView,
                                                                                            ivLeft, ivRight, ivRightMore, rlSecretLayout,
                                                                                            rlTfcardState, setCamera, setDevname, setDevnet,
                                                                                            setDynamic, setFaceInfo, setFeedback,
                                                                                            setNvrAddChannel, setPay, setUnbind, tvRight,
                                                                                            tvTfState, tvTfcardLeft, viewTfFormatPoint);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the package:type/entry name of the first missing id. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with a null field. The message is the
        // fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
