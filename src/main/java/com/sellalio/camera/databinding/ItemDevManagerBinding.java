/*
 * Binds the item_dev_manager layout, whose root must be a CardView, into one object exposing its
 * name text, cover layout and image. The inflate overloads build the view tree and pass it to
 * bind, which resolves the children by ID in a fixed order and throws a NullPointerException
 * naming the first one absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemDevManagerBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * Refers to the same CardView as the root, so getRoot() and this field return one object.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView managerCnDevName;

    @NonNull
    public final RelativeLayout managerCover;

    @NonNull
    public final ImageView managerIv;

    private ItemDevManagerBinding(@NonNull CardView rootView,
                                  @NonNull CardView cardView,
                                  @NonNull TextView managerCnDevName,
                                  @NonNull RelativeLayout managerCover,
                                  @NonNull ImageView managerIv) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.managerCnDevName = managerCnDevName;
        this.managerCover = managerCover;
        this.managerIv = managerIv;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDevManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDevManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent; the
        // explicit addView then attaches it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_dev_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDevManagerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root doubles as cardView, and the cast fails with ClassCastException for any
            // other root type, before any child lookup.
            CardView cardView = (CardView) rootView;
            // id tracks the lookup in progress: if manager_cover is absent after
            // manager_cn_devName is found, the nested ifs fall through with id equal to
            // manager_cover for the error message.
            id = R.id.manager_cn_devName;
            TextView managerCnDevName = rootView.findViewById(id);
            if (managerCnDevName != null) {
                id = R.id.manager_cover;
                RelativeLayout managerCover = rootView.findViewById(id);
                if (managerCover != null) {
                    id = R.id.manager_iv;
                    ImageView managerIv = rootView.findViewById(id);
                    if (managerIv != null) {
                        return new ItemDevManagerBinding((CardView) rootView, cardView, managerCnDevName,
                                managerCover, managerIv);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
