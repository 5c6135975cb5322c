/*
 * Binds the views of the activity_wifi_login layout, whose root is a RelativeLayout, to final
 * fields of one object. The inflate overloads parse the layout and pass its root to bind. bind
 * casts that root, then finds thirteen children by resource id in a fixed order and builds the
 * object only if every one is present. A missing child ends in a NullPointerException that names
 * its id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.CustomTextView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityWifiLoginBinding implements ViewBinding {

    /**
     * Same object as activityWifiLogin; this copy is what getRoot returns.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not looked up by id: bind assigns the root view itself, so this field and rootView always
     * refer to the same layout.
     */
    @NonNull
    public final RelativeLayout activityWifiLogin;

    @NonNull
    public final ImageView wifiBack;

    @NonNull
    public final LinearLayout wifiCheck;

    @NonNull
    public final Button wifiGo;

    @NonNull
    public final ImageView wifiNameHint;

    @NonNull
    public final LinearLayout wifiNameLl;

    @NonNull
    public final TextView wifiNet;

    @NonNull
    public final ImageView wifiPwdHint;

    @NonNull
    public final LinearLayout wifiPwdLl;

    @NonNull
    public final EditText wifiPwds;

    /**
     * Declared with a view type from a library outside this package, so bind requires the view
     * under wifi_tip to be an instance of that type.
     */
    @NonNull
    public final CustomTextView wifiTip;

    @NonNull
    public final LinearLayout wifiTitle;

    @NonNull
    public final RelativeLayout wifiTop;

    @NonNull
    public final EditText wifiUsers;

    /**
     * Private; only bind calls it, after every reference has been checked for null.
     */
    private ActivityWifiLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityWifiLogin, @NonNull ImageView wifiBack,
            @NonNull LinearLayout wifiCheck, @NonNull Button wifiGo, @NonNull ImageView wifiNameHint,
            @NonNull LinearLayout wifiNameLl, @NonNull TextView wifiNet, @NonNull ImageView wifiPwdHint,
            @NonNull LinearLayout wifiPwdLl, @NonNull EditText wifiPwds, @NonNull CustomTextView wifiTip,
            @NonNull LinearLayout wifiTitle, @NonNull RelativeLayout wifiTop,
            @NonNull EditText wifiUsers) {
        this.rootView = rootView;
        this.activityWifiLogin = activityWifiLogin;
        this.wifiBack = wifiBack;
        this.wifiCheck = wifiCheck;
        this.wifiGo = wifiGo;
        this.wifiNameHint = wifiNameHint;
        this.wifiNameLl = wifiNameLl;
        this.wifiNet = wifiNet;
        this.wifiPwdHint = wifiPwdHint;
        this.wifiPwdLl = wifiPwdLl;
        this.wifiPwds = wifiPwds;
        this.wifiTip = wifiTip;
        this.wifiTitle = wifiTitle;
        this.wifiTop = wifiTop;
        this.wifiUsers = wifiUsers;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWifiLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWifiLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed through, so the inflater returns the layout root, and a
        // given parent still supplies its layout parameters.
        View root = inflater.inflate(R.layout.activity_wifi_login, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWifiLoginBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id set.
        int id;
        missingId: {
            // The root is cast before any lookup. A root that is not a RelativeLayout therefore
            // fails with ClassCastException before any id is checked, instead of producing a
            // message that names an id.
            RelativeLayout activityWifiLogin = (RelativeLayout) rootView;

            // Each id is recorded before its lookup so the failure path can name it. With
            // wifi_pwds and wifi_users both absent, only wifi_pwds is reported because it is
            // checked first.
            id = R.id.wifi_back;
            ImageView wifiBack = rootView.findViewById(id);
            if (wifiBack == null) {
                break missingId;
            }

            id = R.id.wifi_check;
            LinearLayout wifiCheck = rootView.findViewById(id);
            if (wifiCheck == null) {
                break missingId;
            }

            id = R.id.wifi_go;
            Button wifiGo = rootView.findViewById(id);
            if (wifiGo == null) {
                break missingId;
            }

            id = R.id.wifi_name_hint;
            ImageView wifiNameHint = rootView.findViewById(id);
            if (wifiNameHint == null) {
                break missingId;
            }

            id = R.id.wifi_name_ll;
            LinearLayout wifiNameLl = rootView.findViewById(id);
            if (wifiNameLl == null) {
                break missingId;
            }

            id = R.id.wifi_net;
            TextView wifiNet = rootView.findViewById(id);
            if (wifiNet == null) {
                break missingId;
            }

            id = R.id.wifi_pwd_hint;
            ImageView wifiPwdHint = rootView.findViewById(id);
            if (wifiPwdHint == null) {
                break missingId;
            }

            id = R.id.wifi_pwd_ll;
            LinearLayout wifiPwdLl = rootView.findViewById(id);
            if (wifiPwdLl == null) {
                break missingId;
            }

            id = R.id.wifi_pwds;
            EditText wifiPwds = rootView.findViewById(id);
            if (wifiPwds == null) {
                break missingId;
            }

            id = R.id.wifi_tip;
            CustomTextView wifiTip = rootView.findViewById(id);
            if (wifiTip == null) {
                break missingId;
            }

            id = R.id.wifi_title;
            LinearLayout wifiTitle = rootView.findViewById(id);
            if (wifiTitle == null) {
                break missingId;
            }

            id = R.id.wifi_top;
            RelativeLayout wifiTop = rootView.findViewById(id);
            if (wifiTop == null) {
                break missingId;
            }

            id = R.id.wifi_users;
            EditText wifiUsers = rootView.findViewById(id);
            if (wifiUsers == null) {
                break missingId;
            }

            // rootView is cast again here and passed twice, filling both rootView and
            // activityWifiLogin with the same object.
            return new ActivityWifiLoginBinding((RelativeLayout) rootView, activityWifiLogin, wifiBack,
                    wifiCheck, wifiGo, wifiNameHint, wifiNameLl, wifiNet, wifiPwdHint, wifiPwdLl,
                    wifiPwds, wifiTip, wifiTitle, wifiTop, wifiUsers);
        }
        // Converts the id recorded last into its resource name, ending in id/ and the entry, such
        // as id/wifi_go, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
