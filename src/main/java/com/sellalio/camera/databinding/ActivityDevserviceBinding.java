/*
 * Gives typed access to the views of the activity_devservice layout, so callers use fields instead
 * of their own ID lookups. Both inflate methods build the view tree from the layout and pass its
 * root to bind. bind looks up every required child by ID in a fixed order and then either builds
 * the holder or throws, naming the first ID it could not find. All fields are final and are set
 * once by the private constructor, so one binding always refers to the views of a single tree.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds one reference to each required view, plus the root; an instance exists only when all
 * twenty child lookups in bind have succeeded.
 */
public final class ActivityDevserviceBinding implements ViewBinding {
    /**
     * Top of the bound tree; it is private and reachable only through getRoot, and bind casts it
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds the child view whose layout ID matches the field name, converted
     * from snake case to camel case (dev_4g_service_lay becomes dev4gServiceLay).
     */
    @NonNull
    public final RelativeLayout dev4gServiceLay;

    @NonNull
    public final RelativeLayout devCloudServiceLay;

    @NonNull
    public final ImageView devIv4gTime;

    @NonNull
    public final ImageView devIv4gTip;

    @NonNull
    public final ImageView devIvCloudTip;

    @NonNull
    public final ImageView devIvPicTip;

    @NonNull
    public final ImageView devIvTvrTip;

    @NonNull
    public final RelativeLayout devPicServiceLay;

    @NonNull
    public final RelativeLayout devTvrServiceLay;

    @NonNull
    public final RelativeLayout rl4gTimingCloudLay;

    @NonNull
    public final TextView service4gPac;

    @NonNull
    public final TextView service4gTimePac;

    @NonNull
    public final TextView service4gTimeend;

    @NonNull
    public final TextView service4gTimingTimeend;

    @NonNull
    public final TextView serviceCloudPac;

    @NonNull
    public final TextView serviceCloudTimeend;

    @NonNull
    public final TextView servicePicPac;

    @NonNull
    public final TextView servicePicTimeend;

    @NonNull
    public final TextView serviceTvrPac;

    @NonNull
    public final TextView serviceTvrTimeend;

