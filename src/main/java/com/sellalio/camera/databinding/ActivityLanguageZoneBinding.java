/*
 * Gives typed, non-null access to four views of R.layout.activity_language_zone: two LinearLayouts
 * and two TextViews under a LinearLayout root. inflate creates the view tree and hands it to bind.
 * bind checks each id in a fixed order and either builds the binding with all four views or
 * throws, naming the first one it could not find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityLanguageZoneBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llShareToPlaza;
    @NonNull
    public final LinearLayout llShareWidthFriend;
    @NonNull
    public final TextView tvChooseLan;
    @NonNull
    public final TextView tvChooseZone;

    private ActivityLanguageZoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llShareToPlaza,
            @NonNull LinearLayout llShareWidthFriend, @NonNull TextView tvChooseLan, @NonNull TextView tvChooseZone) {
        this.rootView = rootView;
        this.llShareToPlaza = llShareToPlaza;
        this.llShareWidthFriend = llShareWidthFriend;
        this.tvChooseLan = tvChooseLan;
        this.tvChooseZone = tvChooseZone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanguageZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanguageZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView attaches the view just as
        // the inflater would, but bind always receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_language_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanguageZoneBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported.
        int id;
        // Lookup order is ll_share_to_plaza, ll_share_width_friend, tv_choose_lan, tv_choose_zone.
        // If the first two exist but tv_choose_lan does not, the break leaves id at
        // R.id.tv_choose_lan and later ids are never searched.
        missingId: {
            id = R.id.ll_share_to_plaza;
            LinearLayout llShareToPlaza = rootView.findViewById(id);
            if (llShareToPlaza == null) {
                break missingId;
            }

            id = R.id.ll_share_width_friend;
            LinearLayout llShareWidthFriend = rootView.findViewById(id);
            if (llShareWidthFriend == null) {
                break missingId;
            }

            id = R.id.tv_choose_lan;
            TextView tvChooseLan = rootView.findViewById(id);
            if (tvChooseLan == null) {
                break missingId;
            }

            id = R.id.tv_choose_zone;
            TextView tvChooseZone = rootView.findViewById(id);
            if (tvChooseZone == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            return new ActivityLanguageZoneBinding((LinearLayout) rootView, llShareToPlaza, llShareWidthFriend,
                    tvChooseLan, tvChooseZone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
