/*
 * Lets the user rename one family member. onCreate fills the text field from the serialized
 * PersonsBean passed as the "persons" extra. The Save title button validates the trimmed text and
 * sends it through FaceInfoUpdateHelper, which answers through the callback methods on this
 * activity; both callbacks close the progress dialog. On success the activity posts a FlagHolder
 * event on EventBus, marks isChanged and leaves through onBackClick, which returns result code 200
 * with the new name under "new_name"; on failure it stays open and shows a toast.
 */
package com.sellalio.camera.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.face.PersonsBean;
import com.sellalio.camera.widget.progress.ZProgressHUD;

import app.api3.FaceInfoUpdateHelper;
import app.callback3.UpdateInfoCallback;
import app.model.FlagHolder;
import app.util.AppConfig;
import app.util.NumberUtils;
import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class FamilayEditNameActivity extends BaseActivity
        implements BaseActivity.OnRightTitleClickListener, UpdateInfoCallback, BaseActivity.OnBackClickListener {


    @BindView(R.id.name_edit_edits)
    public EditText nameEditEdits;
    @BindView(R.id.name_clear)
    public ImageView nameClear;
    private FaceInfoUpdateHelper updataInfoHelper;
    private ZProgressHUD progressHUD;
    /**
     * The launching intent must carry this object, because onCreate reads its name straight away
     * and the save request uses its person_id.
     */
    private PersonsBean mPerson;
    /**
     * Stays false until an update succeeds, so backing out before a successful save sets no
     * result.
     */
    private boolean isChanged = false;
    private String mNewName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.familay_editname_activity);
        setTvTitle(getString(R.string.change_name));
        this.setRight(getString(R.string.save));
        setRightClickListener(this);
        setBackClickListener(this);
        isChanged = false;
        progressHUD = ZProgressHUD.getInstance(this);
        updataInfoHelper = new FaceInfoUpdateHelper(this);
        mPerson = (PersonsBean) this.getIntent().getSerializableExtra("persons");
        nameEditEdits.setText(mPerson.getPerson_name());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Routes the back key through onBackClick so that a completed rename still reports its
            // result; super.onKeyDown then runs as well.
            onBackClick();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reopens the app-wide click gate that the person edit screen closes before starting this
        // one, so that screen's buttons respond again.
        AppConfig.clickEnabled = true;
    }

    @OnClick({R.id.name_clear})
    public void onClick() {
        nameEditEdits.setText("");
    }

    @Override
    public void onRightTitleItemClock() {
        // The text is trimmed, so input made only of spaces counts as empty and is rejected below.
        mNewName = nameEditEdits.getText().toString().trim();
        if ("".equals(mNewName)) {
            ToastUtil.showToastPosted(getString(R.string.name_can_not_be_empty));
            return;
        } else {
            if (!NumberUtils.isLegal(mNewName)) {
                ToastUtil.showToastPosted(getString(R.string.tv_unLegal_string));
                return;
            }
        }
        progressHUD.setMessage(getString(R.string.change_name));
        progressHUD.show();
        // The result arrives later in onUpdataInfoSuc or onUpdataInfoFailed, and each of them
        // closes the progress dialog shown above.
        updataInfoHelper.updatePersonInfo(mPerson.getPerson_id(), mNewName, "OK", 0, null, null, null);
    }

    @Override
    public void onUpdataInfoFailed(String err) {
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        ToastUtil.showToastPosted(getString(R.string.net_noperfect));
    }

    @Override
    public void onUpdataInfoSuc(BaseBean bean) {
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        // Notifies FlagHolder subscribers, including the person edit screen, that the data changed
        // so they reload the member list.
        EventBus.getDefault().post(new FlagHolder());
        isChanged = true;
        onBackClick();
    }

    @Override
    public void onBackClick() {
        if (isChanged) {
            Intent data = new Intent();
            data.putExtra("new_name", mNewName);
            setResult(200, data);
        }
        finish();
    }
}
