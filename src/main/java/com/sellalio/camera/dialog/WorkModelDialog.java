/*
 * Lets the user pick one of two work modes, low-power standby (0) or ordinary (1), and reports the
 * choice through ModelSelectListener. Views are looked up only in initView, which onCreate calls
 * on the first show(). That is why showWithMode shows the dialog before highlighting the current
 * mode. Picking a mode restyles both options, dismisses the dialog and then calls the listener;
 * the exit icon only dismisses.
 */
package com.sellalio.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

public class WorkModelDialog extends Dialog implements View.OnClickListener {

    private Context context;

    public LinearLayout ordinaryLayout;
    public LinearLayout lowPowerLayout;
    public ImageView lowPowerIcon;
    public ImageView ordinaryIcon;
    public TextView lowPowerText;
    public TextView ordinaryText;
    /**
     * Called with 0 or 1 after a mode option is tapped. It must be non-null by then, because
     * onClick calls it without a check.
     */
    public ModelSelectListener listener;
    private Display display;

    public WorkModelDialog(Context context, ModelSelectListener listener) {
        super(context, R.style.Theme_dialog);

        this.context = context;
        this.listener = listener;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay(); //获取屏幕信息

    }

    /**
     * Inflates the layout and caches the option views that the select methods restyle. It routes
     * the exit icon and both option clicks to onClick. The window width is set to 90% of the
     * display width read in the constructor, e.g. 1080 px gives 972 px.
     */
    public void initView() {

        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_work_model, null);
        this.setContentView(layout);

        lowPowerLayout = layout.findViewById(R.id.ll_low_power_mode);
        lowPowerIcon = layout.findViewById(R.id.iv_low_power_mode);
        ordinaryLayout = layout.findViewById(R.id.ll_ordinary_model);
        ordinaryIcon = layout.findViewById(R.id.iv_ordinary_model);
        ImageView exitView = layout.findViewById(R.id.dialog_exit);
        lowPowerText = layout.findViewById(R.id.tv_low_power_mode);
        ordinaryText = layout.findViewById(R.id.tv_ordinary_model);
        exitView.setOnClickListener(this);
        lowPowerLayout.setOnClickListener(this);
        ordinaryLayout.setOnClickListener(this);

        this.setCanceledOnTouchOutside(true);

        android.view.WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = (int) (display.getWidth() * 0.9);
    }

    /**
     * The two select methods mirror each other. The chosen option gets the pressed frame, its
     * active icon and dark text; the other gets the plain frame, its inactive icon and gray text.
     */
    public void selectLowPowerMode() {
        lowPowerLayout.setBackgroundResource(R.mipmap.frame_pre);
        ordinaryLayout.setBackgroundResource(R.mipmap.frame);
        lowPowerIcon.setImageResource(R.mipmap.set_icon_battery_open_pre);
        ordinaryIcon.setImageResource(R.mipmap.set_icon_battery_close);
        lowPowerText.setTextColor(context.getResources().getColor(R.color.style_dark_text_color));
        ordinaryText.setTextColor(context.getResources().getColor(R.color.style_gray_1_text_color));
    }

    public void selectOrdinaryMode() {
        lowPowerLayout.setBackgroundResource(R.mipmap.frame);
        ordinaryLayout.setBackgroundResource(R.mipmap.frame_pre);
        lowPowerIcon.setImageResource(R.mipmap.set_icon_battery_open);
        ordinaryIcon.setImageResource(R.mipmap.set_icon_battery_close_pre);
        lowPowerText.setTextColor(context.getResources().getColor(R.color.style_gray_1_text_color));
        ordinaryText.setTextColor(context.getResources().getColor(R.color.style_dark_text_color));
    }

    /**
     * 显示dialog
     *
     * @param mode 0:低电量待机
     *             1：普通模式
     */
    public void showWithMode(int mode) {
        // show() must come first, because on the first display it runs onCreate, which finds the
        // views the select methods use. Any mode other than 0, e.g. 2, falls through to ordinary.
        show();
        if (mode == 0) {
            selectLowPowerMode();
        } else {
            selectOrdinaryMode();
        }
    }

    /**
     * Dismissal is requested before the listener runs. Exit dismisses without calling the
     * listener, so the caller receives no mode in that case.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_exit) {
            dismiss();
        } else if (v.getId() == R.id.ll_low_power_mode) {
            selectLowPowerMode();
            dismiss();
            listener.onModelSelected(0);
        } else if (v.getId() == R.id.ll_ordinary_model) {
            selectOrdinaryMode();
            dismiss();
            listener.onModelSelected(1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initView();
    }

    /**
     * Receives 0 for low-power standby or 1 for ordinary, the same codes showWithMode accepts.
     */
    public interface ModelSelectListener {
        void onModelSelected(int mode);
    }
}
