/*
 * Lets the user type a new label name and asks AddDevGroupViewModel to create a device group with
 * it. Clicking the complete button checks, in order, that the name is not empty, passes
 * NumberUtils.isValidLabelName, and does not exactly match a group in the list passed through the
 * Intent. Only then is the loading dialog shown and the request made. The activity also implements
 * the group callback methods, which close the dialog and either post a GroupSelection event and
 * finish, or show an error toast.
 */
package com.sellalio.camera.activity.homepage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.kotlin.presenter.labels.AddDevGroupViewModel;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.devgroup.AddGroupsBean;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;
import com.sellalio.camera.databinding.ActivityCreateLableBinding;

import java.util.List;

import app.model.GroupSelection;

import devgroup.DevGroupCallback;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppConfig;
import app.util.Logger;
import app.util.NumberUtils;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

import app.popup.LoadingDialog;

/**
 * 标签创建界面
 */
public class LabelCreateActivity extends AppCompatActivity implements DevGroupCallback, View.OnClickListener {
    /**
     * Simple class name, used as the log tag.
     */
    private String TAG = this.getClass().getSimpleName();

    /**
     * Existing groups read from the "AllLablesBean" Intent extra; may be null, which skips the
     * duplicate check.
     */
    public List<DevGroupsBean.DataBean> allLablesBean;
    public LoadingDialog loadingDialog;
    public AddDevGroupViewModel viewModel;

    public ActivityCreateLableBinding mBinding;

    private void setLinstener() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.llCompleteLay.setOnClickListener(this); //确定
        mBinding.ivClear.setOnClickListener(this); //清除 X 号
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://关闭界面
                finish();
                break;
            case R.id.iv_clear:
                // Clears only the text field; nothing is sent.
                mBinding.edLableName.setText("");
                break;
            case R.id.ll_complete_lay:
                String lableName = mBinding.edLableName.getText().toString();
                createNewLable(lableName);
                break;
        }
    }

    private void createNewLable(String lableName) {
        if (TextUtils.isEmpty(lableName)) {
            ToastUtil.showToastPosted(getString(R.string.tv_lable_not_empty));
            return;
        }
        if (!NumberUtils.isValidLabelName(lableName)) {
            ToastUtil.showToastPosted(getString(R.string.tv_special_symbols_not_currently_supported));
            return;
        }
        // The comparison uses String.equals, so it is case-sensitive: with an existing "Home", the
        // name "Home" is rejected but "home" passes.
        if (allLablesBean != null && allLablesBean.size() > 0) {
            for (DevGroupsBean.DataBean bean : allLablesBean) {
                if (bean.getGroupName().equals(lableName)) {
                    ToastUtil.showToastPosted(getString(R.string.tv_already_exists_same_name));
                    return;
                }
            }
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        Logger.info(TAG, "lableName :" + lableName);
        viewModel.createDevGroup(lableName);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCreateLableBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightStatusBar(this, true);
        StatusBarUtils.setTitlePadding(this, mBinding.rlTitleLay);
        // Registered here and unregistered in onDestroy, so the two calls stay paired over the
        // activity's lifetime.
        BaseApplication.getInstance().dataComponent.register(this);
        allLablesBean = (List<DevGroupsBean.DataBean>) getIntent().getSerializableExtra("AllLablesBean");
        loadingDialog = new LoadingDialog(this);
        // The view model is given this activity as its constructor argument.
        viewModel = new AddDevGroupViewModel(this);

        setLinstener();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().dataComponent.unregister(this);
    }

    @Override
    public void OnCreateDevGroupSuc(@NotNull AddGroupsBean addGroupsBean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        EventBus.getDefault().post(new GroupSelection());
        finish();
    }

    @Override
    public void OnCreateDevGroupFailed(@Nullable AddGroupsBean addGroupsBean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // A failure bean with code 5004 gets the special-symbols message; a null bean or any other
        // code gets the generic network error.
        if (addGroupsBean != null && addGroupsBean.getCode() == 5004) {
            ToastUtil.showToast(getString(R.string.tv_special_symbols_not_currently_supported));
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets the shared click flag back to true every time this screen stops.
        AppConfig.clickEnabled = true;
    }


}
