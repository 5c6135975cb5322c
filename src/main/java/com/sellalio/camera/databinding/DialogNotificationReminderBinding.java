/*
 * Binds the dialog_notification_reminder layout, whose root is a CardView, to a logo ImageView, a
 * plain View, five TextViews and a CardView field. bind looks the child views up by ID in a fixed
 * order and either returns the full binding or throws a NullPointerException naming the first
 * missing ID. tcCardView is not looked up: bind takes it from the root, so getRoot and tcCardView
 * return the same object.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class DialogNotificationReminderBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Declared as a plain View, so bind does no cast on it and any view type under line_center is
     * accepted.
     */
    @NonNull
    public final View lineCenter;

    @NonNull
    public final CardView tcCardView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvGotoOpenNotification;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so callers get instances only from bind, which guarantees all nine references are
     * non-null.
     */
    private DialogNotificationReminderBinding(@NonNull CardView rootView,
            @NonNull ImageView ivLogo, @NonNull View lineCenter,
            @NonNull CardView tcCardView, @NonNull TextView tvCancel,
            @NonNull TextView tvGotoOpenNotification, @NonNull TextView tvMessage,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.lineCenter = lineCenter;
        this.tcCardView = tcCardView;
        this.tvCancel = tvCancel;
        this.tvGotoOpenNotification = tvGotoOpenNotification;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNotificationReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root is detached and its layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNotificationReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the CardView root, which bind
        // needs. The parent, if given, only shapes its layout params.
        View root = inflater.inflate(R.layout.dialog_notification_reminder, parent, false);
        // If this is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNotificationReminderBinding bind(@NonNull View rootView) {
        // Tracks the ID under check so a break out of the labeled block leaves the missing one
        // here.
        int id;
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.line_center;
            // The result is not cast, so only a missing view can stop binding at this step.
            View lineCenter = rootView.findViewById(id);
            if (lineCenter == null) {
                break missingId;
            }

            // The root view itself is the tcCardView
            CardView cardView = (CardView) rootView;

            // The CardView cast just above runs before tv_cancel is checked. A root that is not a
            // CardView therefore fails with ClassCastException even when later views are missing.
            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_goto_open_notification;
            TextView tvGotoOpenNotification = (TextView) rootView.findViewById(id);
            if (tvGotoOpenNotification == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = (TextView) rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast to CardView a second time here for the root field; together with
            // cardView, both fields hold the same instance.
            return new DialogNotificationReminderBinding((CardView) rootView, ivLogo, lineCenter,
                    cardView, tvCancel, tvGotoOpenNotification, tvMessage, tvTime, tvTitle);
        }
        // Resolves the ID left in id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
