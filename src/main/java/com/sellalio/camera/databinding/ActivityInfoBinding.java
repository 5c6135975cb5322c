/*
 * Binds the views of the activity_info layout to typed final fields so callers reach them without
 * repeated lookups. Callers get an instance from inflate, which builds the view tree from that
 * layout and can add it to a parent, or from bind, when the tree already exists; inflate always
 * ends in bind. bind looks up all 32 required child views by resource ID in a fixed order and
 * passes them, with the root, to the private constructor, so every instance has all fields set. If
 * any lookup returns null, bind throws instead of returning a partial binding.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding through the private rootView and getRoot. The class is final and has no
 * public constructor, so bind is the only way an instance is created, and that is what lets the
 * non-null field annotations hold for every instance.
 */
public final class ActivityInfoBinding implements ViewBinding {

    /**
     * The layout's top-level view, kept private and exposed only through getRoot. bind casts the
     * passed root to RelativeLayout, so a root of another type fails there with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * A LinearLayout found under R.id.activity_info. It cannot be the root itself, because the
     * root must be a RelativeLayout and this lookup casts to LinearLayout.
     */
    @NonNull
    public final LinearLayout activityInfo;
    /**
     * Assigned once in the constructor and never reassigned. The reference keeps pointing to the
     * same TextView even if the hierarchy changes later, so a rebuilt layout needs a new bind
     * call.
     */
    @NonNull
    public final TextView autoActive;
    /**
     * Public and final like the other view fields, so any holder of the binding can change this
     * view's state but cannot swap it for another view.
     */
    @NonNull
    public final RelativeLayout autoActiveLay;
    @NonNull
    public final TextView autoActiveSet;
    @NonNull
    public final LinearLayout editCancel;
    @NonNull
    public final LinearLayout editMultiphone;

    @NonNull
    public final LinearLayout editPwd;

    @NonNull
    public final RelativeLayout infoEmail;

    /**
     * One of several ImageView fields. bind casts the view found under R.id.info_facebook to
     * ImageView, so the layout may use ImageView or any subclass there.
     */
    @NonNull
    public final ImageView infoFacebook;

    @NonNull
    public final ImageView infoGogo;

    @NonNull
    public final ImageView infoIv;

    @NonNull
    public final RelativeLayout infoName;

    @NonNull
    public final ImageView infoQq;

    /**
     * A TextView, unlike the neighbouring ImageView fields; bind casts the view under
     * R.id.info_quit to TextView.
     */
    @NonNull
    public final TextView infoQuit;

    @NonNull
    public final RelativeLayout infoThirdBind;

    @NonNull
    public final ImageView infoTiktok;

    @NonNull
    public final ImageView infoWechat;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as CircleImageView rather than ImageView, so callers can use that class's own methods
     * without casting. bind enforces the type when it looks the view up.
     */
    @NonNull
    public final CircleImageView ivGetload;

    @NonNull
    public final LinearLayout llLock;

    @NonNull
    public final RelativeLayout llTitleLay;

    @NonNull
    public final TextView meEmail;

    @NonNull
    public final TextView meName;

    @NonNull
    public final TextView meNumber;

    /**
     * Looked up under R.id.myhead_photo_upload, the 25th ID in the chain. As with every field, a
     * missing view there makes bind fail and puts this ID in the message.
     */
    @NonNull
    public final RelativeLayout myheadPhotoUpload;

    @NonNull
    public final RelativeLayout phoneLay;

    @NonNull
    public final TextView setEmail;

    @NonNull
    public final TextView setName;

    @NonNull
    public final TextView setPhone;

    @NonNull
    public final TextView setThirdLogin;

    /**
     * Bound from R.id.textView3, the one ID in this class not written in lower snake case, so the
     * field name equals the ID name.
     */
    @NonNull
    public final TextView textView3;

