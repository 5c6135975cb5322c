/*
 * Gives typed access to the card, image, list and name views of the widget_tool_provider layout,
 * whose root is a LinearLayout. The inflate methods inflate that layout and pass the root to bind.
 * bind looks up the five children by id in a fixed order and builds an instance only when each is
 * found, so no public field of a returned object is null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WidgetToolProviderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout itmeCardLay;
    @NonNull
    public final ImageView ivImage;
    /**
     * Typed as a ListView; bind throws ClassCastException if the view under the recyclerView id is
     * of another class.
     */
    @NonNull
    public final ListView recyclerView;
    @NonNull
    public final RelativeLayout rightLayout;
    @NonNull
    public final TextView tvDevName;

    /**
     * Private, so bind is the sole path to an instance and every argument has been checked.
     */
    private WidgetToolProviderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itmeCardLay, @NonNull ImageView ivImage,
            @NonNull ListView recyclerView, @NonNull RelativeLayout rightLayout,
            @NonNull TextView tvDevName) {
        this.rootView = rootView;
        this.itmeCardLay = itmeCardLay;
        this.ivImage = ivImage;
        this.recyclerView = recyclerView;
        this.rightLayout = rightLayout;
        this.tvDevName = tvDevName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached, with no layout params supplied by a container.
     */
    @NonNull
    public static WidgetToolProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetToolProviderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the generated layout params; attaching happens below
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.widget_tool_provider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout for the final cast; each lookup covers the root and all its
     * descendants.
     */
    @NonNull
    public static WidgetToolProviderBinding bind(@NonNull View rootView) {
        // Breaking out of the block reports the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.itme_card_lay;
            LinearLayout itmeCardLay = rootView.findViewById(id);
            if (itmeCardLay == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            ListView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.right_layout;
            RelativeLayout rightLayout = rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.tv_dev_name;
            TextView tvDevName = rootView.findViewById(id);
            if (tvDevName == null) {
                break missingId;
            }

            return new WidgetToolProviderBinding((LinearLayout) rootView, itmeCardLay, ivImage,
                    recyclerView, rightLayout, tvDevName);
        }
        // Example: if itme_card_lay is missing, the block ends at once, id still holds that first
        // id, and its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