    /**
     * The constructor is private, so bind is the only way to get an instance, and bind calls it
     * only after every lookup has returned a view.
     */
    private ActivityDevserviceBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout dev4gServiceLay, @NonNull RelativeLayout devCloudServiceLay,
            @NonNull ImageView devIv4gTime, @NonNull ImageView devIv4gTip,
            @NonNull ImageView devIvCloudTip, @NonNull ImageView devIvPicTip,
            @NonNull ImageView devIvTvrTip, @NonNull RelativeLayout devPicServiceLay,
            @NonNull RelativeLayout devTvrServiceLay,
            @NonNull RelativeLayout rl4gTimingCloudLay, @NonNull TextView service4gPac,
            @NonNull TextView service4gTimePac, @NonNull TextView service4gTimeend,
            @NonNull TextView service4gTimingTimeend, @NonNull TextView serviceCloudPac,
            @NonNull TextView serviceCloudTimeend, @NonNull TextView servicePicPac,
            @NonNull TextView servicePicTimeend, @NonNull TextView serviceTvrPac,
            @NonNull TextView serviceTvrTimeend) {
        this.rootView = rootView;
        this.dev4gServiceLay = dev4gServiceLay;
        this.devCloudServiceLay = devCloudServiceLay;
        this.devIv4gTime = devIv4gTime;
        this.devIv4gTip = devIv4gTip;
        this.devIvCloudTip = devIvCloudTip;
        this.devIvPicTip = devIvPicTip;
        this.devIvTvrTip = devIvTvrTip;
        this.devPicServiceLay = devPicServiceLay;
        this.devTvrServiceLay = devTvrServiceLay;
        this.rl4gTimingCloudLay = rl4gTimingCloudLay;
        this.service4gPac = service4gPac;
        this.service4gTimePac = service4gTimePac;
        this.service4gTimeend = service4gTimeend;
        this.service4gTimingTimeend = service4gTimingTimeend;
        this.serviceCloudPac = serviceCloudPac;
        this.serviceCloudTimeend = serviceCloudTimeend;
        this.servicePicPac = servicePicPac;
        this.servicePicTimeend = servicePicTimeend;
        this.serviceTvrPac = serviceTvrPac;
        this.serviceTvrTimeend = serviceTvrTimeend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * to nothing; the caller must place it, for example with setContentView(getRoot()).
     */
    @NonNull
    public static ActivityDevserviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDevserviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false passed here makes inflate return the layout's own root rather than the parent,
        // which bind needs; the parent, when given, still supplies the layout params, and
        // attaching happens explicitly on the next lines.
        View root = inflater.inflate(R.layout.activity_devservice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree: findViewById searches rootView and its descendants, and
     * each result is cast to the type declared for that field, so a view with the right ID but
     * another class throws ClassCastException.
     */
    @NonNull
    public static ActivityDevserviceBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block, so after a break it still holds the ID of the
        // lookup that failed.
        int id;
        // Any null result breaks out of this block and skips the constructor; execution reaches
        // the return only if all twenty lookups found a view.
        missingId: {
            id = R.id.dev_4g_service_lay;
            RelativeLayout dev4gServiceLay = (RelativeLayout) rootView.findViewById(id);
            if (dev4gServiceLay == null) {
                break missingId;
            }

            id = R.id.dev_cloud_service_lay;
            RelativeLayout devCloudServiceLay = (RelativeLayout) rootView.findViewById(id);
            if (devCloudServiceLay == null) {
                break missingId;
            }

            id = R.id.dev_iv_4g_time;
            ImageView devIv4gTime = (ImageView) rootView.findViewById(id);
            if (devIv4gTime == null) {
                break missingId;
            }

            id = R.id.dev_iv_4g_tip;
            ImageView devIv4gTip = (ImageView) rootView.findViewById(id);
            if (devIv4gTip == null) {
                break missingId;
            }

            id = R.id.dev_iv_cloud_tip;
            ImageView devIvCloudTip = (ImageView) rootView.findViewById(id);
            if (devIvCloudTip == null) {
                break missingId;
            }

            id = R.id.dev_iv_pic_tip;
            ImageView devIvPicTip = (ImageView) rootView.findViewById(id);
            if (devIvPicTip == null) {
                break missingId;
            }

            id = R.id.dev_iv_tvr_tip;
            ImageView devIvTvrTip = (ImageView) rootView.findViewById(id);
            if (devIvTvrTip == null) {
                break missingId;
            }

            id = R.id.dev_pic_service_lay;
            RelativeLayout devPicServiceLay = (RelativeLayout) rootView.findViewById(id);
            if (devPicServiceLay == null) {
                break missingId;
            }

            id = R.id.dev_tvr_service_lay;
            RelativeLayout devTvrServiceLay = (RelativeLayout) rootView.findViewById(id);
            if (devTvrServiceLay == null) {
                break missingId;
            }

            id = R.id.rl_4g_timing_cloud_lay;
            RelativeLayout rl4gTimingCloudLay = (RelativeLayout) rootView.findViewById(id);
            if (rl4gTimingCloudLay == null) {
                break missingId;
            }

            id = R.id.service_4g_pac;
            TextView service4gPac = (TextView) rootView.findViewById(id);
            if (service4gPac == null) {
                break missingId;
            }

            id = R.id.service_4g_time_pac;
            TextView service4gTimePac = (TextView) rootView.findViewById(id);
            if (service4gTimePac == null) {
                break missingId;
            }

            id = R.id.service_4g_timeend;
            TextView service4gTimeend = (TextView) rootView.findViewById(id);
            if (service4gTimeend == null) {
                break missingId;
            }

            id = R.id.service_4g_timing_timeend;
            TextView service4gTimingTimeend = (TextView) rootView.findViewById(id);
            if (service4gTimingTimeend == null) {
                break missingId;
            }

            id = R.id.service_cloud_pac;
            TextView serviceCloudPac = (TextView) rootView.findViewById(id);
            if (serviceCloudPac == null) {
                break missingId;
            }

            id = R.id.service_cloud_timeend;
            TextView serviceCloudTimeend = (TextView) rootView.findViewById(id);
            if (serviceCloudTimeend == null) {
                break missingId;
            }

            id = R.id.service_pic_pac;
            TextView servicePicPac = (TextView) rootView.findViewById(id);
            if (servicePicPac == null) {
                break missingId;
            }

            id = R.id.service_pic_timeend;
            TextView servicePicTimeend = (TextView) rootView.findViewById(id);
            if (servicePicTimeend == null) {
                break missingId;
            }

            id = R.id.service_tvr_pac;
            TextView serviceTvrPac = (TextView) rootView.findViewById(id);
            if (serviceTvrPac == null) {
                break missingId;
            }

            id = R.id.service_tvr_timeend;
            TextView serviceTvrTimeend = (TextView) rootView.findViewById(id);
            if (serviceTvrTimeend == null) {
                break missingId;
            }

            // The root is cast only here, after every child lookup has succeeded, so a
            // non-LinearLayout root fails with ClassCastException rather than with the
            // missing-view error below.
            return new ActivityDevserviceBinding((LinearLayout) rootView, dev4gServiceLay,
                    devCloudServiceLay, devIv4gTime, devIv4gTip, devIvCloudTip, devIvPicTip,
                    devIvTvrTip, devPicServiceLay, devTvrServiceLay, rl4gTimingCloudLay,
                    service4gPac, service4gTimePac, service4gTimeend, service4gTimingTimeend,
                    serviceCloudPac, serviceCloudTimeend, servicePicPac, servicePicTimeend,
                    serviceTvrPac, serviceTvrTimeend);
        }
        // Example: if dev_iv_pic_tip is absent, the first five lookups succeed, the sixth breaks
        // with id set to R.id.dev_iv_pic_tip, and getResourceName turns it into its full name in
        // the form package:id/dev_iv_pic_tip.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, keeps the @NonNull promise on bind and both
        // inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
