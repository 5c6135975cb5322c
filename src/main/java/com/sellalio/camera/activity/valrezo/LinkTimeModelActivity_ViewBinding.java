/*
 * Puts the views of LinkTimeModelActivity's layout into the activity's fields, sends clicks on
 * seven day rows to its onViewClicked, and undoes both in unbind. The constructor looks up each
 * view by id and casts it to the field's type. For each clickable row it keeps the view in a
 * private field so that unbind can detach its listener later. unbind may run only once after
 * construction; a second call throws IllegalStateException.
 */
package com.sellalio.camera.activity.valrezo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;
import com.weigan.loopview.LoopView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LinkTimeModelActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and that null is what marks
     * the bindings as cleared.
     */
    private LinkTimeModelActivity target;

    /**
     * view through view7 hold the clickable rows time7, time1, time2 … time6, in that order. They
     * are kept only so unbind can remove their click listeners.
     */
    private View view;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;

    @UiThread
    public LinkTimeModelActivity_ViewBinding(LinkTimeModelActivity target) {
        // Uses the window's decor view as the root for every lookup, so all ids must already be in
        // the activity's content view. Call this after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LinkTimeModelActivity_ViewBinding(final LinkTimeModelActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted text names the field in that error message.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.pickerHourTime = Utils.findRequiredViewAsType(source, R.id.picker_hour_time, "field 'pickerHourTime'", LoopView.class);
        target.pickerMinuteTime = Utils.findRequiredViewAsType(source, R.id.picker_minute_time, "field 'pickerMinuteTime'", LoopView.class);
        target.timeModelControl = Utils.findRequiredViewAsType(source, R.id.time_model_control, "field 'timeModelControl'", RelativeLayout.class);
        target.timeModelWeek = Utils.findRequiredViewAsType(source, R.id.time_model_week, "field 'timeModelWeek'", TextView.class);

        target.timeIv7 = Utils.findRequiredViewAsType(source, R.id.time_iv_7, "field 'timeIv7'", ImageView.class);
        // The time_7 row is looked up once and then used twice: cast into the time7 field and
        // registered as a click source. Its view is stored in view.
        View clickView = Utils.findRequiredView(source, R.id.time_7, "field 'time7' and method 'onViewClicked'");
        target.time7 = Utils.castView(clickView, R.id.time_7, "field 'time7'", RelativeLayout.class);
        view = clickView;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. All
        // seven rows call the same onViewClicked with the clicked view, so the activity must tell
        // the rows apart by view id.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.timeIv1 = Utils.findRequiredViewAsType(source, R.id.time_iv_1, "field 'timeIv1'", ImageView.class);
        // clickView is reused for each following row; the per-row field (view2 and on) keeps the
        // reference that unbind needs.
        clickView = Utils.findRequiredView(source, R.id.time_1, "field 'time1' and method 'onViewClicked'");
        target.time1 = Utils.castView(clickView, R.id.time_1, "field 'time1'", RelativeLayout.class);
        view2 = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.timeIv2 = Utils.findRequiredViewAsType(source, R.id.time_iv_2, "field 'timeIv2'", ImageView.class);
        clickView = Utils.findRequiredView(source, R.id.time_2, "field 'time2' and method 'onViewClicked'");
        target.time2 = Utils.castView(clickView, R.id.time_2, "field 'time2'", RelativeLayout.class);
        view3 = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.timeIv3 = Utils.findRequiredViewAsType(source, R.id.time_iv_3, "field 'timeIv3'", ImageView.class);
        clickView = Utils.findRequiredView(source, R.id.time_3, "field 'time3' and method 'onViewClicked'");
        target.time3 = Utils.castView(clickView, R.id.time_3, "field 'time3'", RelativeLayout.class);
        view4 = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.timeIv4 = Utils.findRequiredViewAsType(source, R.id.time_iv_4, "field 'timeIv4'", ImageView.class);
        clickView = Utils.findRequiredView(source, R.id.time_4, "field 'time4' and method 'onViewClicked'");
        target.time4 = Utils.castView(clickView, R.id.time_4, "field 'time4'", RelativeLayout.class);
        view5 = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.timeIv5 = Utils.findRequiredViewAsType(source, R.id.time_iv_5, "field 'timeIv5'", ImageView.class);
        clickView = Utils.findRequiredView(source, R.id.time_5, "field 'time5' and method 'onViewClicked'");
        target.time5 = Utils.castView(clickView, R.id.time_5, "field 'time5'", RelativeLayout.class);
        view6 = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.timeIv6 = Utils.findRequiredViewAsType(source, R.id.time_iv_6, "field 'timeIv6'", ImageView.class);
        clickView = Utils.findRequiredView(source, R.id.time_6, "field 'time6' and method 'onViewClicked'");
        target.time6 = Utils.castView(clickView, R.id.time_6, "field 'time6'", RelativeLayout.class);
        view7 = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LinkTimeModelActivity target = this.target;
        // Guards against a second unbind, or one made after the target was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind fail at the guard above.
        this.target = null;

        target.tv = null;
        target.pickerHourTime = null;
        target.pickerMinuteTime = null;
        target.timeModelControl = null;
        target.timeModelWeek = null;

        target.timeIv7 = null;
        target.time7 = null;
        target.timeIv1 = null;
        target.time1 = null;
        target.timeIv2 = null;
        target.time2 = null;
        target.timeIv3 = null;
        target.time3 = null;
        target.timeIv4 = null;
        target.time4 = null;
        target.timeIv5 = null;
        target.time5 = null;
        target.timeIv6 = null;
        target.time6 = null;
        // Removes each row's listener, because the anonymous listener keeps a reference to the
        // activity, then drops the stored view.
        view.setOnClickListener(null);
        view = null;
       view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
       view3 = null;
       view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
       view5 = null;
       view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
    }
}
