/*
 * Binds six views under a LinearLayout root, among them a RecyclerView, a retry Button and an
 * AVLoadingIndicatorView from the com.wang.avi library. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves each ID once and returns a fully populated instance, or
 * throws for the first ID it cannot find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewNvrChannelsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView avLoadView;

    @NonNull
    public final Button btnTryQuery;

    @NonNull
    public final LinearLayout imageLay;

    @NonNull
    public final RecyclerView recyclerAlarm;

    @NonNull
    public final RelativeLayout rlNetErrLay;

    @NonNull
    public final TextView tvMsgTip;

    /**
     * Private and called only from bind, which has already checked every argument for null; the
     * argument order must match that call.
     */
    private ViewNvrChannelsBinding(@NonNull LinearLayout rootView,
            @NonNull AVLoadingIndicatorView avLoadView, @NonNull Button btnTryQuery,
            @NonNull LinearLayout imageLay, @NonNull RecyclerView recyclerAlarm,
            @NonNull RelativeLayout rlNetErrLay, @NonNull TextView tvMsgTip) {
        this.rootView = rootView;
        this.avLoadView = avLoadView;
        this.btnTryQuery = btnTryQuery;
        this.imageLay = imageLay;
        this.recyclerAlarm = recyclerAlarm;
        this.rlNetErrLay = rlNetErrLay;
        this.tvMsgTip = tvMsgTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNvrChannelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNvrChannelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view equal to the layout root that bind expects, while parent
        // still supplies fitting layout params.
        View root = inflater.inflate(R.layout.view_nvr_channels, parent, false);
        // With attachToParent true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNvrChannelsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each lookup sets id first, so after a break the message below names exactly the view
        // that was missing.
        missingId: {
            id = R.id.av_load_view;
            AVLoadingIndicatorView avLoadView = (AVLoadingIndicatorView) rootView.findViewById(id);
            if (avLoadView == null) {
                break missingId;
            }

            id = R.id.btn_try_query;
            Button btnTryQuery = (Button) rootView.findViewById(id);
            if (btnTryQuery == null) {
                break missingId;
            }

            id = R.id.image_lay;
            LinearLayout imageLay = (LinearLayout) rootView.findViewById(id);
            if (imageLay == null) {
                break missingId;
            }

            // The capital A belongs to the resource name and has to match the ID in the layout
            // exactly.
            id = R.id.recycler_Alarm;
            RecyclerView recyclerAlarm = (RecyclerView) rootView.findViewById(id);
            if (recyclerAlarm == null) {
                break missingId;
            }

            id = R.id.rl_net_err_lay;
            RelativeLayout rlNetErrLay = (RelativeLayout) rootView.findViewById(id);
            if (rlNetErrLay == null) {
                break missingId;
            }

            id = R.id.tv_msg_tip;
            TextView tvMsgTip = (TextView) rootView.findViewById(id);
            if (tvMsgTip == null) {
                break missingId;
            }

            // Only reached when all six children were found; the root must itself be a
            // LinearLayout, or this cast throws ClassCastException.
            return new ViewNvrChannelsBinding((LinearLayout) rootView, avLoadView, btnTryQuery,
                imageLay, recyclerAlarm, rlNetErrLay, tvMsgTip);
        }
        // Example: if av_load_view and btn_try_query resolve but image_lay does not, id is
        // R.id.image_lay, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
