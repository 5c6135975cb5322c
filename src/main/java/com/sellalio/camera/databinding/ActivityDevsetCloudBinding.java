/*
 * Binds the views of layout activity_devset_cloud to typed final fields, so callers can reach 36
 * child views without looking them up themselves. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each required id under that root in a fixed order, stops at
 * the first id it cannot find, and throws a NullPointerException naming it. When every view is
 * found, bind calls the private constructor, so a binding object only exists with all its views
 * non-null. getRoot hands back the root, which bind requires to be a RelativeLayout; no state
 * exists beyond these final references, set once.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 云存服务基础设置
 */
public final class ActivityDevsetCloudBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot. Its type is RelativeLayout because bind
     * casts the view it receives to that class before calling the constructor, so a layout whose
     * root is any other class fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public view field is final and is set only by the private constructor. bind reaches
     * that constructor only after each lookup has returned non-null, so callers can use these
     * fields without null checks. This view is first in bind's lookup order, so a layout lacking
     * it is reported under this id even when later ids are also missing.
     */
    @NonNull
    public final TextView cPayEndDay;

    @NonNull
    public final TextView cPayEndDayTiming;

    @NonNull
    public final TextView cPayEndtime;

    @NonNull
    public final TextView cPayEndtimeTiming;

    @NonNull
    public final TextView cPayMenu;

    @NonNull
    public final TextView cPayMenuTiming;

    @NonNull
    public final TextView cPayNextMenu;

    @NonNull
    public final RelativeLayout cPayPar;

    @NonNull
    public final RelativeLayout cPayTiming;

    /**
     * Declared as Button rather than TextView. bind assigns the result of findViewById straight to
     * this type, so if the view under cloud_btn_toget is of another class, the assignment throws
     * ClassCastException rather than the missing-view NullPointerException.
     */
    @NonNull
    public final Button cloudBtnToget;

    @NonNull
    public final ImageView cloudIg;

    @NonNull
    public final ImageView cloudSet;

    @NonNull
    public final ImageView cloudSetOut;

    @NonNull
    public final ImageView cloudSetYun;

    @NonNull
    public final TextView cloudTimingStorage;

    @NonNull
    public final TextView cloudTitleTip;

    @NonNull
    public final TextView cloudTitleTip1;

    @NonNull
    public final RelativeLayout cloudToget;

    @NonNull
    public final RelativeLayout cloudV;

    @NonNull
    public final ImageView ivAutoRenewal;

    @NonNull
    public final ImageView ivTip1;

    @NonNull
    public final ImageView ivTip2;

    @NonNull
    public final ImageView ivTip3;

    @NonNull
    public final LinearLayout llCloudTimingSet;

    @NonNull
    public final Button payBtngo;

    @NonNull
    public final RelativeLayout rlCapacotyLay;

    /**
     * bind only checks that this SeekBar exists. It does not touch its range or progress, so those
     * keep whatever the inflated layout gave them.
     */
    @NonNull
    public final SeekBar skbStorage;

    @NonNull
    public final TextView tip1;

    @NonNull
    public final TextView tip2;

    @NonNull
    public final TextView tip3;

    @NonNull
    public final TextView tvAllStorage;

    @NonNull
    public final TextView tvTip1Info;

    @NonNull
    public final TextView tvTip2Info;

    @NonNull
    public final TextView tvTip3Info;

    @NonNull
    public final TextView tvUseOfStorageCapacity;

    /**
     * Last of the 36 lookups in bind, so it is searched for only after every other required view
     * has been found.
     */
    @NonNull
    public final TextView tvUsedStorage;

    /**
     * Private, so bind is the only way to build a binding from outside. It copies each argument
     * into the field of the same name without checks, relying on bind having already rejected
     * nulls.
     */
    private ActivityDevsetCloudBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView cPayEndDay, @NonNull TextView cPayEndDayTiming,
            @NonNull TextView cPayEndtime, @NonNull TextView cPayEndtimeTiming,
            @NonNull TextView cPayMenu, @NonNull TextView cPayMenuTiming,
            @NonNull TextView cPayNextMenu, @NonNull RelativeLayout cPayPar,
            @NonNull RelativeLayout cPayTiming, @NonNull Button cloudBtnToget,
            @NonNull ImageView cloudIg, @NonNull ImageView cloudSet,
            @NonNull ImageView cloudSetOut, @NonNull ImageView cloudSetYun,
            @NonNull TextView cloudTimingStorage, @NonNull TextView cloudTitleTip,
            @NonNull TextView cloudTitleTip1, @NonNull RelativeLayout cloudToget,
            @NonNull RelativeLayout cloudV, @NonNull ImageView ivAutoRenewal,
            @NonNull ImageView ivTip1, @NonNull ImageView ivTip2, @NonNull ImageView ivTip3,
            @NonNull LinearLayout llCloudTimingSet, @NonNull Button payBtngo,
            @NonNull RelativeLayout rlCapacotyLay, @NonNull SeekBar skbStorage,
            @NonNull TextView tip1, @NonNull TextView tip2, @NonNull TextView tip3,
            @NonNull TextView tvAllStorage, @NonNull TextView tvTip1Info,
            @NonNull TextView tvTip2Info, @NonNull TextView tvTip3Info,
            @NonNull TextView tvUseOfStorageCapacity, @NonNull TextView tvUsedStorage) {
        // Stored as received. Since bind passes the very view it searched, getRoot returns that
        // same instance.
        this.rootView = rootView;
        this.cPayEndDay = cPayEndDay;
        this.cPayEndDayTiming = cPayEndDayTiming;
        this.cPayEndtime = cPayEndtime;
        this.cPayEndtimeTiming = cPayEndtimeTiming;
        this.cPayMenu = cPayMenu;
        this.cPayMenuTiming = cPayMenuTiming;
        this.cPayNextMenu = cPayNextMenu;
        this.cPayPar = cPayPar;
        this.cPayTiming = cPayTiming;
        this.cloudBtnToget = cloudBtnToget;
        this.cloudIg = cloudIg;
        this.cloudSet = cloudSet;
        this.cloudSetOut = cloudSetOut;
        this.cloudSetYun = cloudSetYun;
        this.cloudTimingStorage = cloudTimingStorage;
        this.cloudTitleTip = cloudTitleTip;
        this.cloudTitleTip1 = cloudTitleTip1;
        this.cloudToget = cloudToget;
        this.cloudV = cloudV;
        this.ivAutoRenewal = ivAutoRenewal;
        this.ivTip1 = ivTip1;
        this.ivTip2 = ivTip2;
        this.ivTip3 = ivTip3;
        this.llCloudTimingSet = llCloudTimingSet;
        this.payBtngo = payBtngo;
        this.rlCapacotyLay = rlCapacotyLay;
        this.skbStorage = skbStorage;
        this.tip1 = tip1;
        this.tip2 = tip2;
        this.tip3 = tip3;
        this.tvAllStorage = tvAllStorage;
        this.tvTip1Info = tvTip1Info;
        this.tvTip2Info = tvTip2Info;
        this.tvTip3Info = tvTip3Info;
        this.tvUseOfStorageCapacity = tvUseOfStorageCapacity;
        this.tvUsedStorage = tvUsedStorage;
    }

    /**
     * Satisfies ViewBinding with a covariant return type, so callers get a RelativeLayout without
     * casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for a root that has no parent yet; the caller must attach the returned
     * root itself.
     */
    @NonNull
    public static ActivityDevsetCloudBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the inflater has no parent from which
        // to build layout parameters for the root.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true, the code calls
     * parent.addView, which throws NullPointerException on a null parent before any view is bound.
     */
    @NonNull
    public static ActivityDevsetCloudBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachment is requested, so inflate
        // returns the layout's own root rather than the parent. Passing parent still lets the
        // inflater create layout parameters that suit that parent's class.
        View root = inflater.inflate(R.layout.activity_devset_cloud, parent, false);
        // Attachment is done by hand after inflation, so the view handed to bind below is always
        // the layout root that bind casts to RelativeLayout, not the parent.
        if (attachToParent) {
            // The one-argument addView appends root after the parent's existing children.
            parent.addView(root);
        }
        // Binding runs after any addView. If a required view is missing, the exception is thrown
        // after root has already been added to parent, leaving parent holding the inflated root
        // while the caller receives no binding.
        return bind(root);
    }

    /**
     * Usable on a view inflated elsewhere. rootView must be a RelativeLayout, and it must contain,
     * among itself and its descendants, a view for each of the 36 ids, each of the class its field
     * declares.
     */
    @NonNull
    public static ActivityDevsetCloudBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. It is assigned before each findViewById, so when
        // a lookup returns null it still names the view that was missing when control reaches the
        // error code after the block.
        int id;
        // Each lookup is nested inside the previous one's non-null check. A null result therefore
        // skips every later lookup, and control falls out of this labeled block to the code that
        // throws. Only a run in which all 36 views are found reaches the return inside.
        missingId: {
            id = R.id.c_pay_end_day;
            // If this id occurs more than once under rootView, only the single view findViewById
            // returns is bound to the field.
            TextView cPayEndDay = rootView.findViewById(R.id.c_pay_end_day);
            if (cPayEndDay != null) {
                id = R.id.c_pay_end_day_timing;
                TextView cPayEndDayTiming = rootView.findViewById(R.id.c_pay_end_day_timing);
                if (cPayEndDayTiming != null) {
                    id = R.id.c_pay_endtime;
                    TextView cPayEndtime = rootView.findViewById(R.id.c_pay_endtime);
                    if (cPayEndtime != null) {
                        id = R.id.c_pay_endtime_timing;
                        TextView cPayEndtimeTiming = rootView.findViewById(R.id.c_pay_endtime_timing);
                        if (cPayEndtimeTiming != null) {
                            id = R.id.c_pay_menu;
                            TextView cPayMenu = rootView.findViewById(R.id.c_pay_menu);
                            if (cPayMenu != null) {
                                id = R.id.c_pay_menu_timing;
                                TextView cPayMenuTiming = rootView.findViewById(R.id.c_pay_menu_timing);
                                if (cPayMenuTiming != null) {
                                    id = R.id.c_pay_next_menu;
                                    TextView cPayNextMenu = rootView.findViewById(R.id.c_pay_next_menu);
                                    if (cPayNextMenu != null) {
                                        id = R.id.c_pay_par;
                                        RelativeLayout cPayPar = rootView.findViewById(R.id.c_pay_par);
                                        if (cPayPar != null) {
                                            id = R.id.c_pay_timing;
                                            RelativeLayout cPayTiming = rootView.findViewById(R.id.c_pay_timing);
                                            if (cPayTiming != null) {
                                                // Example of the fallthrough: if this lookup returns
                                                // null, id stays cloud_btn_toget and the nine views
                                                // already found are discarded. The message then
                                                // names cloud_btn_toget, even if later ids such as
                                                // cloud_ig are absent as well.
                                                id = R.id.cloud_btn_toget;
                                                Button cloudBtnToget = rootView.findViewById(R.id.cloud_btn_toget);
                                                if (cloudBtnToget != null) {
                                                    id = R.id.cloud_ig;
                                                    ImageView cloudIg = rootView.findViewById(R.id.cloud_ig);
                                                    if (cloudIg != null) {
                                                        id = R.id.cloud_set;
                                                        ImageView cloudSet = rootView.findViewById(R.id.cloud_set);
                                                        if (cloudSet != null) {
                                                            id = R.id.cloud_set_out;
                                                            ImageView cloudSetOut = rootView.findViewById(R.id.cloud_set_out);
                                                            if (cloudSetOut != null) {
                                                                id = R.id.cloud_set_yun;
                                                                ImageView cloudSetYun = rootView.findViewById(R.id.cloud_set_yun);
                                                                if (cloudSetYun != null) {
                                                                    id = R.id.cloud_timing_storage;
                                                                    TextView cloudTimingStorage = rootView.findViewById(R.id.cloud_timing_storage);
                                                                    if (cloudTimingStorage != null) {
                                                                        id = R.id.cloud_title_tip;
                                                                        TextView cloudTitleTip = rootView.findViewById(R.id.cloud_title_tip);
                                                                        if (cloudTitleTip != null) {
                                                                            id = R.id.cloud_title_tip1;
                                                                            TextView cloudTitleTip1 = rootView.findViewById(R.id.cloud_title_tip1);
                                                                            if (cloudTitleTip1 != null) {
                                                                                id = R.id.cloud_toget;
                                                                                RelativeLayout cloudToget = rootView.findViewById(R.id.cloud_toget);
                                                                                if (cloudToget != null) {
                                                                                    id = R.id.cloud_v;
                                                                                    RelativeLayout cloudV = rootView.findViewById(R.id.cloud_v);
                                                                                    if (cloudV != null) {
                                                                                        id = R.id.iv_auto_renewal;
                                                                                        ImageView ivAutoRenewal = rootView.findViewById(R.id.iv_auto_renewal);
                                                                                        if (ivAutoRenewal != null) {
                                                                                            id = R.id.iv_tip1;
                                                                                            ImageView ivTip1 = rootView.findViewById(R.id.iv_tip1);
                                                                                            if (ivTip1 != null) {
                                                                                                id = R.id.iv_tip2;
                                                                                                ImageView ivTip2 = rootView.findViewById(R.id.iv_tip2);
                                                                                                if (ivTip2 != null) {
                                                                                                    id = R.id.iv_tip3;
                                                                                                    ImageView ivTip3 = rootView.findViewById(R.id.iv_tip3);
                                                                                                    if (ivTip3 != null) {
                                                                                                        id = R.id.ll_cloud_timing_set;
                                                                                                        LinearLayout llCloudTimingSet = rootView.findViewById(R.id.ll_cloud_timing_set);
                                                                                                        if (llCloudTimingSet != null) {
                                                                                                            id = R.id.pay_btngo;
                                                                                                            Button payBtngo = rootView.findViewById(R.id.pay_btngo);
                                                                                                            if (payBtngo != null) {
                                                                                                                id = R.id.rl_capacoty_lay;
                                                                                                                RelativeLayout rlCapacotyLay = rootView.findViewById(R.id.rl_capacoty_lay);
                                                                                                                if (rlCapacotyLay != null) {
                                                                                                                    id = R.id.skb_storage;
                                                                                                                    SeekBar skbStorage = rootView.findViewById(R.id.skb_storage);
                                                                                                                    if (skbStorage != null) {
                                                                                                                        id = R.id.tip1;
                                                                                                                        TextView tip1 = rootView.findViewById(R.id.tip1);
                                                                                                                        if (tip1 != null) {
                                                                                                                            // Same pattern with tip views: if tip2 and tip3 are
                                                                                                                            // both missing, only tip2 is reported, because the
                                                                                                                            // tip3 lookup is never reached.
                                                                                                                            id = R.id.tip2;
                                                                                                                            TextView tip2 = rootView.findViewById(R.id.tip2);
                                                                                                                            if (tip2 != null) {
                                                                                                                                id = R.id.tip3;
                                                                                                                                TextView tip3 = rootView.findViewById(R.id.tip3);
                                                                                                                                if (tip3 != null) {
                                                                                                                                    id = R.id.tv_all_storage;
                                                                                                                                    TextView tvAllStorage = rootView.findViewById(R.id.tv_all_storage);
                                                                                                                                    if (tvAllStorage != null) {
                                                                                                                                        id = R.id.tv_tip1_info;
                                                                                                                                        TextView tvTip1Info = rootView.findViewById(R.id.tv_tip1_info);
                                                                                                                                        if (tvTip1Info != null) {
                                                                                                                                            id = R.id.tv_tip2_info;
                                                                                                                                            TextView tvTip2Info = rootView.findViewById(R.id.tv_tip2_info);
                                                                                                                                            if (tvTip2Info != null) {
                                                                                                                                                id = R.id.tv_tip3_info;
                                                                                                                                                TextView tvTip3Info = rootView.findViewById(R.id.tv_tip3_info);
                                                                                                                                                if (tvTip3Info != null) {
                                                                                                                                                    id = R.id.tv_use_of_storage_capacity;
                                                                                                                                                    TextView tvUseOfStorageCapacity = rootView.findViewById(R.id.tv_use_of_storage_capacity);
                                                                                                                                                    if (tvUseOfStorageCapacity != null) {
                                                                                                                                                        id = R.id.tv_used_storage;
                                                                                                                                                        TextView tvUsedStorage = rootView.findViewById(R.id.tv_used_storage);
                                                                                                                                                        if (tvUsedStorage != null) {
                                                                                                                                                            // Reached only after all 36 checks pass. The
                                                                                                                                                            // RelativeLayout cast happens here, after the
                                                                                                                                                            // lookups, so a root of the wrong class is detected
                                                                                                                                                            // only once every child view is present.
                                                                                                                                                            return new ActivityDevsetCloudBinding((RelativeLayout) rootView,
                                                                                                                                                                    cPayEndDay, cPayEndDayTiming, cPayEndtime, cPayEndtimeTiming,
                                                                                                                                                                    cPayMenu, cPayMenuTiming, cPayNextMenu, cPayPar,
                                                                                                                                                                    cPayTiming, cloudBtnToget, cloudIg, cloudSet,
                                                                                                                                                                    cloudSetOut, cloudSetYun, cloudTimingStorage, cloudTitleTip,
                                                                                                                                                                    cloudTitleTip1, cloudToget, cloudV, ivAutoRenewal,
                                                                                                                                                                    ivTip1, ivTip2, ivTip3, llCloudTimingSet,
                                                                                                                                                                    payBtngo, rlCapacotyLay, skbStorage, tip1,
                                                                                                                                                                    tip2, tip3, tvAllStorage, tvTip1Info,
                                                                                                                                                                    tvTip2Info, tvTip3Info, tvUseOfStorageCapacity, tvUsedStorage);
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
                        }
                    }
                }
            }
        }
        // Turns the numeric id of the first missing view into its resource name, in the
        // package:type/entry form, so the message names the view rather than showing a bare
        // integer. getResourceName itself throws Resources.NotFoundException if the id has no name
        // in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning a partly filled binding, keeps the rule that a
        // returned binding never holds a null field. The message is the fixed prefix followed by
        // the resource name, for example ending in id/tip2 when tip2 was the first id not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
