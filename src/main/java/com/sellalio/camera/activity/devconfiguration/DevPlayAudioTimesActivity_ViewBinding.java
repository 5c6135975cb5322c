/*
 * Connects DevPlayAudioTimesActivity to its layout. Five checkmark images and five clickable rows
 * are looked up by id in the source view and stored in the activity's public fields. Each row gets
 * a debounced listener that passes the tapped view to onViewClicked, which tells the rows apart by
 * id. The row views are also kept here so unbind can remove their listeners; unbind clears
 * everything and may run only once.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class DevPlayAudioTimesActivity_ViewBinding implements Unbinder {
    private DevPlayAudioTimesActivity target;

    /**
     * One reference per row, holding the same view as the activity's rlN field, so listeners can
     * still be removed after those fields are set to null.
     */
    private View rl1View;
    private View rl2View;
    private View rl3View;
    private View rl4View;
    private View rl5View;

    @UiThread
    public DevPlayAudioTimesActivity_ViewBinding(DevPlayAudioTimesActivity target) {
        // With no source given, views are looked up in the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevPlayAudioTimesActivity_ViewBinding(final DevPlayAudioTimesActivity target, View source) {
        this.target = target;

        View view;
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        // Each row is looked up as a plain View, then cast into the field, so one reference serves
        // both the field and the listener; the same steps repeat for all five rows.
        view = Utils.findRequiredView(source, R.id.rl_1, "field 'rl1' and method 'onViewClicked'");
        target.rl1 = Utils.castView(view, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
        rl1View = view;
        // The listener passes the tapped view on rather than a row number, so one handler serves
        // all five rows; with ButterKnife's debouncing, a rapid double tap does not send two
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_2, "field 'rl2' and method 'onViewClicked'");
        target.rl2 = Utils.castView(view, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
        rl2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_3, "field 'rl3' and method 'onViewClicked'");
        target.rl3 = Utils.castView(view, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
        rl3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_4, "field 'rl4' and method 'onViewClicked'");
        target.rl4 = Utils.castView(view, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
        rl4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_5, "field 'rl5' and method 'onViewClicked'");
        target.rl5 = Utils.castView(view, R.id.rl_5, "field 'rl5'", RelativeLayout.class);
        rl5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DevPlayAudioTimesActivity target = this.target;
        // Guards against a second unbind, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be freed even if the activity object lives on.
        target.iv1 = null;
        target.rl1 = null;
        target.iv2 = null;
        target.rl2 = null;
        target.iv3 = null;
        target.rl3 = null;
        target.iv4 = null;
        target.rl4 = null;
        target.iv5 = null;
        target.rl5 = null;

        // Each listener is removed so that none of the anonymous listener classes keeps a
        // reference to the activity.
        rl1View.setOnClickListener(null);
        rl1View = null;
        rl2View.setOnClickListener(null);
        rl2View = null;
        rl3View.setOnClickListener(null);
        rl3View = null;
        rl4View.setOnClickListener(null);
        rl4View = null;
        rl5View.setOnClickListener(null);
        rl5View = null;
    }
}
