/*
 * Binds the views of the activity_wifi_receive_new layout to final fields of one object. The
 * layout has a RelativeLayout root with sixteen named children. The inflate overloads parse the
 * layout and pass its root to bind. bind finds each child by resource id in a fixed order and
 * constructs the object only when all are found, casting the root last. A missing child raises a
 * NullPointerException naming the first id that was not found, so no returned instance has a null
 * field.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.SaundProgressBar;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityWifiReceiveNewBinding implements ViewBinding {

    /**
     * The root given to bind, typed as RelativeLayout; no other field refers to the root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout addTipImg;

    @NonNull
    public final TextView connectTimes;

    @NonNull
    public final ImageView ivApTip;

    @NonNull
    public final ImageView ivVolume;

    @NonNull
    public final ImageView ivWhait;

    @NonNull
    public final Button nextOk;

    /**
     * Typed as a view class from a library outside this package, so bind requires the view with id
     * pro to be an instance of it.
     */
    @NonNull
    public final SaundProgressBar pro;

    @NonNull
    public final ImageView receiveBack;

    @NonNull
    public final LinearLayout receiveTitle;

    @NonNull
    public final RelativeLayout receiveTop;

    @NonNull
    public final LinearLayout sendBefore;

    @NonNull
    public final LinearLayout sendEnd;

    @NonNull
    public final TextView sending;

    @NonNull
    public final TextView tvApTip;

    @NonNull
    public final TextView tvWaveRevealText;

    @NonNull
    public final TextView tvWaveRevealText2;

    /**
     * Private; bind is its only caller and has already rejected every null reference.
     */
    private ActivityWifiReceiveNewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout addTipImg, @NonNull TextView connectTimes, @NonNull ImageView ivApTip,
            @NonNull ImageView ivVolume, @NonNull ImageView ivWhait, @NonNull Button nextOk,
            @NonNull SaundProgressBar pro, @NonNull ImageView receiveBack,
            @NonNull LinearLayout receiveTitle, @NonNull RelativeLayout receiveTop,
            @NonNull LinearLayout sendBefore, @NonNull LinearLayout sendEnd, @NonNull TextView sending,
            @NonNull TextView tvApTip, @NonNull TextView tvWaveRevealText,
            @NonNull TextView tvWaveRevealText2) {
        this.rootView = rootView;
        this.addTipImg = addTipImg;
        this.connectTimes = connectTimes;
        this.ivApTip = ivApTip;
        this.ivVolume = ivVolume;
        this.ivWhait = ivWhait;
        this.nextOk = nextOk;
        this.pro = pro;
        this.receiveBack = receiveBack;
        this.receiveTitle = receiveTitle;
        this.receiveTop = receiveTop;
        this.sendBefore = sendBefore;
        this.sendEnd = sendEnd;
        this.sending = sending;
        this.tvApTip = tvApTip;
        this.tvWaveRevealText = tvWaveRevealText;
        this.tvWaveRevealText2 = tvWaveRevealText2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root receives no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityWifiReceiveNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiReceiveNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always asked not to attach, so it returns the layout root; parent, when
        // given, only shapes that root's layout parameters here.
        View root = inflater.inflate(R.layout.activity_wifi_receive_new, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree containing these ids, not only one produced by inflate. findViewById
     * searches the root and its descendants, and its inferred result type makes a view of the
     * wrong class throw ClassCastException at assignment.
     */
    @NonNull
    public static ActivityWifiReceiveNewBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id set.
        int id;
        missingId: {
            // Setting id before each lookup lets the failure path name the view that was missing.
            // Checks run top to bottom, so if add_tip_img and sending are both absent the message
            // names add_tip_img.
            id = R.id.add_tip_img;
            LinearLayout addTipImg = rootView.findViewById(id);
            if (addTipImg == null) {
                break missingId;
            }

            id = R.id.connect_times;
            TextView connectTimes = rootView.findViewById(id);
            if (connectTimes == null) {
                break missingId;
            }

            id = R.id.iv_ap_tip;
            ImageView ivApTip = rootView.findViewById(id);
            if (ivApTip == null) {
                break missingId;
            }

            id = R.id.iv_volume;
            ImageView ivVolume = rootView.findViewById(id);
            if (ivVolume == null) {
                break missingId;
            }

            id = R.id.iv_whait;
            ImageView ivWhait = rootView.findViewById(id);
            if (ivWhait == null) {
                break missingId;
            }

            id = R.id.next_ok;
            Button nextOk = rootView.findViewById(id);
            if (nextOk == null) {
                break missingId;
            }

            id = R.id.pro;
            SaundProgressBar pro = rootView.findViewById(id);
            if (pro == null) {
                break missingId;
            }

            id = R.id.receive_back;
            ImageView receiveBack = rootView.findViewById(id);
            if (receiveBack == null) {
                break missingId;
            }

            id = R.id.receive_title;
            LinearLayout receiveTitle = rootView.findViewById(id);
            if (receiveTitle == null) {
                break missingId;
            }

            id = R.id.receive_top;
            RelativeLayout receiveTop = rootView.findViewById(id);
            if (receiveTop == null) {
                break missingId;
            }

            id = R.id.send_before;
            LinearLayout sendBefore = rootView.findViewById(id);
            if (sendBefore == null) {
                break missingId;
            }

            id = R.id.send_end;
            LinearLayout sendEnd = rootView.findViewById(id);
            if (sendEnd == null) {
                break missingId;
            }

            id = R.id.sending;
            TextView sending = rootView.findViewById(id);
            if (sending == null) {
                break missingId;
            }

            id = R.id.tv_ap_tip;
            TextView tvApTip = rootView.findViewById(id);
            if (tvApTip == null) {
                break missingId;
            }

            id = R.id.tv_wave_reveal_text;
            TextView tvWaveRevealText = rootView.findViewById(id);
            if (tvWaveRevealText == null) {
                break missingId;
            }

            // tv_wave_reveal_text2 is checked last, so it is named only when every other child was
            // found.
            id = R.id.tv_wave_reveal_text2;
            TextView tvWaveRevealText2 = rootView.findViewById(id);
            if (tvWaveRevealText2 == null) {
                break missingId;
            }

            // The root cast happens only after all sixteen lookups, so a root of another type that
            // contains every id still fails here with ClassCastException.
            return new ActivityWifiReceiveNewBinding((RelativeLayout) rootView, addTipImg, connectTimes,
                    ivApTip, ivVolume, ivWhait, nextOk, pro, receiveBack, receiveTitle, receiveTop,
                    sendBefore, sendEnd, sending, tvApTip, tvWaveRevealText, tvWaveRevealText2);
        }
        // Resolves the recorded id to its full resource name, ending for example in id/next_ok,
        // which the exception message carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
