/*
 * Binds RecordDetailsActivity's eight display views to their layout ids when constructed and
 * clears them again in unbind. No listeners are attached, so unbind only has to null the fields
 * and drop the activity reference.
 */
package com.sellalio.camera.activity.face;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecordDetailsActivity_ViewBinding implements Unbinder {
    private RecordDetailsActivity target;

    @UiThread
    public RecordDetailsActivity_ViewBinding(RecordDetailsActivity target) {
        // Searches from the window's decor view, which holds the content only after the activity's
        // layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecordDetailsActivity_ViewBinding(RecordDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested class, so a
        // mismatch between layout and fields surfaces at bind time.
        target.civPersonImage = Utils.findRequiredViewAsType(source, R.id.civ_person_image, "field 'civPersonImage'", CircleImageView.class);
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
        target.ivClockIn = Utils.findRequiredViewAsType(source, R.id.iv_clock_in, "field 'ivClockIn'", ImageView.class);
        target.tvClockInRet = Utils.findRequiredViewAsType(source, R.id.tv_clock_in_ret, "field 'tvClockInRet'", TextView.class);
        target.tvClockIn = Utils.findRequiredViewAsType(source, R.id.tv_clock_in, "field 'tvClockIn'", TextView.class);
        target.ivClockOut = Utils.findRequiredViewAsType(source, R.id.iv_clock_out, "field 'ivClockOut'", ImageView.class);
        target.tvClockOutRet = Utils.findRequiredViewAsType(source, R.id.tv_clock_out_ret, "field 'tvClockOutRet'", TextView.class);
        target.tvClockOut = Utils.findRequiredViewAsType(source, R.id.tv_clock_out, "field 'tvClockOut'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordDetailsActivity target = this.target;
        // Clearing target first makes a repeated unbind throw here instead of nulling the fields
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the views be collected even while the activity object itself is
        // still referenced.
        target.civPersonImage = null;
        target.tvPersonName = null;
        target.ivClockIn = null;
        target.tvClockInRet = null;
        target.tvClockIn = null;
        target.ivClockOut = null;
        target.tvClockOutRet = null;
        target.tvClockOut = null;
    }
}
