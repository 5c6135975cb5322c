/*
 * Binds the item_familay_register_ship layout, a RelativeLayout root with one text view, tvShip.
 * The inflate overloads build the tree and pass it to bind, which returns the binding if tv_ship
 * is present and otherwise throws a NullPointerException naming it.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemFamilayRegisterShipBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvShip;

    private ItemFamilayRegisterShipBinding(@NonNull RelativeLayout rootView,
                                           @NonNull TextView tvShip) {
        this.rootView = rootView;
        this.tvShip = tvShip;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFamilayRegisterShipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFamilayRegisterShipBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach stays false gives the root parent-matched layout params;
        // attachToParent true then adds it and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_familay_register_ship, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFamilayRegisterShipBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_ship;
            TextView tvShip = rootView.findViewById(id);
            if (tvShip != null) {
                // The root must be a RelativeLayout or the cast throws ClassCastException.
                return new ItemFamilayRegisterShipBinding((RelativeLayout) rootView, tvShip);
            }
        }
        // Reached only when tv_ship was not found; the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
