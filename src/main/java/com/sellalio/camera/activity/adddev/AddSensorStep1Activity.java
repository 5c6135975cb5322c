/*
 * Runs the first step of adding a sensor: the user must tick a confirmation option before Next
 * moves on to AddSensorStep2Activity. The ticked state lives in the tag of tvSelected as the
 * string "true" or "false". The toolbar back action and the hardware back key both open the same
 * cancel dialog instead of leaving at once.
 */
package com.sellalio.camera.activity.adddev;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.dialog.CustomDialog;

public class AddSensorStep1Activity extends BaseActivity implements BaseActivity.OnBackClickListener {

    @BindView(R.id.tv_selected)
    public TextView tvSelected;
    @BindView(R.id.btn_next)
    public Button    btnNext;
    @BindView(R.id.ap_dev_logo)
    public ImageView apDevLogo;

    /**
     * Created on first use and reused on later back presses.
     */
    private CustomDialog customDialog;

    private void initDialog() {
        if (customDialog == null) {
            // Cancelling dismisses the dialog and then closes this step.
            customDialog = new CustomDialog(this, 3, new CustomDialog.CancelListener() {
                @Override
                public void onCancel() {
                    customDialog.dismiss();
                    finish();
                }
            });
            // Skips showing the dialog when the activity is already finishing, because it would
            // need a window that is going away.
            if (!isFinishing()) {
                customDialog.show();
            }
        } else {
            if (!isFinishing()) {
                customDialog.show();
            }
        }
    }

    @Override
    public void onBackClick() {
        initDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_add_sensor_step1);
        setTvTitle(getString(R.string.tv_initial_configuration));
        setBackClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish does not run and only the
        // dialog appears.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_selected, R.id.btn_next})
    public void onViewClicked(View view) {
        // The tag is read on every click, including Next, so it must already be set (for example
        // from the layout); calling toString on a missing tag throws.
        String selected = tvSelected.getTag().toString();
        switch (view.getId()) {
            case R.id.tv_selected:
                // Any tag other than "false" counts as ticked, so a click from that state always
                // switches to "false" and the unchecked icon.
                if ("false".equals(selected)) {
                    tvSelected.setTag("true");
                    tvSelected.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.add_setout_btn_check_pre,
                            0, 0, 0);
                } else {
                    tvSelected.setTag("false");
                    tvSelected.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.add_setout_btn_check,
                            0, 0, 0);
                }
                break;
            case R.id.btn_next:
                // Next does nothing until the option is ticked. finish() then removes this step,
                // so back from step 2 does not return here.
                if ("true".equals(selected)) {
                    Intent intent = new Intent(AddSensorStep1Activity.this, AddSensorStep2Activity.class);
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }
}
