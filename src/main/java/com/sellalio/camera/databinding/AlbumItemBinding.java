/*
 * Holds a RecyclerView, the title_checkbox ImageView and a title_time TextView found in an
 * album_item layout rooted in a LinearLayout. Callers get an instance from inflate, which inflates
 * the tree and passes it to bind, or from bind directly on an existing tree. bind throws a
 * NullPointerException with the resource name of the first of the three IDs it cannot find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class AlbumItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The nested RecyclerView is looked up under the camel-case ID recyclerAlbum, unlike the
     * snake-case IDs of the other two views.
     */
    @NonNull
    public final RecyclerView recyclerAlbum;

    @NonNull
    public final ImageView titleCheckbox;

    @NonNull
    public final TextView titleTime;

    private AlbumItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerAlbum,
            @NonNull ImageView titleCheckbox, @NonNull TextView titleTime) {
        this.rootView = rootView;
        this.recyclerAlbum = recyclerAlbum;
        this.titleCheckbox = titleCheckbox;
        this.titleTime = titleTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item root, and attaching happens by
        // hand below. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.album_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlbumItemBinding bind(@NonNull View rootView) {
        int id;
        // If recyclerAlbum and title_checkbox are found but title_time is missing, id is left at
        // the title_time ID and the message names it.
        missingId: {
            id = R.id.recyclerAlbum;
            RecyclerView recyclerAlbum = rootView.findViewById(id);
            if (recyclerAlbum == null) {
                break missingId;
            }

            id = R.id.title_checkbox;
            ImageView titleCheckbox = rootView.findViewById(id);
            if (titleCheckbox == null) {
                break missingId;
            }

            id = R.id.title_time;
            TextView titleTime = rootView.findViewById(id);
            if (titleTime == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the bound view is not a LinearLayout.
            return new AlbumItemBinding((LinearLayout) rootView, recyclerAlbum, titleCheckbox,
                    titleTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
