/*
 * Shows a notice about video encryption with two buttons: exit, or continue to setting a password
 * for the device. The tip is built as HTML from three strings so that the middle one is coloured
 * differently from the text around it. Continuing puts AppConfig.deviceSn and the id field into a
 * new DevicesBean, passes it to VideoSetPwdActivity under the "deviceBean" extra and closes this
 * screen.
 */
package com.sellalio.camera.activity.adddev;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.VideoSetPwdActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;

import app.util.AppConfig;
import app.util.AppUtil;

public class AddEncryptedDevActivity extends BaseActivity {
    @BindView(R.id.btnContinueOpen)
    public Button btnContinueOpen;
    @BindView(R.id.btnExit)
    public Button btnExit;
    @BindView(R.id.smart_tip)
    public TextView smartTip;

    /**
     * Never assigned in the shown code, so the bean sent on continue carries an empty id.
     */
    private String id = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_addencryted_dev);
        setTvTitle(getString(R.string.tv_video_encryption));

        // The back button is hidden, which leaves the exit button and the system back as ways off
        // this screen.
        setBackBtnVisibility(View.GONE);

        String text1 = getString(R.string.add_encry_1);
        String text2 = getString(R.string.add_encry_2);
        String text3 = getString(R.string.add_encry_3);
        String html = "<font color='#222222'>" + text1
                + "</font><font color='#49a6f6'>" + text2
                + "</font><font color='#222222'>" + text3;
        smartTip.setText(Html.fromHtml(html));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.btnContinueOpen, R.id.btnExit})
    public void onViewClicked(View view) {
        // This local shadows the field; the bean below reads the field through this.id.
        int id = view.getId();
        if (id == R.id.btnExit) {
            // 退出
            finish();
        } else if (id == R.id.btnContinueOpen) {
            // Only the continue path is guarded, so a quick second tap cannot open the password
            // screen twice.
            if (AppUtil.isFastClick()) {
                return;
            }
            DevicesBean devicesBean = new DevicesBean();
            devicesBean.setSn(AppConfig.deviceSn);
            devicesBean.setId(this.id);
            Intent alarm_intent = new Intent(AddEncryptedDevActivity.this, VideoSetPwdActivity.class);
            alarm_intent.putExtra("deviceBean", devicesBean);
            startActivity(alarm_intent);
            // Finishing after startActivity removes this notice from the back stack.
            finish();

        }
    }
}
