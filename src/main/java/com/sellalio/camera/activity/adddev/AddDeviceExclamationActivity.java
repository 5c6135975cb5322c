package com.sellalio.camera.activity.adddev;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalio.camera.R;

import app.util.StatusBarUtil;
import app.util.StatusBarUtils;

/**
 * Says that the camera under the "devSn" extra is already bound to another account. Both buttons
 * close the screen; the add-device screens before it have finished already.
 */
public class AddDeviceExclamationActivity extends Activity {
    @BindView(R.id.goHomeBtn)
    public Button goHomeBtn;
    @BindView(R.id.receive_top)
    public RelativeLayout receiveTop;
    @BindView(R.id.tv_binduser)
    public TextView tvBinduser;

    @OnClick({R.id.goHomeBtn, R.id.goHomeBtns})
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_hasbind);
        ButterKnife.bind(this);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(this, true);
        StatusBarUtil.setTitleBarPadding(this, receiveTop);
        String devSn = getIntent().getStringExtra("devSn");
        tvBinduser.setText(getString(R.string.dev_bound_by_other, devSn == null ? "" : devSn));
    }
}
