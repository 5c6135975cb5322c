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

import i3.c;

/**
 * Typed references to the views of the fragment_personal layout. Every listed view is required, so
 * one absent ID makes bind throw rather than return a partly filled binding.
 */
public final class FragmentPersonalBinding implements c {

    @l.j0_2
    private final FrameLayout rootView;

    @l.j0_2
    public final CircleImageView headImage;

    @l.j0_2
    public final SettingItemViewPic infoAbout;

    @l.j0_2
    public final TextView infoOrder;

    @l.j0_2
    public final SettingItemViewPic infoPic;

    @l.j0_2
    public final SettingItemViewPic infoSet;

    @l.j0_2
    public final TextView infoname;

    @l.j0_2
    public final ImageView ivSlefBg;

    @l.j0_2
    public final TextView meCertificate;

    @l.j0_2
    public final SettingItemViewPic meContactUs;

    @l.j0_2
    public final TextView meCoupon;

    @l.j0_2
    public final SettingItemViewPic meHelp;

    @l.j0_2
    public final RelativeLayout meRl;

    @l.j0_2
    public final ImageView meSet;

    @l.j0_2
    public final SettingItemViewPic meShare;

    @l.j0_2
    public final SwipeRefreshLayout meSwipe;

    @l.j0_2
    public final SettingItemViewPic meTime;

    @l.j0_2
    public final SettingItemViewPic meTool;

    @l.j0_2
    public final RelativeLayout meTop;

    @l.j0_2
    public final SettingItemViewPic sivH5Test;

    /**
     * Private so that only bind, after all twenty lookups succeed, can create an instance.
     */
    private FragmentPersonalBinding(@l.j0_2 FrameLayout rootView,
                                    @l.j0_2 CircleImageView headImage, @l.j0_2 SettingItemViewPic infoAbout,
                                    @l.j0_2 TextView infoOrder, @l.j0_2 SettingItemViewPic infoPic,
                                    @l.j0_2 SettingItemViewPic infoSet, @l.j0_2 TextView infoname,
                                    @l.j0_2 ImageView ivSlefBg, @l.j0_2 TextView meCertificate,
                                    @l.j0_2 SettingItemViewPic meContactUs, @l.j0_2 TextView meCoupon,
                                    @l.j0_2 SettingItemViewPic meHelp, @l.j0_2 RelativeLayout meRl,
                                    @l.j0_2 ImageView meSet, @l.j0_2 SettingItemViewPic meShare,
                                    @l.j0_2 SwipeRefreshLayout meSwipe, @l.j0_2 SettingItemViewPic meTime,
                                    @l.j0_2 SettingItemViewPic meTool, @l.j0_2 RelativeLayout meTop,
                                    @l.j0_2 SettingItemViewPic sivH5Test) {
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
    @l.j0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The root is neither attached nor sized by a container.
     */
    @l.j0_2
    public static FragmentPersonalBinding inflate(@l.j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @l.j0_2
    public static FragmentPersonalBinding inflate(@l.j0_2 LayoutInflater inflater, @l.k0_2 ViewGroup parent, boolean attachToParent) {
        // attach stays false even when a parent is given. The returned view is then the layout
        // root that bind expects, not the parent. Attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_personal, parent, false);
        // parent is nullable in general but must be non-null on this path, since addView is called
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @l.j0_2
    public static FragmentPersonalBinding bind(@l.j0_2 View rootView) {
        // Holds the ID of the lookup in progress, so the error after the block names the view that
        // failed.
        int id;
        // Breaking out of this labelled block is the single failure path. Falling through to the
        // return happens only when every view was found.
        missingId: {
            // findViewById searches the whole tree under the root, so these views may sit at any
            // depth in the layout.
            id = R.id.head_image;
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

            // The root must be a FrameLayout, or this cast throws ClassCastException. That differs
            // from the missing-view exception below.
            return new FragmentPersonalBinding((FrameLayout) rootView, headImage, infoAbout,
                infoOrder, infoPic, infoSet, infoname, ivSlefBg, meCertificate, meContactUs,
                meCoupon, meHelp, meRl, meSet, meShare, meSwipe, meTime, meTool, meTop, sivH5Test);
        }
        // Runs only after a break, with id left at the first ID, in the order above, that had no
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
