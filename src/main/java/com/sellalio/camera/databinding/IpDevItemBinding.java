/*
 * Binds the ten TextViews of the ip_dev_item layout, all under a LinearLayout root, to final
 * fields. inflate builds the layout without attaching it, adds it to the parent only on request,
 * and passes the root to bind. bind looks up every ID in a fixed order. It returns a binding only
 * when all ten are present; otherwise it throws a NullPointerException naming the first absent ID.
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

public final class IpDevItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView ipDevEtsdomain;
    @NonNull
    public final TextView ipDevEtsip;
    @NonNull
    public final TextView ipDevIdmdomain;
    @NonNull
    public final TextView ipDevIdmip;
    @NonNull
    public final TextView ipDevName;
    @NonNull
    public final TextView ipDevP2pType;
    @NonNull
    public final TextView ipDevSn;
    @NonNull
    public final TextView loccalPort;
    @NonNull
    public final TextView tsip;
    @NonNull
    public final TextView tsport;

    /**
     * Reached only from bind, after each view was found, so no field is null afterward.
     */
    private IpDevItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ipDevEtsdomain,
            @NonNull TextView ipDevEtsip, @NonNull TextView ipDevIdmdomain, @NonNull TextView ipDevIdmip,
            @NonNull TextView ipDevName, @NonNull TextView ipDevP2pType, @NonNull TextView ipDevSn,
            @NonNull TextView loccalPort, @NonNull TextView tsip, @NonNull TextView tsport) {
        this.rootView = rootView;
        this.ipDevEtsdomain = ipDevEtsdomain;
        this.ipDevEtsip = ipDevEtsip;
        this.ipDevIdmdomain = ipDevIdmdomain;
        this.ipDevIdmip = ipDevIdmip;
        this.ipDevName = ipDevName;
        this.ipDevP2pType = ipDevP2pType;
        this.ipDevSn = ipDevSn;
        this.loccalPort = loccalPort;
        this.tsip = tsip;
        this.tsport = tsport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IpDevItemBinding bind(@NonNull View view) {
        // id always holds the ID of the latest lookup, and the nesting stops at the first null, so
        // the exception names exactly that view. For example, if ip_dev_sn is absent, the six
        // earlier lookups succeed, id is left at R.id.ip_dev_sn, and the three lookups after it
        // never run.
        int id;
        id = R.id.ip_dev_etsdomain;
        TextView ipDevEtsdomain = view.findViewById(id);
        if (ipDevEtsdomain != null) {
            id = R.id.ip_dev_etsip;
            TextView ipDevEtsip = view.findViewById(id);
            if (ipDevEtsip != null) {
                id = R.id.ip_dev_idmdomain;
                TextView ipDevIdmdomain = view.findViewById(id);
                if (ipDevIdmdomain != null) {
                    id = R.id.ip_dev_idmip;
                    TextView ipDevIdmip = view.findViewById(id);
                    if (ipDevIdmip != null) {
                        id = R.id.ip_dev_name;
                        TextView ipDevName = view.findViewById(id);
                        if (ipDevName != null) {
                            id = R.id.ip_dev_p2p_type;
                            TextView ipDevP2pType = view.findViewById(id);
                            if (ipDevP2pType != null) {
                                id = R.id.ip_dev_sn;
                                TextView ipDevSn = view.findViewById(id);
                                if (ipDevSn != null) {
                                    id = R.id.loccalPort;
                                    TextView loccalPort = view.findViewById(id);
                                    if (loccalPort != null) {
                                        id = R.id.tsip;
                                        TextView tsip = view.findViewById(id);
                                        if (tsip != null) {
                                            id = R.id.tsport;
                                            TextView tsport = view.findViewById(id);
                                            if (tsport != null) {
                                                // The root is cast to LinearLayout; a root of
                                                // another type throws ClassCastException rather than
                                                // the missing-view exception.
                                                return new IpDevItemBinding((LinearLayout) view, ipDevEtsdomain,
                                                    ipDevEtsip, ipDevIdmdomain, ipDevIdmip, ipDevName,
                                                    ipDevP2pType, ipDevSn, loccalPort, tsip, tsport);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders the ID as a package:type/entry string, so the message names the
        // layout entry, not a number.
        String missingResId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResId));
    }

    @NonNull
    public static IpDevItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IpDevItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when parent is given, so parent only supplies layout params
        // and bind always gets this layout's root.
        View root = inflater.inflate(R.layout.ip_dev_item, parent, false);
        // Passing true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
