/*
 * A 140dp-wide popup menu offering two actions, delete and play off (finish recording), for one
 * duration plan. Call bindPlan before showing: it stores the plan and decides whether the play-off
 * entry is visible. A click on either entry first dismisses the popup, then hands the bound plan
 * to the OnDurationActionListener. Nothing is reported while the plan or the listener is null.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.torrarex.DurationPlansBean;

import app.util.DensityUtils;

public class DeleteDurationPopup extends PopupWindow implements View.OnClickListener {
    public Context context;

    private LayoutInflater inflater;
    private View contentView;
    private TextView deleteView;
    private TextView playOffView;

    private DurationPlansBean.DataBean.PlansBean plan;

    private OnDurationActionListener listener;

    public DeleteDurationPopup(Context context ) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The width is in dp and is converted to pixels by DensityUtils before setWidth.
        final float W = 140.0F;

        contentView = inflater.inflate(R.layout.window_delete_duration, null);
        deleteView = (TextView) contentView.findViewById(R.id.tv_del);
        playOffView = (TextView)contentView.findViewById(R.id.tv_play_off);
        setContentView(contentView);
        int w = DensityUtils.dpToPx(context, W);
        setWidth(w);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景

        this.setBackgroundDrawable(new ColorDrawable());

        //设置焦点
        this.setFocusable(true);
        // 设置点击外边可取消
        this.setOutsideTouchable(true);
        // 设置可触及
        this.setTouchable(true);
        // 拦截外部点击事件
        this.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                return true;
            }
            return false;
        });
        deleteView.setOnClickListener(this);
        playOffView.setOnClickListener(this);
    }

    public void bindPlan(DurationPlansBean.DataBean.PlansBean plan){
        this.plan = plan;
        // State 1 shows play off, and so does state 3 when supplement_state is 0. State 3 with any
        // other supplement_state, or any other state, hides it with GONE, so it takes no space.
        if (plan.getState() == 1 || (plan.getState() == 3 && plan.getSupplement_state() == 0) ){
            playOffView.setVisibility(View.VISIBLE);
        }else {
            playOffView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        // Dismissing before dispatch closes the popup even when no listener is set. The plan field
        // stays bound afterwards.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_del:
                // Both guards are needed: bindPlan may not have run yet, and the listener is
                // optional.
                if (plan != null && listener != null) {
                    listener.onDelItemClick(plan);
                }
                break;

            case R.id.tv_play_off:
                if (plan != null && listener != null) {
                    listener.onFinishRecordingItem(plan);
                }
                break;

        }
    }

    public void setOnClickDeleteListener(OnDurationActionListener listener) {
        this.listener = listener;
    }

    /**
     * The implementer receives the plan bound most recently before the click.
     */
    public interface OnDurationActionListener {
        void onDelItemClick(DurationPlansBean.DataBean.PlansBean plan);
        void onFinishRecordingItem(DurationPlansBean.DataBean.PlansBean plan);
    }
}
