/*
 * Binds the item_event_more layout, a LinearLayout root with one required text view, tvMore.
 * inflate builds the tree and calls bind, which returns the binding when tv_more exists and
 * otherwise throws a NullPointerException naming it.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemEventMoreBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMore;

    private ItemEventMoreBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.tvMore = tvMore;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventMoreBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params during inflation; attaching is left to the addView below,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_event_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // With a single lookup, a failure always reports tv_more.
            id = R.id.tv_more;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore != null) {
                // The root must be a LinearLayout, else the cast throws ClassCastException.
                return new ItemEventMoreBinding((LinearLayout) rootView, tvMore);
            }
        }
        // Turns the numeric ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
