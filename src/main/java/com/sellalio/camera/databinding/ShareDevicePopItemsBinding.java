/*
 * Binds the share_device_pop_items layout: a LinearLayout root with four TextViews named for
 * email, message, QR code and WeChat sharing. inflate builds the layout and passes its root to
 * bind. bind resolves the four children by id and returns an instance that exposes them as public
 * final fields. The class sets no text or listeners; it only holds the references.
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

public final class ShareDevicePopItemsBinding implements ViewBinding {
    /**
     * The same view passed to bind, cast to LinearLayout and exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvShareEmail;

    @NonNull
    public final TextView tvShareMsg;

    @NonNull
    public final TextView tvShareQrCode;

    @NonNull
    public final TextView tvShareWechat;

    private ShareDevicePopItemsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvShareEmail, @NonNull TextView tvShareMsg,
            @NonNull TextView tvShareQrCode, @NonNull TextView tvShareWechat) {
        this.rootView = rootView;
        this.tvShareEmail = tvShareEmail;
        this.tvShareMsg = tvShareMsg;
        this.tvShareQrCode = tvShareQrCode;
        this.tvShareWechat = tvShareWechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareDevicePopItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareDevicePopItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout root rather than the parent; the
        // addView below attaches it when attachToParent is true.
        View root = inflater.inflate(R.layout.share_device_pop_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareDevicePopItemsBinding bind(@NonNull View rootView) {
        // The last looked-up id is kept so a missing view can be reported by name.
        int id;
        // Lookups run email, message, QR code, WeChat; the first one not found breaks out with id
        // set to its resource id.
        missingId: {
            id = R.id.tv_share_email;
            TextView tvShareEmail = (TextView) rootView.findViewById(id);
            if (tvShareEmail == null) {
                break missingId;
            }

            id = R.id.tv_share_msg;
            TextView tvShareMsg = (TextView) rootView.findViewById(id);
            if (tvShareMsg == null) {
                break missingId;
            }

            id = R.id.tv_share_qr_code;
            TextView tvShareQrCode = (TextView) rootView.findViewById(id);
            if (tvShareQrCode == null) {
                break missingId;
            }

            id = R.id.tv_share_wechat;
            TextView tvShareWechat = (TextView) rootView.findViewById(id);
            if (tvShareWechat == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind received anything other than a
            // LinearLayout.
            return new ShareDevicePopItemsBinding((LinearLayout) rootView, tvShareEmail, tvShareMsg,
                    tvShareQrCode, tvShareWechat);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