    /**
     * Looked up last, under R.id.tv_title. Its null check is the innermost one, directly around
     * the return in bind.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, and called only from bind after all 32 lookups have returned non-null, so nothing
     * here re-checks the arguments. Parameter order must match the argument list in bind exactly:
     * several adjacent parameters share a type, so a swap would still compile but bind views to
     * the wrong fields.
     */
    private ActivityInfoBinding(@NonNull RelativeLayout rootView,
                                @NonNull LinearLayout activityInfo,
                                @NonNull TextView autoActive,
                                @NonNull RelativeLayout autoActiveLay,
                                @NonNull TextView autoActiveSet,
                                @NonNull LinearLayout editCancel,
                                @NonNull LinearLayout editMultiphone,
                                @NonNull LinearLayout editPwd,
                                @NonNull RelativeLayout infoEmail,
                                @NonNull ImageView infoFacebook,
                                @NonNull ImageView infoGogo,
                                @NonNull ImageView infoIv,
                                @NonNull RelativeLayout infoName,
                                @NonNull ImageView infoQq,
                                @NonNull TextView infoQuit,
                                @NonNull RelativeLayout infoThirdBind,
                                @NonNull ImageView infoTiktok,
                                @NonNull ImageView infoWechat,
                                @NonNull ImageView ivBack,
                                @NonNull CircleImageView ivGetload,
                                @NonNull LinearLayout llLock,
                                @NonNull RelativeLayout llTitleLay,
                                @NonNull TextView meEmail,
                                @NonNull TextView meName,
                                @NonNull TextView meNumber,
                                @NonNull RelativeLayout myheadPhotoUpload,
                                @NonNull RelativeLayout phoneLay,
                                @NonNull TextView setEmail,
                                @NonNull TextView setName,
                                @NonNull TextView setPhone,
                                @NonNull TextView setThirdLogin,
                                @NonNull TextView textView3,
                                @NonNull TextView tvTitle) {
        // Each argument is stored as-is in its final field; no copy or view lookup happens here.
        this.rootView = rootView;
        this.activityInfo = activityInfo;
        this.autoActive = autoActive;
        this.autoActiveLay = autoActiveLay;
        this.autoActiveSet = autoActiveSet;
        this.editCancel = editCancel;
        this.editMultiphone = editMultiphone;
        this.editPwd = editPwd;
        this.infoEmail = infoEmail;
        this.infoFacebook = infoFacebook;
        this.infoGogo = infoGogo;
        this.infoIv = infoIv;
        this.infoName = infoName;
        this.infoQq = infoQq;
        this.infoQuit = infoQuit;
        this.infoThirdBind = infoThirdBind;
        this.infoTiktok = infoTiktok;
        this.infoWechat = infoWechat;
        this.ivBack = ivBack;
        this.ivGetload = ivGetload;
        this.llLock = llLock;
        this.llTitleLay = llTitleLay;
        this.meEmail = meEmail;
        this.meName = meName;
        this.meNumber = meNumber;
        this.myheadPhotoUpload = myheadPhotoUpload;
        this.phoneLay = phoneLay;
        this.setEmail = setEmail;
        this.setName = setName;
        this.setPhone = setPhone;
        this.setThirdLogin = setThirdLogin;
        this.textView3 = textView3;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
     * layout-specific methods on the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for when there is no container: it inflates with a null parent and no
     * attachment, so the inflater has no parent from which to generate layout parameters for the
     * root.
     */
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.activity_info and binds it. A non-null parent is passed to the inflater
     * even when attachToParent is false, which lets the inflater build layout parameters of that
     * parent's type from the root's layout attributes.
     */
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The explicit addView below does the attaching
        // instead, so the value returned here is the layout root itself rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(com.sellalio.camera.R.layout.activity_info, parent, false);
        // Precondition: attachToParent true requires a non-null parent. Otherwise addView is
        // called on null and a NullPointerException is thrown before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after addView, so if a required view is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Walks an existing tree under rootView instead of inflating, so it also works on a view
     * inflated elsewhere from this layout. Each lookup is a nested if; the return sits in the
     * innermost block, and any failed null check falls out of all blocks to the throw at the end.
     * Example: with auto_active_lay absent, the third lookup returns null, the chain stops, the
     * message names auto_active_lay, and later IDs are never queried.
     */
    @NonNull
    public static ActivityInfoBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. It is reassigned before each findViewById, so
        // after a failed null check it still names exactly the view that was missing, which the
        // error message below relies on.
        int id;
        // Lookups run in field declaration order. Which missing view gets reported depends on this
        // order, because the chain stops at the first gap.
        id = com.sellalio.camera.R.id.activity_info;
        // findViewById checks rootView and its descendants and returns the first view with this
        // ID, or null. If the view found is not a LinearLayout, the cast throws ClassCastException
        // rather than yielding null.
        LinearLayout activityInfo = (LinearLayout) rootView.findViewById(id);
        // A null here skips the whole nested chain. Control reaches the return only when every
        // check down to tvTitle passes.
        if (activityInfo != null) {
            id = com.sellalio.camera.R.id.auto_active;
            TextView autoActive = (TextView) rootView.findViewById(id);
            if (autoActive != null) {
                id = com.sellalio.camera.R.id.auto_active_lay;
                RelativeLayout autoActiveLay = (RelativeLayout) rootView.findViewById(id);
                if (autoActiveLay != null) {
                    id = com.sellalio.camera.R.id.auto_active_set;
                    TextView autoActiveSet = (TextView) rootView.findViewById(id);
                    if (autoActiveSet != null) {
                        id = com.sellalio.camera.R.id.edit_cancel;
                        LinearLayout editCancel = (LinearLayout) rootView.findViewById(id);
                        if (editCancel != null) {
                            id = com.sellalio.camera.R.id.edit_multiphone;
                            LinearLayout editMultiphone = (LinearLayout) rootView.findViewById(id);
                            if (editMultiphone != null) {
                                id = com.sellalio.camera.R.id.edit_pwd;
                                LinearLayout editPwd = (LinearLayout) rootView.findViewById(id);
                                if (editPwd != null) {
                                    id = com.sellalio.camera.R.id.info_email;
                                    RelativeLayout infoEmail = (RelativeLayout) rootView.findViewById(id);
                                    if (infoEmail != null) {
                                        id = com.sellalio.camera.R.id.info_facebook;
                                        ImageView infoFacebook = (ImageView) rootView.findViewById(id);
                                        if (infoFacebook != null) {
                                            id = com.sellalio.camera.R.id.info_gogo;
                                            ImageView infoGogo = (ImageView) rootView.findViewById(id);
                                            if (infoGogo != null) {
                                                id = com.sellalio.camera.R.id.info_iv;
                                                ImageView infoIv = (ImageView) rootView.findViewById(id);
                                                if (infoIv != null) {
                                                    id = com.sellalio.camera.R.id.info_name;
                                                    RelativeLayout infoName = (RelativeLayout) rootView.findViewById(id);
                                                    if (infoName != null) {
                                                        id = com.sellalio.camera.R.id.info_qq;
                                                        ImageView infoQq = (ImageView) rootView.findViewById(id);
                                                        if (infoQq != null) {
                                                            id = com.sellalio.camera.R.id.info_quit;
                                                            TextView infoQuit = (TextView) rootView.findViewById(id);
                                                            if (infoQuit != null) {
                                                                id = com.sellalio.camera.R.id.info_third_bind;
                                                                RelativeLayout infoThirdBind = (RelativeLayout) rootView.findViewById(id);
                                                                if (infoThirdBind != null) {
                                                                    id = com.sellalio.camera.R.id.info_tiktok;
                                                                    ImageView infoTiktok = (ImageView) rootView.findViewById(id);
                                                                    if (infoTiktok != null) {
                                                                        id = com.sellalio.camera.R.id.info_wechat;
                                                                        ImageView infoWechat = (ImageView) rootView.findViewById(id);
                                                                        if (infoWechat != null) {
                                                                            id = com.sellalio.camera.R.id.iv_back;
                                                                            ImageView ivBack = (ImageView) rootView.findViewById(id);
                                                                            if (ivBack != null) {
                                                                                id = com.sellalio.camera.R.id.iv_getload;
                                                                                // The only lookup cast to CircleImageView. The
                                                                                // layout must use that class, or a subclass, for
                                                                                // iv_getload; a plain ImageView there would fail
                                                                                // this cast.
                                                                                CircleImageView ivGetload = (CircleImageView) rootView.findViewById(id);
                                                                                if (ivGetload != null) {
                                                                                    id = com.sellalio.camera.R.id.ll_lock;
                                                                                    LinearLayout llLock = (LinearLayout) rootView.findViewById(id);
                                                                                    if (llLock != null) {
                                                                                        id = com.sellalio.camera.R.id.ll_title_lay;
                                                                                        RelativeLayout llTitleLay = (RelativeLayout) rootView.findViewById(id);
                                                                                        if (llTitleLay != null) {
                                                                                            id = com.sellalio.camera.R.id.me_email;
                                                                                            TextView meEmail = (TextView) rootView.findViewById(id);
                                                                                            if (meEmail != null) {
                                                                                                id = com.sellalio.camera.R.id.me_name;
                                                                                                TextView meName = (TextView) rootView.findViewById(id);
                                                                                                if (meName != null) {
                                                                                                    id = com.sellalio.camera.R.id.me_number;
                                                                                                    TextView meNumber = (TextView) rootView.findViewById(id);
                                                                                                    if (meNumber != null) {
                                                                                                        id = com.sellalio.camera.R.id.myhead_photo_upload;
                                                                                                        RelativeLayout myheadPhotoUpload = (RelativeLayout) rootView.findViewById(id);
                                                                                                        if (myheadPhotoUpload != null) {
                                                                                                            id = com.sellalio.camera.R.id.phone_lay;
                                                                                                            RelativeLayout phoneLay = (RelativeLayout) rootView.findViewById(id);
                                                                                                            if (phoneLay != null) {
                                                                                                                id = com.sellalio.camera.R.id.set_email;
                                                                                                                TextView setEmail = (TextView) rootView.findViewById(id);
                                                                                                                if (setEmail != null) {
                                                                                                                    id = com.sellalio.camera.R.id.set_name;
                                                                                                                    TextView setName = (TextView) rootView.findViewById(id);
                                                                                                                    if (setName != null) {
                                                                                                                        id = com.sellalio.camera.R.id.set_phone;
                                                                                                                        TextView setPhone = (TextView) rootView.findViewById(id);
                                                                                                                        if (setPhone != null) {
                                                                                                                            id = com.sellalio.camera.R.id.set_third_login;
                                                                                                                            TextView setThirdLogin = (TextView) rootView.findViewById(id);
                                                                                                                            if (setThirdLogin != null) {
                                                                                                                                id = com.sellalio.camera.R.id.textView3;
                                                                                                                                TextView textView3 = (TextView) rootView.findViewById(id);
                                                                                                                                if (textView3 != null) {
                                                                                                                                    // When several views are missing, only the first in
                                                                                                                                    // this order is reported. For example, with both
                                                                                                                                    // set_phone and tv_title absent, the message names
                                                                                                                                    // set_phone.
                                                                                                                                    id = com.sellalio.camera.R.id.tv_title;
                                                                                                                                    TextView tvTitle = (TextView) rootView.findViewById(id);
                                                                                                                                    if (tvTitle != null) {
                                                                                                                                        // rootView is cast to RelativeLayout only here,
                                                                                                                                        // after all child lookups succeed. A layout whose
                                                                                                                                        // children all exist but whose root is another type
                                                                                                                                        // therefore passes every check and then fails with
                                                                                                                                        // ClassCastException.
                                                                                                                                        return new ActivityInfoBinding((RelativeLayout) rootView, activityInfo, autoActive, autoActiveLay,
                                                                                                                                                autoActiveSet, editCancel, editMultiphone,
                                                                                                                                                editPwd, infoEmail, infoFacebook,
                                                                                                                                                infoGogo, infoIv, infoName,
                                                                                                                                                infoQq, infoQuit, infoThirdBind,
                                                                                                                                                infoTiktok, infoWechat, ivBack,
                                                                                                                                                ivGetload, llLock, llTitleLay,
                                                                                                                                                meEmail, meName, meNumber,
                                                                                                                                                myheadPhotoUpload, phoneLay, setEmail,
                                                                                                                                                setName, setPhone, setThirdLogin,
                                                                                                                                                textView3, tvTitle);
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
        // Turns the numeric ID into its full resource name, for example
        // com.sellalio.camera:id/auto_active_lay, so the message identifies the missing view by
        // name rather than by integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, not a custom type, so a caller that wants to recover
        // from an incomplete layout must catch that.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
