/*
 * Gives typed access to twelve views of an inflated layout whose root is a ConstraintLayout,
 * looked up by resource ID. bind is the single place that creates instances: both inflate
 * overloads inflate the layout, optionally attach it to a parent, and then call bind. bind
 * searches twelve IDs in a fixed order and either builds the binding from all of them or throws
 * naming the first one missing. Callers can therefore use every field without null checks.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityCancelMainBinding implements ViewBinding {
    @NonNull
    public final ImageView cancelmainCheck;
    @NonNull
    public final Button cancelmainNext;
    @NonNull
    public final TextView cancelmainPrivacy;
    /**
     * Private; getRoot exposes it typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView cancelmainTip;
    @NonNull
    public final RelativeLayout cancelmainTipOne;
    @NonNull
    public final RelativeLayout cancelmainTipTwo;
    @NonNull
    public final RelativeLayout cancelmainTipZero;
    @NonNull
    public final TextView cancelmainTitle;
    @NonNull
    public final ImageView iv;
    /**
     * tipOne, tipTwo and tipZero are held as plain View, so bind imposes no widget class on them.
     * This differs from the RelativeLayout fields cancelmainTipOne, cancelmainTipTwo and
     * cancelmainTipZero, which use different IDs.
     */
    @NonNull
    public final View tipOne;
    @NonNull
    public final View tipTwo;
    @NonNull
    public final View tipZero;

    private ActivityCancelMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelmainCheck,
            @NonNull Button cancelmainNext, @NonNull TextView cancelmainPrivacy, @NonNull TextView cancelmainTip,
            @NonNull RelativeLayout cancelmainTipOne, @NonNull RelativeLayout cancelmainTipTwo,
            @NonNull RelativeLayout cancelmainTipZero, @NonNull TextView cancelmainTitle, @NonNull ImageView iv,
            @NonNull View tipOne, @NonNull View tipTwo, @NonNull View tipZero) {
        this.rootView = rootView;
        this.cancelmainCheck = cancelmainCheck;
        this.cancelmainNext = cancelmainNext;
        this.cancelmainPrivacy = cancelmainPrivacy;
        this.cancelmainTip = cancelmainTip;
        this.cancelmainTipOne = cancelmainTipOne;
        this.cancelmainTipTwo = cancelmainTipTwo;
        this.cancelmainTipZero = cancelmainTipZero;
        this.cancelmainTitle = cancelmainTitle;
        this.iv = iv;
        this.tipOne = tipOne;
        this.tipTwo = tipTwo;
        this.tipZero = tipZero;
    }

    /**
     * Runs twelve lookups, and each typed local causes a checked cast on the found view. A view of
     * another class under one of these IDs throws ClassCastException instead of taking the
     * missing-view path.
     */
    @NonNull
    public static ActivityCancelMainBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported below.
        int i = R.id.cancelmain_check;
        // Any null lookup breaks out of this block. i was set right before that lookup, so it
        // names the view that was absent.
        missingId: {
        ImageView cancelmainCheck = rootView.findViewById(i);
        if (cancelmainCheck == null) {
            break missingId;
        }

        i = R.id.cancelmain_next;
        Button cancelmainNext = rootView.findViewById(i);
        if (cancelmainNext == null) {
            break missingId;
        }

        i = R.id.cancelmain_privacy;
        TextView cancelmainPrivacy = rootView.findViewById(i);
        if (cancelmainPrivacy == null) {
            break missingId;
        }

        i = R.id.cancelmain_tip;
        TextView cancelmainTip = rootView.findViewById(i);
        if (cancelmainTip == null) {
            break missingId;
        }

        i = R.id.cancelmain_tip_one;
        RelativeLayout cancelmainTipOne = rootView.findViewById(i);
        if (cancelmainTipOne == null) {
            break missingId;
        }

        i = R.id.cancelmain_tip_two;
        RelativeLayout cancelmainTipTwo = rootView.findViewById(i);
        if (cancelmainTipTwo == null) {
            break missingId;
        }

        i = R.id.cancelmain_tip_zero;
        RelativeLayout cancelmainTipZero = rootView.findViewById(i);
        if (cancelmainTipZero == null) {
            break missingId;
        }

        i = R.id.cancelmain_title;
        TextView cancelmainTitle = rootView.findViewById(i);
        if (cancelmainTitle == null) {
            break missingId;
        }

        // Example: if the layout has the first eight views but no iv, the block exits here and the
        // error reports iv. tip_one and the later IDs are not searched.
        i = R.id.iv;
        ImageView iv = rootView.findViewById(i);
        if (iv == null) {
            break missingId;
        }

        i = R.id.tip_one;
        View tipOne = rootView.findViewById(i);
        if (tipOne == null) {
            break missingId;
        }

        i = R.id.tip_two;
        View tipTwo = rootView.findViewById(i);
        if (tipTwo == null) {
            break missingId;
        }

        i = R.id.tip_zero;
        View tipZero = rootView.findViewById(i);
        if (tipZero == null) {
            break missingId;
        }

        // Constructor arguments must keep the parameter order. Several neighbouring parameters
        // share a type, so a misordering would compile yet wire the wrong view. The
        // ConstraintLayout cast of the root also happens here, only after all lookups pass.
        return new ActivityCancelMainBinding((ConstraintLayout) rootView, cancelmainCheck, cancelmainNext,
               cancelmainPrivacy, cancelmainTip, cancelmainTipOne, cancelmainTipTwo, cancelmainTipZero,
               cancelmainTitle, iv, tipOne, tipTwo, tipZero);
        }
        // Resolves the numeric ID to its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCancelMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCancelMainBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false while passing the parent gives the root layout params
        // from that parent and returns the root itself.
        View root = layoutInflater.inflate(R.layout.activity_cancel_main, parent, false);
        // A true flag requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
