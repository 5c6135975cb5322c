/*
 * Gives typed access to eight child views of an inflated layout whose root is a LinearLayout, plus
 * the root itself under a second field. Both inflate overloads inflate the layout, optionally add
 * it to a parent, and then hand the root to bind, so every instance is created by bind. bind looks
 * up each ID in a fixed order and throws on the first one it cannot find, so an instance never
 * holds a null view. getRoot returns the same root that bind received.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityBindemailBinding implements ViewBinding {
    /**
     * This is the same object as rootView, not a child: bind casts the root once and passes it for
     * both constructor parameters.
     */
    @NonNull
    public final LinearLayout activityForgot;
    @NonNull
    public final EditText autoCode;
    @NonNull
    public final ImageView clearEmailEdit;
    @NonNull
    public final RelativeLayout codeLl;
    @NonNull
    public final TextView countryCode;
    @NonNull
    public final TextView countryCode2;
    @NonNull
    public final EditText editEmail;
    @NonNull
    public final Button getPictureCode;
    @NonNull
    public final TextView rigsterCountyname;
    @NonNull
    private final LinearLayout rootView;

    private ActivityBindemailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityForgot,
            @NonNull EditText autoCode, @NonNull ImageView clearEmailEdit, @NonNull RelativeLayout codeLl,
            @NonNull TextView countryCode, @NonNull TextView countryCode2, @NonNull EditText editEmail,
            @NonNull Button getPictureCode, @NonNull TextView rigsterCountyname) {
        this.rootView = rootView;
        this.activityForgot = activityForgot;
        this.autoCode = autoCode;
        this.clearEmailEdit = clearEmailEdit;
        this.codeLl = codeLl;
        this.countryCode = countryCode;
        this.countryCode2 = countryCode2;
        this.editEmail = editEmail;
        this.getPictureCode = getPictureCode;
        this.rigsterCountyname = rigsterCountyname;
    }

    /**
     * The root is cast before any lookup, so a root that is not a LinearLayout fails with
     * ClassCastException before any ID is searched. findViewById searches the whole subtree, not
     * only direct children.
     */
    @NonNull
    public static ActivityBindemailBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported below.
        LinearLayout activityForgot = (LinearLayout) rootView;

        // i is set just before each lookup. When a lookup fails, i still holds that ID for the
        // error message after the block.
        int i = R.id.auto_code;
        missingId: {
        EditText autoCode = rootView.findViewById(i);
        if (autoCode == null) {
            break missingId;
        }

        i = R.id.clear_emailEdit;
        ImageView clearEmailEdit = rootView.findViewById(i);
        if (clearEmailEdit == null) {
            break missingId;
        }

        i = R.id.code_ll;
        RelativeLayout codeLl = rootView.findViewById(i);
        if (codeLl == null) {
            break missingId;
        }

        i = R.id.country_code;
        TextView countryCode = rootView.findViewById(i);
        if (countryCode == null) {
            break missingId;
        }

        i = R.id.country_code2;
        TextView countryCode2 = rootView.findViewById(i);
        if (countryCode2 == null) {
            break missingId;
        }

        i = R.id.edit_email;
        EditText editEmail = rootView.findViewById(i);
        if (editEmail == null) {
            break missingId;
        }

        i = R.id.getPictureCode;
        Button getPictureCode = rootView.findViewById(i);
        if (getPictureCode == null) {
            break missingId;
        }

        i = R.id.rigster_countyname;
        TextView rigsterCountyname = rootView.findViewById(i);
        if (rigsterCountyname == null) {
            break missingId;
        }

        // Reached only when all eight lookups returned views. The root cast here cannot fail
        // because the same cast already succeeded above.
        return new ActivityBindemailBinding((LinearLayout) rootView, activityForgot, autoCode, clearEmailEdit, codeLl,
               countryCode, countryCode2, editEmail, getPictureCode, rigsterCountyname);
        }
        // getResourceName gives the name in package:type/entry form, so a missing auto_code view
        // yields a message ending in id/auto_code.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityBindemailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBindemailBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the layout's own root
        // rather than the parent. A given parent still supplies the layout params.
        View root = layoutInflater.inflate(R.layout.activity_bindemail, parent, false);
        // A true flag needs a non-null parent, because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
