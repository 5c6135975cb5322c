/*
 * Binds the fragment_personal layout, whose top element is a FrameLayout, to nineteen typed view
 * references held in final fields. Both inflate overloads inflate the layout and delegate to bind,
 * and bind can also be called directly on an inflated root. bind resolves each ID in the order the
 * constructor takes them and throws on the first one that is absent. Only then does it build the
 * binding, so a returned instance always has every field set. Nine of the views share the
 * SettingItemViewPic type, and one is a SwipeRefreshLayout.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilalix.views.SettingItemViewPic;
import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class FragmentPersonalBinding implements ViewBinding {

    /**
     * Kept private and typed as FrameLayout; bind casts the supplied view to this type, so binding
     * a root of any other class fails with ClassCastException.
     */
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    /**
     * Typed as CircleImageView from the hdodenhof library, so the layout element with this ID must
     * be that class for the lookup in bind to succeed.
     */
    @androidx.annotation.NonNull
    public final CircleImageView headImage;

    /**
     * Nine fields use SettingItemViewPic; bind assigns each lookup to this type, so each matching
     * layout element must be that class or a subclass.
     */
    @androidx.annotation.NonNull
    public final SettingItemViewPic infoAbout;

    @androidx.annotation.NonNull
    public final TextView infoOrder;

    @androidx.annotation.NonNull
    public final SettingItemViewPic infoPic;

    @androidx.annotation.NonNull
    public final SettingItemViewPic infoSet;

    @androidx.annotation.NonNull
    public final TextView infoname;

    @androidx.annotation.NonNull
    public final ImageView ivSlefBg;

    @androidx.annotation.NonNull
    public final TextView meCertificate;

    @androidx.annotation.NonNull
    public final SettingItemViewPic meContactUs;

    @androidx.annotation.NonNull
    public final TextView meCoupon;

    @androidx.annotation.NonNull
    public final SettingItemViewPic meHelp;

    @androidx.annotation.NonNull
    public final RelativeLayout meRl;

    @androidx.annotation.NonNull
    public final ImageView meSet;

    @androidx.annotation.NonNull
    public final SettingItemViewPic meShare;

    /**
     * Only the reference is held here; the binding registers no refresh listener on it.
     */
    @androidx.annotation.NonNull
    public final SwipeRefreshLayout meSwipe;

    @androidx.annotation.NonNull
    public final SettingItemViewPic meTime;

    @androidx.annotation.NonNull
    public final SettingItemViewPic meTool;

    @androidx.annotation.NonNull
    public final RelativeLayout meTop;

    @androidx.annotation.NonNull
    public final SettingItemViewPic sivH5Test;

    /**
     * Takes the root plus all nineteen views in the same order bind resolves them; it only stores
     * them, so any check must happen before it is called.
     */
    private FragmentPersonalBinding(@androidx.annotation.NonNull FrameLayout rootView,
                                    @androidx.annotation.NonNull CircleImageView headImage, @androidx.annotation.NonNull SettingItemViewPic infoAbout,
                                    @androidx.annotation.NonNull TextView infoOrder, @androidx.annotation.NonNull SettingItemViewPic infoPic,
                                    @androidx.annotation.NonNull SettingItemViewPic infoSet, @androidx.annotation.NonNull TextView infoname,
                                    @androidx.annotation.NonNull ImageView ivSlefBg, @androidx.annotation.NonNull TextView meCertificate,
                                    @androidx.annotation.NonNull SettingItemViewPic meContactUs, @androidx.annotation.NonNull TextView meCoupon,
                                    @androidx.annotation.NonNull SettingItemViewPic meHelp, @androidx.annotation.NonNull RelativeLayout meRl,
                                    @androidx.annotation.NonNull ImageView meSet, @androidx.annotation.NonNull SettingItemViewPic meShare,
                                    @androidx.annotation.NonNull SwipeRefreshLayout meSwipe, @androidx.annotation.NonNull SettingItemViewPic meTime,
                                    @androidx.annotation.NonNull SettingItemViewPic meTool, @androidx.annotation.NonNull RelativeLayout meTop,
                                    @androidx.annotation.NonNull SettingItemViewPic sivH5Test) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.infoAbout = infoAbout;
        this.infoOrder = infoOrder;
        this.infoPic = infoPic;
        this.infoSet = infoSet;
        this.infoname = infoname;
        this.ivSlefBg = ivSlefBg;
        this.meCertificate = meCertificate;
        this.meContactUs = meContactUs;
        this.meCoupon = meCoupon;
        this.meHelp = meHelp;
        this.meRl = meRl;
        this.meSet = meSet;
        this.meShare = meShare;
        this.meSwipe = meSwipe;
        this.meTime = meTime;
        this.meTool = meTool;
        this.meTop = meTop;
        this.sivH5Test = sivH5Test;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentPersonalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, giving a detached root with no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentPersonalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root rather than the
        // parent; the parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_personal, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, in which case parent must not be null or
            // addView throws NullPointerException.
            parent.addView(root);
        }
        // bind runs on the root even after it has been attached, so a failure here leaves the view
        // already inside the parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentPersonalBinding bind(@androidx.annotation.NonNull View rootView) {
        // Tracks the ID being resolved; because it is set before each findViewById, the error path
        // after the block reads the ID that failed.
        int id;
        // Breaking out of this labeled block is the only way to reach the error code; success
        // returns from within it.
        missingId: {
            id = R.id.head_image;
            // The result of findViewById is cast to the declared type on assignment, so a view
            // found with the right ID but the wrong class throws ClassCastException rather than
            // reaching the null check.
            CircleImageView headImage = rootView.findViewById(id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.info_about;
            SettingItemViewPic infoAbout = rootView.findViewById(id);
            if (infoAbout == null) {
                break missingId;
            }

            id = R.id.info_order;
            TextView infoOrder = rootView.findViewById(id);
            if (infoOrder == null) {
                break missingId;
            }

            id = R.id.info_pic;
            SettingItemViewPic infoPic = rootView.findViewById(id);
            if (infoPic == null) {
                break missingId;
            }

            id = R.id.info_set;
            SettingItemViewPic infoSet = rootView.findViewById(id);
            if (infoSet == null) {
                break missingId;
            }

            id = R.id.infoname;
            TextView infoname = rootView.findViewById(id);
            if (infoname == null) {
                break missingId;
            }

            id = R.id.iv_slef_bg;
            ImageView ivSlefBg = rootView.findViewById(id);
            if (ivSlefBg == null) {
                break missingId;
            }

            id = R.id.me_certificate;
            TextView meCertificate = rootView.findViewById(id);
            if (meCertificate == null) {
                break missingId;
            }

            id = R.id.me_contact_us;
            SettingItemViewPic meContactUs = rootView.findViewById(id);
            if (meContactUs == null) {
                break missingId;
            }

            id = R.id.me_coupon;
            TextView meCoupon = rootView.findViewById(id);
            if (meCoupon == null) {
                break missingId;
            }

            id = R.id.me_help;
            SettingItemViewPic meHelp = rootView.findViewById(id);
            if (meHelp == null) {
                break missingId;
            }

            id = R.id.me_rl;
            RelativeLayout meRl = rootView.findViewById(id);
            if (meRl == null) {
                break missingId;
            }

            id = R.id.me_set;
            ImageView meSet = rootView.findViewById(id);
            if (meSet == null) {
                break missingId;
            }

            id = R.id.me_share;
            SettingItemViewPic meShare = rootView.findViewById(id);
            if (meShare == null) {
                break missingId;
            }

            id = R.id.me_swipe;
            // If both me_swipe and me_time were missing, this lookup fails first and the exception
            // names me_swipe only; me_time is never checked.
            SwipeRefreshLayout meSwipe = rootView.findViewById(id);
            if (meSwipe == null) {
                break missingId;
            }

            id = R.id.me_time;
            SettingItemViewPic meTime = rootView.findViewById(id);
            if (meTime == null) {
                break missingId;
            }

            id = R.id.me_tool;
            SettingItemViewPic meTool = rootView.findViewById(id);
            if (meTool == null) {
                break missingId;
            }

            id = R.id.me_top;
            RelativeLayout meTop = rootView.findViewById(id);
            if (meTop == null) {
                break missingId;
            }

            id = R.id.siv_h5_test;
            SettingItemViewPic sivH5Test = rootView.findViewById(id);
            if (sivH5Test == null) {
                break missingId;
            }

            // All nineteen views were found; the cast of rootView to FrameLayout is the last check
            // before the binding is built.
            return new FragmentPersonalBinding((FrameLayout) rootView, headImage, infoAbout,
                infoOrder, infoPic, infoSet, infoname, ivSlefBg, meCertificate, meContactUs,
                meCoupon, meHelp, meRl, meSet, meShare, meSwipe, meTime, meTool, meTop, sivH5Test);
        }
        // Converts the failing ID to its package:type/entry resource name for the message, since
        // the numeric ID alone would not say which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
