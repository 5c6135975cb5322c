/*
 * Gives typed access to eleven views in a layout whose root is a ScrollView, including two
 * Buttons, a ProgressBar and an RCRelativeLayout from the app's own widget package. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up each child by ID in a
 * fixed order and builds the instance only when all of them are present. If any is missing, bind
 * throws, naming the first missing ID.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * All references are final and set once by the private constructor, so an instance always
 * describes the root it was bound to.
 */
public final class ViewNoMemoryCardBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnBuy;

    @NonNull
    public final Button btnFormat;

    @NonNull
    public final RCRelativeLayout formatLay;

    @NonNull
    public final LinearLayout llCloudIconLay;

    @NonNull
    public final LinearLayout llCloudRecordServiceLay;

    @NonNull
    public final ProgressBar progressFormat;

    @NonNull
    public final TextView tvCloudSub;

    @NonNull
    public final TextView tvCloudTitle;

    @NonNull
    public final TextView tvNoCard;

    @NonNull
    public final TextView tvShouldFormat;

    @NonNull
    public final TextView tvTfcardFormat;

    /**
     * Only bind calls this; it stores references unchecked, and because several parameters share
     * the TextView type, the order must match the call in bind exactly.
     */
    private ViewNoMemoryCardBinding(@NonNull ScrollView rootView, @NonNull Button btnBuy,
            @NonNull Button btnFormat, @NonNull RCRelativeLayout formatLay,
            @NonNull LinearLayout llCloudIconLay, @NonNull LinearLayout llCloudRecordServiceLay,
            @NonNull ProgressBar progressFormat, @NonNull TextView tvCloudSub,
            @NonNull TextView tvCloudTitle, @NonNull TextView tvNoCard,
            @NonNull TextView tvShouldFormat, @NonNull TextView tvTfcardFormat) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnFormat = btnFormat;
        this.formatLay = formatLay;
        this.llCloudIconLay = llCloudIconLay;
        this.llCloudRecordServiceLay = llCloudRecordServiceLay;
        this.progressFormat = progressFormat;
        this.tvCloudSub = tvCloudSub;
        this.tvCloudTitle = tvCloudTitle;
        this.tvNoCard = tvNoCard;
        this.tvShouldFormat = tvShouldFormat;
        this.tvTfcardFormat = tvTfcardFormat;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the bound root as a ScrollView, with no copy made.
        return rootView;
    }

    @NonNull
    public static ViewNoMemoryCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached, and the root gets no layout params built
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNoMemoryCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the inflater returns the layout's root rather than
        // parent; parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.view_no_memory_card, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNoMemoryCardBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // id is set before each lookup, so a break out of this block leaves it holding the ID that
        // failed.
        missingId: {
            id = R.id.btn_buy;
            Button btnBuy = (Button) rootView.findViewById(id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.btn_format;
            Button btnFormat = (Button) rootView.findViewById(id);
            if (btnFormat == null) {
                break missingId;
            }

            id = R.id.format_lay;
            // The cast needs the found view to be an RCRelativeLayout or a subclass; another class
            // throws ClassCastException instead of the missing-ID error.
            RCRelativeLayout formatLay = (RCRelativeLayout) rootView.findViewById(id);
            if (formatLay == null) {
                break missingId;
            }

            id = R.id.ll_cloud_icon_lay;
            LinearLayout llCloudIconLay = (LinearLayout) rootView.findViewById(id);
            if (llCloudIconLay == null) {
                break missingId;
            }

            id = R.id.ll_cloud_record_service_lay;
            LinearLayout llCloudRecordServiceLay = (LinearLayout) rootView.findViewById(id);
            if (llCloudRecordServiceLay == null) {
                break missingId;
            }

            id = R.id.progress_format;
            ProgressBar progressFormat = (ProgressBar) rootView.findViewById(id);
            if (progressFormat == null) {
                break missingId;
            }

            id = R.id.tv_cloud_sub;
            TextView tvCloudSub = (TextView) rootView.findViewById(id);
            if (tvCloudSub == null) {
                break missingId;
            }

            id = R.id.tv_cloud_title;
            TextView tvCloudTitle = (TextView) rootView.findViewById(id);
            if (tvCloudTitle == null) {
                break missingId;
            }

            id = R.id.tv_no_card;
            TextView tvNoCard = (TextView) rootView.findViewById(id);
            if (tvNoCard == null) {
                break missingId;
            }

            id = R.id.tv_should_format;
            TextView tvShouldFormat = (TextView) rootView.findViewById(id);
            if (tvShouldFormat == null) {
                break missingId;
            }

            id = R.id.tv_tfcard_format;
            TextView tvTfcardFormat = (TextView) rootView.findViewById(id);
            if (tvTfcardFormat == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the root must itself be a ScrollView,
            // or this cast throws.
            return new ViewNoMemoryCardBinding((ScrollView) rootView, btnBuy, btnFormat, formatLay,
                llCloudIconLay, llCloudRecordServiceLay, progressFormat, tvCloudSub, tvCloudTitle,
                tvNoCard, tvShouldFormat, tvTfcardFormat);
        }
        // Example: if btn_buy and btn_format resolve but format_lay does not, id is
        // R.id.format_lay, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
