/*
 * Lists the devices a source device can be migrated to, lets the user pick one and, after a
 * confirmation dialog, asks DevMigratableViewModel to move the data. The source device arrives as
 * the "device_info" intent extra. onCreate runs initView, initListener and initViewModelProvider
 * in that order, and the last one starts the first list fetch once its observers are set. The two
 * LiveData observers drive the rest: the list result switches between the list and an empty or
 * error view, and the migration result closes the screens. Both observers end in finishRefresh,
 * which clears the loading dialog and the pull-down spinner.
 */
package com.sellalio.camera.activity.devconfiguration.migration;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.kotlin.presenter.migrations.DevMigratableViewModel;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.MigrationDevListAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.MigratableListBean;
import com.sellalio.camera.databinding.ActivitySelectMigrationDeviceBinding;

import androidx.core.content.ContextCompat;

import app.dialog.RuleDialog;
import app.popup.LoadingDialog;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

import app.util.Logger;
import app.util.ToastUtil;

/**
 * 类描述：迁移时选择新设备页
 */
public final class SelectMigrationDeviceActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivitySelectMigrationDeviceBinding binding;
    /**
     * Shown before the first list load and before a migration request; finishRefresh dismisses it.
     */
    private LoadingDialog loadingDialog;

    @Nullable
    private DevMigratableViewModel migratableViewModel;

    /**
     * Source device: its id selects which devices are listed and its sn is the migration source.
     * It stays null if the extra is missing, and then no request is ever made.
     */
    private DevicesBean device_info;
    private String TAG = SelectMigrationDeviceActivity.class.getSimpleName();

    /**
     * Holds the listed target devices and the current selection, which the confirm button reads
     * with getCurrentDev.
     */
    private MigrationDevListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectMigrationDeviceBinding.inflate(getLayoutInflater());
        setView(binding.getRoot());
        setTvTitle(getString(R.string.type_choose_dev));

        Serializable serializable = getIntent().getSerializableExtra("device_info");
        if (serializable != null) {
            device_info = (DevicesBean) serializable;
        }

        // Order matters: initView creates mAdapter, and initListener only attaches the item
        // listener if mAdapter exists. initViewModelProvider registers the observers before it
        // triggers the first fetch.
        initView();
        initListener();
        initViewModelProvider();
    }

    @Override
    public void onRefresh() {
        // With no device_info nothing is requested, and the spinner keeps running because only the
        // observers call finishRefresh.
        if (device_info != null) {
            if (migratableViewModel != null)
                migratableViewModel.getMigratableList(this, device_info.getId());
        }
    }

    /**
     * Both observers call this at the end of every response, whether it succeeded or failed, so it
     * ends both kinds of loading indicator.
     */
    private void finishRefresh() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoading();
        }
        if (binding != null && binding.refreshLayout != null)
            binding.refreshLayout.setRefreshing(false);
    }

    private void initListener() {
        if (binding != null && binding.refreshLayout != null)
            binding.refreshLayout.setOnRefreshListener(this);

        if (mAdapter != null) {
            // Picking any item enables the confirm button and gives it the btn_start_shape
            // background; nothing in this class disables it again.
            mAdapter.setItmeClickListener(dataBean -> {
                if (binding != null && binding.btnDetermineMigration != null) {
                    binding.btnDetermineMigration.setEnabled(true);
                }
                if (binding != null && binding.btnDetermineMigration != null) {
                    binding.btnDetermineMigration.setBackground(ContextCompat.getDrawable(SelectMigrationDeviceActivity.this,
                            R.drawable.btn_start_shape));
                }
            });
        }

        if (binding != null && binding.btnDetermineMigration != null) {
            binding.btnDetermineMigration.setOnClickListener(v -> {
                // The selection is read when the button is clicked; with none, a tip toast is
                // shown and nothing else happens.
                MigratableListBean.DataBean selectDev = mAdapter == null ? null : mAdapter.getCurrentDev();
                if (selectDev == null) {
                    ToastUtil.showToast(getString(R.string.tv_selct_dev_migration_tip));
                } else {
                    Logger.i(TAG, "原设备：" + (device_info == null ? null : device_info.getDev_name()) +
                            '-' + (device_info == null ? null : device_info.getSn()) + " --> 迁移至：" +
                            selectDev.getDevice_name() + '-' + selectDev.getSn());

                    // The migration request is sent only after the confirmation dialog's positive
                    // button is pressed.
                    trialPackageReset(selectDev);
                }
            });
        }
    }

    private void initView() {
        loadingDialog = new LoadingDialog(this);

        if (binding != null) {
            binding.refreshLayout.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);
            binding.refreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(this,
                    R.color.style_dark_background_color_dark));
        }

        mAdapter = new MigrationDevListAdapter();
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.setAdapter(mAdapter);
        }

        // The list container stays hidden until a successful response with a non-empty list
        // arrives.
        if (binding != null && binding.rlMainLay != null)
            binding.rlMainLay.setVisibility(View.GONE);
    }

    private void initViewModelProvider() {
        migratableViewModel = new ViewModelProvider(this).get(DevMigratableViewModel.class);
        if (migratableViewModel != null) {
            if (migratableViewModel.migratableListModel != null) {
                migratableViewModel.migratableListModel.observe(this, bean -> {
                    Logger.i(TAG, "getMigratableList() observer  => " + new Gson().toJson(bean));
                    // Only code 2000 takes the data branch; every other code goes to the error
                    // state below.
                    if (bean.getCode() == 2000) {
                        // An empty list shows the no-data view with the convert image. For
                        // example, size 0 gives the empty state and size 3 shows the list. A null
                        // list also falls into the else branch and shows the list container.
                        if (bean.getData() != null && bean.getData().size() == 0) {
                            if (binding != null && binding.rlMainLay != null)
                                binding.rlMainLay.setVisibility(View.GONE);
                            if (binding != null && binding.llNoDataLay != null)
                                binding.llNoDataLay.setVisibility(View.VISIBLE);
                            if (binding != null && binding.ivErrImage != null)
                                binding.ivErrImage.setImageResource(R.mipmap.blank_img_convert);
                            if (binding != null && binding.tvErrMsg != null)
                                binding.tvErrMsg.setText(getString(R.string.tv_no_eligible_devices_migration));
                        } else {
                            if (binding != null && binding.rlMainLay != null)
                                binding.rlMainLay.setVisibility(View.VISIBLE);
                            if (binding != null && binding.llNoDataLay != null)
                                binding.llNoDataLay.setVisibility(View.GONE);
                        }


                        if (mAdapter != null) {
                            // Replaces the adapter's list with the returned data rather than
                            // appending to it.
                            mAdapter.setNewInstance(bean.getData());
                        }
                    } else {
                        // On a failure code the old list is cleared and the network error view is
                        // shown, and the toast shows the message followed by " - [code]".
                        if (mAdapter != null)
                            mAdapter.setNewInstance(null);
                        if (binding != null && binding.rlMainLay != null)
                            binding.rlMainLay.setVisibility(View.GONE);
                        if (binding != null && binding.llNoDataLay != null)
                            binding.llNoDataLay.setVisibility(View.VISIBLE);
                        if (binding != null && binding.ivErrImage != null)
                            binding.ivErrImage.setImageResource(R.mipmap.blank_img_network);
                        if (binding != null && binding.tvErrMsg != null)
                            binding.tvErrMsg.setText(getString(R.string.net_err_and_try));


                        ToastUtil.showToast(bean.getMsg() + " - [" + bean.getCode() + "]");
                    }
                    finishRefresh();
                });
            }
        }

        if (migratableViewModel != null && migratableViewModel.migratableModel != null) {
            // On code 2000 it closes the MainDevInfoMigrationActivity instance returned by its
            // companion, if there is one, and then this screen. Any other code only shows a toast,
            // so the user can try again.
            migratableViewModel.migratableModel.observe(this, bean -> {
                if (bean.getCode() == 2000) {
                    ToastUtil.showToast(getString(R.string.tv_device_info_migration_succeeded));
                    Activity mainActivity = MainDevInfoMigrationActivity.Companion.getInstance();
                    if (mainActivity != null) {
                        mainActivity.finish();
                    }
                    finish();
                } else {
                    ToastUtil.showToast(bean.getMsg() + " [" + bean.getCode() + "]");
                }
                finishRefresh();
            });
        }

        // The first load happens here, after both observers exist, so the response cannot be
        // missed. The loading dialog it shows is dismissed by the list observer.
        if (device_info != null) {
            if (this.loadingDialog != null) {
                this.loadingDialog.showLoading();
            }
            if (migratableViewModel != null) {
                migratableViewModel.getMigratableList(this, device_info.getId());
            }
        }
    }

    /**
     * Built lazily on the first confirm tap and reused for later taps.
     */
    private RuleDialog ruleDialog;

    private void trialPackageReset(MigratableListBean.DataBean selectDev) {
        if (ruleDialog == null) {
            ruleDialog = new RuleDialog(this)
                    .create()
                    .setTitle(getString(R.string.tip_title))
                    .setMessage(getString(R.string.tv_trial_package_will_be_reset))
                    .setPositiveButton(getString(R.string.ok_text), view -> {
                        // Sends the source sn, the target sn and the target firm_id; the
                        // migrationModel observer handles the result.
                        if (loadingDialog != null) {
                            loadingDialog.showLoading();
                        }
                        if (device_info != null && migratableViewModel != null) {
                            migratableViewModel.setDeviceMigrate(this,
                                    device_info.getSn(), selectDev.getSn(), selectDev.getFirm_id());
                        }
                    })
                    .setNegativeTextColor(getResources().getColor(R.color.style_gray_1_text_color))
                    .setNegativeButton(getString(R.string.cancel_text), null);
        }
        // Shows the dialog, whether it was just built or reused from an earlier tap.
        if(null != ruleDialog)
            ruleDialog.show();
    }

}
