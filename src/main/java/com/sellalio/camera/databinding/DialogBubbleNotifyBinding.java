/*
 * Binds the dialog_bubble_notify layout, whose root is a CardView, to a two-field holder. inflate
 * builds the tree from the resource and passes its root to bind. bind casts the root and looks up
 * the single message text view before calling the private constructor.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogBubbleNotifyBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView tcCardView;

    @NonNull
    public final TextView tvMessage;

    private DialogBubbleNotifyBinding(@NonNull CardView rootView,
            @NonNull CardView tcCardView, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.tcCardView = tcCardView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBubbleNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBubbleNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching is done by hand so that bind
        // receives the layout root, not the parent.
        View root = inflater.inflate(R.layout.dialog_bubble_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBubbleNotifyBinding bind(@NonNull View rootView) {
        // The root card view doubles as the tcCardView field.
        CardView tcCardView = (CardView) rootView;

        int id = R.id.tv_message;
        TextView tvMessage = rootView.findViewById(id);
        // A missing tv_message is reported by its full resource name, one ending in id/tv_message.
        if (tvMessage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new DialogBubbleNotifyBinding((CardView) rootView, tcCardView, tvMessage);
    }
}
