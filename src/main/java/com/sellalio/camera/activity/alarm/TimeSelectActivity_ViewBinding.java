/*
 * Connects TimeSelectActivity's view fields to the views in its layout, and sends clicks on the
 * cancel and OK labels to the activity's onClick. The constructor finds each required view by id,
 * casts it to the declared type and stores it on the activity. unbind then nulls those fields and
 * removes the two click listeners. It may be called only once per binding.
 */
package com.sellalio.camera.activity.alarm;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.calendar.MCalendarView;
import com.weigan.loopview.LoopView;

public class TimeSelectActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private TimeSelectActivity target;

    /**
     * Cancel and OK views, kept only so that unbind can remove the click listeners installed on
     * them.
     */
    private View view1;
    private View view2;

    /**
     * Binds against the window's decor view, so the activity's layout must already be in the
     * window. An id that cannot be found makes the lookup throw.
     */
    @UiThread
    public TimeSelectActivity_ViewBinding(TimeSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimeSelectActivity_ViewBinding(final TimeSelectActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and used both as the field value and as the click target. The
        // description string is used only in the error message when the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view1 = view;
        // The debouncing listener forwards to onClick but drops a click that arrives while an
        // earlier one is still pending, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlTitleLay = Utils.findRequiredViewAsType(source, R.id.rl_title_lay, "field 'rlTitleLay'", RelativeLayout.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MCalendarView.class);
        target.pickerStartHour = Utils.findRequiredViewAsType(source, R.id.picker_start_hour, "field 'pickerStartHour'", LoopView.class);
        target.pickerStartMinute = Utils.findRequiredViewAsType(source, R.id.picker_start_minute, "field 'pickerStartMinute'", LoopView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeSelectActivity target = this.target;
        // A second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.tvTitle = null;
        target.tvOk = null;
        target.rlTitleLay = null;
        target.calendarView = null;
        target.pickerStartHour = null;
        target.pickerStartMinute = null;

        // Clearing the listeners stops the cancel and OK views from calling back into the activity
        // once it is unbound.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
