/*
 * Lets the user edit a device's name and submit it to a helper that reports back through the
 * success and error callbacks. The device serial and current name come from the "device_info"
 * intent extra and prefill the input. Input is limited to 20 characters, and any inserted text
 * containing a character matched by a fixed pattern is rejected. On success the activity
 * broadcasts the new name, refreshes the home screen, caches the name by serial, returns it to the
 * caller and closes. Submission only works when the extra was present, because the helper and
 * loading dialog are created only in that case.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.FirmVersionBean;

import app.callback3.DevSetNameCallback;
import app.device.event.DeviceEventSender;
import app.popup.LoadingDialog;
import app.api3.DevSetHelper;
import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改设备名字
 */
public class DevSetNameActivity extends BaseActivity implements DevSetNameCallback {

    @BindView(R.id.edit_edits)
    public EditText editEdits;
    @BindView(R.id.et_clear)
    public ImageView etClear;
    @BindView(R.id.yellow_next)
    public Button yellowNext;
    /**
     * Created only when the device_info extra is present; it stays null otherwise, and onClick
     * then silently ignores the save button.
     */
    public DevSetHelper setMainHelper;
    public String devSn;
    /**
     * Holds the prefilled name first, then the trimmed text captured on each save tap; the success
     * callback broadcasts this value.
     */
    public String newDevName = null;
    private LoadingDialog loadingDialog;
    @OnClick({R.id.et_clear, R.id.yellow_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_clear:
                editEdits.setText("");
                break;
            case R.id.yellow_next:
                // Trimming means "  Cam 1 " is sent as "Cam 1", and input that is only spaces
                // becomes empty and triggers the empty-name toast.
                newDevName = editEdits.getText().toString().trim();
                if (TextUtils.isEmpty(newDevName)) {
                    ToastUtil.showToastPosted(getString(R.string.dev_setname_emty));
                } else if (setMainHelper != null && loadingDialog != null) {
                    loadingDialog.show();
                    setMainHelper.setDevName(devSn, newDevName);
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_dev_setname);
        setTvTitle(getString(R.string.set_name));
        // A missing extra leaves devSn null and skips the helper, dialog and length-warning
        // listener, though the input filters below still apply.
        DevicesBean devicesBean = (DevicesBean) getIntent().getSerializableExtra("device_info");
        if (devicesBean != null) {
            newDevName = devicesBean.getDev_name();
            devSn = devicesBean.getSn();
            if (newDevName != null) {
                editEdits.setText(newDevName);
            } else {
                editEdits.setHint(getString(R.string.set_hint_name));
            }
            // Moves the cursor to the end of the prefilled name so typing appends to it.
            Editable etext = editEdits.getText();
            if (etext instanceof Spannable) {
                Selection.setSelection(etext, etext.length());
            }
            setMainHelper = new DevSetHelper(this);

            loadingDialog = new LoadingDialog(this);
            loadingDialog.setColor(R.color.style_blue_2_color);

            setTextChangedListener();
        }

        setEditTextInhibitInputSpeChat(editEdits);

        try {
            editEdits.setFocusable(true); /*设置TextView能否聚焦*/
            editEdits.setFocusableInTouchMode(true); /*设置TextView能否聚焦*/
            editEdits.requestFocus(); /*请求焦点*/

            // The keyboard request is posted 200 ms later, because while onCreate runs the input
            // view is not yet attached to a window.
            editEdits.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputManager =
                            (InputMethodManager) DevSetNameActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(editEdits, 0);
                }
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Calls clear2 on the helper if it exists, then dismisses the dialog and drops it so no
     * callback arriving afterwards shows it again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (setMainHelper != null) {
            setMainHelper.clear2();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onErrorFirmVersion(String msg) {

    }

    @Override
    public void onSuccFirmVersion(FirmVersionBean data) {

    }

    @Override
    public void onReqSetNameSuccess(BaseBean data) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Sends newDevName, the value captured when save was tapped, while the cache and the
        // returned extra below read the field's current text.
        DeviceEventSender.getInstance().sendDeviceNameChanged(devSn, newDevName);
        ToastUtil.showToastPosted(getString(R.string.change_dev_name_suc));
        HomeActivity home = HomeActivity.getInstance();
        if (home != null) {
            home.refresh(0);
        }
        // Cache entry keyed by device serial; an existing entry for the same serial is replaced by
        // the new name.
        AppConfig.deviceNames.put(devSn, editEdits.getText().toString().trim());

        Intent intent = new Intent();
        intent.putExtra("name", editEdits.getText().toString().trim());
        //传递参数返回给上一页面 取值方式跟传值一样
        this.setResult(20, intent);
        finish();
    }

    /**
     * A response with code 5004 shows the unsupported-symbols message; a null bean or any other
     * code shows the generic network-error message.
     */
    @Override
    public void onReqSetMameError(BaseBean bean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (bean != null && bean.getCode() == 5004) {
            ToastUtil.showToastPosted(getString(R.string.tv_special_symbols_not_currently_supported));
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    // 为当前输入控件注册监听事件
    private void setTextChangedListener() {

        editEdits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.i("addTextChangedListener", "beforeTextChanged s : " + s + " , count : " + count);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.i("addTextChangedListener", "onTextChanged s : " + s + " , count : " + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                // Because the length filter caps input at 20, this fires only when the text is
                // exactly 20 characters, for example on typing the 20th. The prefilled name never
                // triggers it, since the listener is added after setText.
                if (name.length() >= 20) {
                    ToastUtil.showToastPosted(getString(R.string.longer_than_20_characters));
                }
                Logger.i("addTextChangedListener", "afterTextChanged s : " + s.toString());

            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.clickEnabled = true;
    }


    //设置禁止输入特殊字符
    public void setEditTextInhibitInputSpeChat(EditText editText) {
        // Returning "" discards the whole inserted chunk, while returning null keeps it unchanged.
        InputFilter emojiFilter = new InputFilter() {
            Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
               // The pattern is searched across all of source, so pasting text with even one
               // matching character inserts nothing at all.
               Matcher emojiMatcher = pattern.matcher(source);
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters declared in the layout; the pattern filter runs first,
        // then the 20-character LengthFilter trims whatever it lets through.
        editText.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(20)});
    }
}
