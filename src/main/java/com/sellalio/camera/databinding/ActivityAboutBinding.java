/*
 * View binding for the activity_about layout: bind resolves sixteen views by id under a
 * RelativeLayout root, checking them in the order the fields are declared, then builds one
 * instance holding them with the root. Of the seventeen public fields, ten are RelativeLayouts,
 * five TextViews and two ImageViews, because activityAbout is the root itself rather than a
 * looked-up child. Any missing id stops the lookups at once and throws NullPointerException naming
 * that id, so no partial binding is ever returned.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up by R.id._ping; the field name drops the leading underscore.
     */
    @NonNull
    public final RelativeLayout Ping;

    @NonNull
    public final ImageView SIX;

    /**
     * Looked up by R.id._web, likewise without the underscore.
     */
    @NonNull
    public final RelativeLayout Web;

    @NonNull
    public final TextView abBan;

    @NonNull
    public final TextView abServer;

    @NonNull
    public final RelativeLayout aboutTop;

    /**
     * Same object as rootView: bind assigns the cast root here with no lookup, so it can never be
     * reported missing.
     */
    @NonNull
    public final RelativeLayout activityAbout;

    @NonNull
    public final RelativeLayout appVersion;

    @NonNull
    public final ImageView rightAb;

    @NonNull
    public final TextView rightsReserved;

    @NonNull
    public final RelativeLayout rlContactUsLay;

    @NonNull
    public final RelativeLayout rlServer;

    @NonNull
    public final RelativeLayout rlServerAgreementLay;

    @NonNull
    public final RelativeLayout setPmi;

    @NonNull
    public final RelativeLayout setPri;

    @NonNull
    public final TextView tvUpdate;

    @NonNull
    public final TextView versionName;

    /**
     * Argument order must match the single call in bind; many parameters share a type, so a
     * swapped pair of RelativeLayouts would still compile.
     */
    private ActivityAboutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout Ping, @NonNull ImageView SIX,
            @NonNull RelativeLayout Web, @NonNull TextView abBan, @NonNull TextView abServer,
            @NonNull RelativeLayout aboutTop, @NonNull RelativeLayout activityAbout,
            @NonNull RelativeLayout appVersion, @NonNull ImageView rightAb,
            @NonNull TextView rightsReserved, @NonNull RelativeLayout rlContactUsLay,
            @NonNull RelativeLayout rlServer, @NonNull RelativeLayout rlServerAgreementLay,
            @NonNull RelativeLayout setPmi, @NonNull RelativeLayout setPri,
            @NonNull TextView tvUpdate, @NonNull TextView versionName) {
        this.rootView = rootView;
        this.Ping = Ping;
        this.SIX = SIX;
        this.Web = Web;
        this.abBan = abBan;
        this.abServer = abServer;
        this.aboutTop = aboutTop;
        this.activityAbout = activityAbout;
        this.appVersion = appVersion;
        this.rightAb = rightAb;
        this.rightsReserved = rightsReserved;
        this.rlContactUsLay = rlContactUsLay;
        this.rlServer = rlServer;
        this.rlServerAgreementLay = rlServerAgreementLay;
        this.setPmi = setPmi;
        this.setPri = setPri;
        this.tvUpdate = tvUpdate;
        this.versionName = versionName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so inflate returns the layout root for bind; a true attachToParent adds
        // it afterwards and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is then reported.
        int id;
        missingId: {
            // Each step stores the id before the lookup, so after a break id still holds the view
            // that was missing; for example, if only _web is absent, Ping and SIX succeed and the
            // message names _web.
            id = R.id._ping;
            RelativeLayout Ping = rootView.findViewById(id);
            if (Ping == null) {
                break missingId;
            }

            // The id SIX matches the field name exactly, unlike the underscored ids around it.
            id = R.id.SIX;
            ImageView SIX = rootView.findViewById(id);
            if (SIX == null) {
                break missingId;
            }

            id = R.id._web;
            RelativeLayout Web = rootView.findViewById(id);
            if (Web == null) {
                break missingId;
            }

            id = R.id.ab_ban;
            TextView abBan = rootView.findViewById(id);
            if (abBan == null) {
                break missingId;
            }

            id = R.id.ab_server;
            TextView abServer = rootView.findViewById(id);
            if (abServer == null) {
                break missingId;
            }

            id = R.id.about_top;
            RelativeLayout aboutTop = rootView.findViewById(id);
            if (aboutTop == null) {
                break missingId;
            }

            // The root itself is used here; the cast throws ClassCastException if the layout root
            // is not a RelativeLayout.
            RelativeLayout activityAbout = (RelativeLayout) rootView;

            // id still holds R.id.about_top at this point, which does no harm because the next
            // line overwrites it before any break.
            id = R.id.app_version;
            RelativeLayout appVersion = rootView.findViewById(id);
            if (appVersion == null) {
                break missingId;
            }

            id = R.id.right_ab;
            ImageView rightAb = rootView.findViewById(id);
            if (rightAb == null) {
                break missingId;
            }

            id = R.id.rights_reserved;
            TextView rightsReserved = rootView.findViewById(id);
            if (rightsReserved == null) {
                break missingId;
            }

            id = R.id.rl_contact_us_lay;
            RelativeLayout rlContactUsLay = rootView.findViewById(id);
            if (rlContactUsLay == null) {
                break missingId;
            }

            id = R.id.rl_server;
            RelativeLayout rlServer = rootView.findViewById(id);
            if (rlServer == null) {
                break missingId;
            }

            id = R.id.rl_server_agreement_lay;
            RelativeLayout rlServerAgreementLay = rootView.findViewById(id);
            if (rlServerAgreementLay == null) {
                break missingId;
            }

            id = R.id.set_pmi;
            RelativeLayout setPmi = rootView.findViewById(id);
            if (setPmi == null) {
                break missingId;
            }

            id = R.id.set_pri;
            RelativeLayout setPri = rootView.findViewById(id);
            if (setPri == null) {
                break missingId;
            }

            id = R.id.tv_update;
            TextView tvUpdate = rootView.findViewById(id);
            if (tvUpdate == null) {
                break missingId;
            }

            // The last lookup; its id is camel case, unlike the snake case ids before it.
            id = R.id.versionName;
            TextView versionName = rootView.findViewById(id);
            if (versionName == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; rootView goes in twice, once as the
            // root and once as activityAbout.
            return new ActivityAboutBinding((RelativeLayout) rootView, Ping, SIX, Web, abBan,
                    abServer, aboutTop, activityAbout, appVersion, rightAb, rightsReserved,
                    rlContactUsLay, rlServer, rlServerAgreementLay, setPmi, setPri, tvUpdate,
                    versionName);
        }
        // id holds the first missing view's id, and getResourceName turns it into a
        // package:id/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
