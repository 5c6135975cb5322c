/*
 * Binds the item_multi_screen_sort_play layout, which has a RelativeLayout root and one required
 * child, a PrilaLixPlayControl. inflate creates the root, optionally attaches it, and then calls
 * bind. bind finds that child by id and reuses the root as rlMultiSortMainLay. If the child is
 * missing, bind throws a NullPointerException naming its id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prilalix.player.PrilaLixPlayControl;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemMultiScreenSortPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PrilaLixPlayControl itmePlayControl;

    /**
     * Refers to the same object as rootView; it is kept as a separate named field only.
     */
    @NonNull
    public final RelativeLayout rlMultiSortMainLay;

    private ItemMultiScreenSortPlayBinding(@NonNull RelativeLayout rootView,
            @NonNull PrilaLixPlayControl itmePlayControl,
            @NonNull RelativeLayout rlMultiSortMainLay) {
        this.rootView = rootView;
        this.itmePlayControl = itmePlayControl;
        this.rlMultiSortMainLay = rlMultiSortMainLay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMultiScreenSortPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultiScreenSortPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the new item root because attach is false. parent, if any, only supplies layout
        // params.
        View root = inflater.inflate(R.layout.item_multi_screen_sort_play, parent, false);
        // The caller must pass a non-null parent when asking to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultiScreenSortPlayBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            id = R.id.itme_playControl;
            // This is the only lookup, so it is the only id that can appear in the exception
            // below.
            PrilaLixPlayControl itmePlayControl = rootView.findViewById(R.id.itme_playControl);
            if (itmePlayControl == null) {
                break missingId;
            }

            // The root is cast, not looked up. This cast is reached only after the play control is
            // found, so a root of the wrong type throws ClassCastException only in that case.
            RelativeLayout rlMultiSortMainLay = (RelativeLayout) rootView;

            return new ItemMultiScreenSortPlayBinding((RelativeLayout) rootView, itmePlayControl,
                    rlMultiSortMainLay);
        }
        // Reached only when itme_playControl is absent, so id always equals R.id.itme_playControl
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
