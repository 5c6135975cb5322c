/*
 * Holds typed references to seven views inside an inflated layout whose root is a RelativeLayout.
 * Instances come only from bind, which both inflate overloads call after inflating and optionally
 * attaching the layout. bind checks every lookup and throws on the first missing view, so each
 * public field is non-null once an instance exists.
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
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityBindmeonlineBinding implements ViewBinding {
    @NonNull
    public final Button goHomeBtn;
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button scanGo;
    @NonNull
    public final TextView scanLinestate;
    @NonNull
    public final TextView scanName;
    @NonNull
    public final ImageView scanType;
    @NonNull
    public final TextView scanTypeTip;
    @NonNull
    public final TextView scanTypeTip2;

    private ActivityBindmeonlineBinding(@NonNull RelativeLayout rootView, @NonNull Button goHomeBtn,
            @NonNull Button scanGo, @NonNull TextView scanLinestate, @NonNull TextView scanName,
            @NonNull ImageView scanType, @NonNull TextView scanTypeTip, @NonNull TextView scanTypeTip2) {
        this.rootView = rootView;
        this.goHomeBtn = goHomeBtn;
        this.scanGo = scanGo;
        this.scanLinestate = scanLinestate;
        this.scanName = scanName;
        this.scanType = scanType;
        this.scanTypeTip = scanTypeTip;
        this.scanTypeTip2 = scanTypeTip2;
    }

    /**
     * The root is cast only at construction. A root that is not a RelativeLayout therefore
     * surfaces as ClassCastException only after all seven lookups pass.
     */
    @NonNull
    public static ActivityBindmeonlineBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported below.
        int i = R.id.goHomeBtn;
        // Breaking out of this labeled block skips the constructor, and i still holds the ID whose
        // lookup returned null. For example, if the first three views exist and scan_name does
        // not, i is R.id.scan_name.
        missingId: {
        Button goHomeBtn = rootView.findViewById(i);
        if (goHomeBtn == null) {
            break missingId;
        }

        i = R.id.scan_go;
        Button scanGo = rootView.findViewById(i);
        if (scanGo == null) {
            break missingId;
        }

        i = R.id.scan_linestate;
        TextView scanLinestate = rootView.findViewById(i);
        if (scanLinestate == null) {
            break missingId;
        }

        i = R.id.scan_name;
        TextView scanName = rootView.findViewById(i);
        if (scanName == null) {
            break missingId;
        }

        i = R.id.scan_type;
        ImageView scanType = rootView.findViewById(i);
        if (scanType == null) {
            break missingId;
        }

        i = R.id.scan_type_tip;
        TextView scanTypeTip = rootView.findViewById(i);
        if (scanTypeTip == null) {
            break missingId;
        }

        i = R.id.scan_type_tip2;
        TextView scanTypeTip2 = rootView.findViewById(i);
        if (scanTypeTip2 == null) {
            break missingId;
        }

        return new ActivityBindmeonlineBinding((RelativeLayout) rootView, goHomeBtn, scanGo, scanLinestate, scanName,
               scanType, scanTypeTip, scanTypeTip2);
        }
        // Turns the numeric ID into its resource name for the message. The NullPointerException
        // reports the missing required view to the caller.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityBindmeonlineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBindmeonlineBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view. Adding happens separately below.
        View root = layoutInflater.inflate(R.layout.activity_bindmeonline, parent, false);
        // When true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
