/*
 * Shows a dialog that reports a device's Wi-Fi signal percentage, with a checkbox image and an OK
 * button. initView builds the view and is called from onCreate, so signalText and checkImage stay
 * null until the dialog has been created, and updateSignal must only be called after that. Tapping
 * the image flips its tag between "on" and "off". OK dismisses the dialog and stores, for this
 * deviceId, the opposite of the tag through SpUtils under "devWifiSignal".
 */
package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.bean.WifiSignBean;

import java.util.List;

import androidx.annotation.NonNull;

import app.util.SpUtils;

/**
 * wifi信号强度弱
 */

public class WifiDialog extends Dialog {

    private Context context;
    private Display display;
    public TextView signalText;

    public String deviceId;

    public WifiDialog(@NonNull Context context,String deviceId) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        // The default display is read once here; initView uses it later to size the dialog.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        this.deviceId = deviceId;
    }

    private ImageView checkImage;


    public void initView(){
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_wifi_down, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is 70% of the display width, truncated: a 1080 px wide display gives 756 px.
        params.width = (int) (display.getWidth() * 0.7);

        Button wifi_okBtn = view.findViewById(R.id.wifi_ok);
        signalText = view.findViewById(R.id.tv1);

        checkImage = view.findViewById(R.id.wifi_check);
        // Both listeners are lambdas that forward to the private handlers below, which read
        // checkImage's tag.
        checkImage.setOnClickListener(v->onCheckClicked(v));
        wifi_okBtn.setOnClickListener(v->onConfirmClicked(v));

    }

    private void onCheckClicked(View view) {
        // Any tag other than "off", including none set in the layout, takes the else branch, which
        // shows the unchecked image and stores "off".
        if ("off".equals((String) checkImage.getTag())) {
            checkImage.setImageResource(R.mipmap.wifi_reminder_check_pre);
            checkImage.setTag("on");
        } else {
            checkImage.setImageResource(R.mipmap.wifi_reminder_check);
            checkImage.setTag("off");
        }
    }

    private void onConfirmClicked(View view) {
        dismiss();

        // A ticked box ("on") is saved as "off" and an unticked one as "on", so the stored value
        // is the reverse of the tag.
        if ("on".equals(checkImage.getTag())) {
            SpUtils.putString("devWifiSignal", deviceId, "off");
        }else{
            SpUtils.putString("devWifiSignal", deviceId, "on");
        }

    }

    /**
     * The text is set only when the list holds exactly one entry; an empty list or one with
     * several entries leaves it unchanged. One entry with signal 65 shows the wifi_str prefix
     * followed by "65%".
     */
    public void updateSignal(List<WifiSignBean> list){
        for(int i = 0 ; i < list.size(); i++){
            if(list.size() == 1){

                signalText.setText(context.getString(R.string.wifi_str) + list.get(0).getParams().getWifiSignal() +"%");

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

}
