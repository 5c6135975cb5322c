/*
 * Shows a modal progress dialog with a title, a bar and a percentage label, which the caller
 * drives through setProgress and setTitleText. The constructor reads the default display before
 * calling initView, which needs it to size the window. Back and outside taps are disabled, so the
 * caller must dismiss the dialog in code.
 */
package com.sellalio.camera.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.CustomHorizontalProgresWithNum;

import app.util.DensityUtils;

public class UpFirmDialog extends Dialog {

    private Display display;//屏幕信息

    private Context context;
    public CustomHorizontalProgresWithNum progressBar;
    public TextView progressText;
    public TextView titleView;

    public UpFirmDialog(Context context){
        super(context, R.style.Theme_dialog);

        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay(); //获取屏幕信息
        initView();
    }

    public void initView(){

        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_up_firm, null);
        this.setContentView(layout);

        this.titleView = layout.findViewById(R.id.dialog_title);
        this.progressText = layout.findViewById(R.id.tv_progress);
        this.progressBar = layout.findViewById(R.id.tool_SeekBar);

        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        android.view.WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Width is 90% of the display width, e.g. 1080 px gives 972 px. Height is a fixed 80 dp
        // converted to pixels for the device density.
        params.width = (int) (display.getWidth()*0.9);
        params.height = DensityUtils.dp2px(getContext(),80.0F);
    }

    /**
     * 设置 进度条的数值
     * @param progress
     */
    public void setProgress(int progress){
        // The bar and the label always show the same value, e.g. 42 sets the bar to 42 and the
        // text to "42%".
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
    }

    /**
     * 设置 text 字体显示的内容
     * @param text
     */
    public void setTitleText(String text){

        titleView.setText(text);
    }
}
