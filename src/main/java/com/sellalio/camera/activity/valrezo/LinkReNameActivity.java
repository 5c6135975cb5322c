/*
 * Lets the user edit a link name and return it to the calling screen. A name passed in the
 * "linkName" extra is shown in the text field. The title-bar right action sends the trimmed text
 * back under the same key. The shared AppConfig.clickEnabled flag blocks repeat taps until onStop
 * sets it back.
 */
package com.sellalio.camera.activity.valrezo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;

import app.util.AppConfig;

/**
 * 重命名
 */
public class LinkReNameActivity extends BaseActivity implements BaseActivity.OnRightTitleClickListener {

    @BindView(R.id.edit_edits)
    public EditText editEdits;
    @BindView(R.id.et_clear)
    public ImageView etClear;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_link_rename);
        setTvTitle(getString(R.string.link_add_setname));
        setRight(getString(R.string.link_add_scenes_go));
        setRightClickListener(this);

        // Prefill only when the caller passed a non-empty name; otherwise the field is left as it
        // is.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("linkName"))) {
            editEdits.setText(getIntent().getStringExtra("linkName"));
        }
    }

    @OnClick(R.id.et_clear)
    public void onViewClicked() {
        editEdits.setText("");
    }

    @Override
    public void onRightTitleItemClock() {
        if(AppConfig.clickEnabled){
            // Cleared before the result is built so a second tap before the screen closes does
            // nothing; onStop sets it back to true.
            AppConfig.clickEnabled = false;
            String linkName = editEdits.getText().toString().trim();
            Intent intent = new Intent();
            intent.putExtra("linkName", linkName);
            // The caller reads the name from the "linkName" extra with result code 101; an empty
            // or all-blank field gives an empty string.
            setResult(101, intent);
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //恢复可点击状态
        AppConfig.clickEnabled = true;
    }
}
