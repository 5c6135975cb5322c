/*
 * Loads the list of product types through an AddProductPresenter, shows them in a three-column
 * grid, and routes a tapped product to a binding flow. The activity is the presenter's listener,
 * so results arrive in onAddProductSuccess or onAddProductFail; both stop the refresh spinner, and
 * failures or empty lists swap in a placeholder view. A tap stores the product in the
 * AddDeviceTypeManager singleton and then reads back a network config type, which chooses QR
 * scanning (behind a camera permission request), a Wi-Fi check, or attendance setup. A static
 * instance and several AppConfig globals are shared with the rest of the app; instance lives from
 * onCreate to onDestroy.
 */
package com.sellalio.camera.activity.adddev;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.mvp.bean.AddDeviceBean;
import com.sellalio.camera.activity.adddev.mvp.bean.DataBean;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.BindDevTypeBen;
import com.sellalio.camera.modules.attendance.AttendanceCfgMainActivity;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;

import app.adddevice.AddDeviceTypeManager;
import app.adddevice2.AddProductListener;
import app.adddevice2.AddProductPresenter;
import app.adddevice2.AddProductPresenterImpl;
import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;
import app.util.AppConfig;
import app.util.AppUtil;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The activity itself acts as the grid's item listener, the presenter callback, the
 * pull-to-refresh listener, the placeholder's click listener and the title's right-button
 * listener.
 */
public class AddMultiDevActivity extends BaseActivity implements OnRecyclerItemClickListener,
        AddProductListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseActivity.OnRightTitleClickListener {
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.add_swipe)
    public SwipeRefreshLayout addSwipe;

    /**
     * Starts empty; onAddProductSuccess replaces its data when the server returns a non-empty
     * list.
     */
    public BaseRecyclerAdapter<DataBean> mAdapder;
    public ImageView emptyImage;
    public TextView emptyContent;
    /**
     * Placeholder given to the adapter as its empty view; its image and text are changed to show
     * either a network error or an empty result, and tapping the image fetches again.
     */
    private View notDataView;
    /**
     * Filled from AddDeviceTypeManager on each tap; onItemClick acts only on 2, 5 and 14 for
     * non-zero product types, and any other value makes the tap do nothing.
     */
    private int bindTypeTip;
    public List<BindDevTypeBen> devTypes = new ArrayList<>();
    private AddProductPresenter mAddProductPresenter;

    public String language = "";

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    /**
     * Set in onCreate and reset in onDestroy, so getInstance returns null whenever no such screen
     * is alive.
     */
    public static AddMultiDevActivity instance = null;

    public static AddMultiDevActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_addmulti_dev);
        setTvTitle(getString(R.string.qr_tt));
        setRight(getString(R.string.bind_type_name));
        setRightClickListener(this);
        instance = this;
        // Read once at creation, so a language change while the screen is open is not picked up.
        language = Locale.getDefault().getLanguage();

        // The spinner is shown before the first fetch and is cleared by whichever presenter
        // callback runs.
        addSwipe.setRefreshing(true);
        addSwipe.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);
        addSwipe.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(this, R.color.style_dark_background_color_dark));
        addSwipe.setOnRefreshListener(this);
        //显示列表
        initRecycler();
        mAddProductPresenter = new AddProductPresenterImpl(AddMultiDevActivity.this);
        // Starts the first fetch; the result comes back through onAddProductSuccess or
        // onAddProductFail.
        mAddProductPresenter.addProduct();

        AppConfig.lastRefreshTime = System.currentTimeMillis();
        // These AppConfig globals stay set after this screen closes.
        AppConfig.bindMode = 2;
        // Inflated with the grid's parent for layout params but not attached; addEmptyView
        // attaches it later.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recycler.getParent(), false);
        emptyImage = notDataView.findViewById(R.id.empty_image);
        emptyContent = notDataView.findViewById(R.id.empty_content);
        emptyImage.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter when the screen goes away; instance is cleared too, so getInstance
        // no longer returns a destroyed activity.
        if (mAddProductPresenter != null) {
            mAddProductPresenter.onFinish();
        }
        instance = null;
    }

    /**
     * Goes ahead only with an active Wi-Fi or mobile connection; otherwise it shows a toast and
     * opens the Wi-Fi picker and stays on this screen. If the check throws, the flow goes ahead
     * anyway.
     */
    private void goSmartBind() {
        try {
            boolean isConnected = isNetworkAvailable();
            if (isConnected) {
                initGo();
            } else {
                ToastUtil.showToastPosted(getResources().getString(R.string.add_nonetwifi));
                goWifiSet();
            }
        } catch (Exception e) {
            initGo();
        }
    }

    private void goWifiSet() {
        Intent intent = new Intent();
        // System action that opens the Wi-Fi network picker.
        intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
        startActivity(intent);
    }

    /**
     * Picks the AP Wi-Fi setup when the manager reports that ability, passing the product type
     * along, and the device check screen otherwise. It then closes any live QR screen and this
     * one, so back does not return to the product list.
     */
    private void initGo() {
        if (AddDeviceTypeManager.getInstance().hasDistributionAbility4()) {
            Intent wififIntent = new Intent(AddMultiDevActivity.this, AddApWifiBindStep1Activity.class);
            wififIntent.putExtra("devtype", AddDeviceTypeManager.getInstance().getProductType());
            startActivity(wififIntent);
        } else {
            Intent intent = new Intent(AddMultiDevActivity.this, AddCheckDevActivity.class);
            startActivity(intent);
        }
        if (AddQRcodeActivity.getInstance() != null) {
            AddQRcodeActivity.getInstance().finish();
        }
        this.finish();
    }

    private void initRecycler() {
        // Three columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recycler.setLayoutManager(layoutManager);
        mAdapder = new BaseRecyclerAdapter<DataBean>(this, new ArrayList<>(), R.layout.add_dev_types_item) {
            @Override
            public void convert(BaseViewHolder holder, DataBean data) {
                holder.setText(R.id.tv_name, data.getDev_name());
                ImageView img = (ImageView) holder.getView(R.id.iv_image);
                // The image is loaded each time a cell is bound, so recycled cells are given the
                // right picture.
                ImageLoader.getInstance().loadImage(AddMultiDevActivity.this, img, data.getProduct_image());
            }
        };
        recycler.setAdapter(mAdapder);
        mAdapder.openLoadAnimation(false);
        mAdapder.setOnRecyclerItemClickListener(this);
    }

    /**
     * Routing example: a product with product_type 0 always goes to QR scanning, whatever its
     * config type. With product_type 1 and config type 2, the Wi-Fi check runs; with 5, QR
     * scanning; with 14, attendance setup, after which this screen closes.
     */
    @Override
    public void onItemClick(View view, int position) {
        try {
            // Drops a second tap that comes quickly after the first one.
            if (AppUtil.isFastClick()) return;
            DataBean dataBean = mAdapder.getItem(position);
            if (dataBean != null) {
                DataBean.ProductConfigBean product_config = dataBean.getProduct_config();
                if (product_config != null) {
                    // setDataBean runs before getNetworkConfigType, whose result chooses the route
                    // below.
                    AddDeviceTypeManager.getInstance().setDataBean(dataBean);
                    bindTypeTip = AddDeviceTypeManager.getInstance().getNetworkConfigType();
                    Logger.info("AddMultiDevActivity", "bindTypeTip==>" + bindTypeTip);
                    if (product_config.getProduct_type() == 0) {
                        // Below API 23, camera access is granted at install time, so the QR screen
                        // opens without a runtime request.
                        if (Build.VERSION.SDK_INT < 23) {
                            Intent qrIntent = new Intent(AddMultiDevActivity.this, AddQRcodeActivity.class);
                            qrIntent.putExtra("isScanBind", true);
                            startActivity(qrIntent);
                        } else {
                            getPermission();
                        }
                    } else {
                        if (bindTypeTip == 2) {
                            goSmartBind();
                        } else if (bindTypeTip == 5) {
                            if (Build.VERSION.SDK_INT < 23) {
                                Intent qrIntent = new Intent(AddMultiDevActivity.this, AddQRcodeActivity.class);
                                qrIntent.putExtra("isScanBind", true);
                                startActivity(qrIntent);
                            } else {
                                getPermission();
                            }
                        } else if (bindTypeTip == 14) {
                            startActivity(new Intent(AddMultiDevActivity.this, AttendanceCfgMainActivity.class));
                            this.finish();
                        }
                    }
                } else {
                    ToastUtil.showToastPosted("产品运维有问题，请联系产品客服");
                }
            } else {
                Logger.info("AddMultiDevActivity", "bindTypeTip==>dataBean ==NULL");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks for CAMERA through PermissionX. When it is granted, the QR scan screen opens in
     * scan-bind mode. When it is denied, a dialog that cannot be cancelled offers a jump to the
     * app's settings or a dismissal. The explain-reason callback is empty, so no rationale is
     * shown before the system prompt.
     */
    public void getPermission() {
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            Intent intent = new Intent(AddMultiDevActivity.this, AddQRcodeActivity.class);
                            intent.putExtra("isScanBind", true);
                            startActivity(intent);
                        } else {
                            RuleDialog dialog = new RuleDialog(AddMultiDevActivity.this).create().setCancelable(false);
                            // The message joins the refusal tip around the app name, then lists
                            // the notices for the permissions in
                            // PermissionUtils.grantedPermissions.
                            dialog.setTitle(getString(R.string.tv_access_request))
                                    .setMessage(getString(R.string.permission_refused_tip1) + getString(R.string.app_mn_name) + getString(R.string.permission_refused_tip2)
                                            + "\r\n" + PermissionUtils.getPermissionNotice(AddMultiDevActivity.this, PermissionUtils.grantedPermissions)
                                    )
                                    .setPositiveButton(getString(R.string.go_to_settings), v -> {
                                        goToSettings(v);
                                    })
                                    .setNegativeButton(getString(R.string.next_time_say), null)
                                    .show();
                        }
                    }

                    private void goToSettings(View v) {
                        PermissionUtils.openAppSettings(AddMultiDevActivity.this);
                    }
                });
    }

    /**
     * Shows the network-error placeholder and a toast. Exceptions are swallowed, so a failure here
     * leaves the spinner as it was at that point.
     */
    @Override
    public void onAddProductFail(String s) {
        try {
            addSwipe.setRefreshing(false);
            emptyImage.setImageResource(R.mipmap.blank_img_network);
            emptyContent.setText(getText(R.string.net_err));
            mAdapder.addEmptyView(notDataView);
            ToastUtil.showToastPosted(getString(R.string.net_err));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only code 2000 fills the grid. A non-empty list replaces the data; an empty list shows the
     * no-devices text and a null list shows the network-error text, both over the equipment image.
     * Any other code toasts the server message, and a null bean only stops the spinner.
     */
    @Override
    public void onAddProductSuccess(AddDeviceBean addDeviceBean) {
        try {
            addSwipe.setRefreshing(false);
            if (addDeviceBean != null) {
                int code = addDeviceBean.getCode();
                if (code == 2000) {
                    List<DataBean> data = addDeviceBean.getData();
                    if (data != null) {
                        if (data.size() > 0) {
                            mAdapder.setData(data);
                        } else {
                            emptyImage.setImageResource(R.mipmap.blank_img_equipment);
                            emptyContent.setText(getText(R.string.sensor_no_text));
                            mAdapder.addEmptyView(notDataView);
                        }
                    } else {
                        emptyImage.setImageResource(R.mipmap.blank_img_equipment);
                        emptyContent.setText(getText(R.string.net_err));
                        mAdapder.addEmptyView(notDataView);
                    }
                } else {
                    ToastUtil.showToastPosted(addDeviceBean.getMsg());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRefresh() {
        // Used by both pull-to-refresh and a tap on the placeholder image; each call fetches the
        // whole list again.
        if (mAddProductPresenter != null) mAddProductPresenter.addProduct();
    }

    @Override
    public void onClick(View v) {
        // In the shown code, this listener is set only on the placeholder image; the no-argument
        // onClick above is the back button.
        onRefresh();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Returns true only for a connected Wi-Fi or mobile network and records which one in
     * AppConfig.networkType. Any other network type, no active network, or an exception returns
     * false and leaves that value unchanged.
     */
    private boolean isNetworkAvailable() {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (connMgr == null) {
                return false;
            }
            NetworkInfo activeNetInfo = connMgr.getActiveNetworkInfo();
            if (activeNetInfo != null && activeNetInfo.isConnected()) {
                if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    AppConfig.networkType = ConnectivityManager.TYPE_WIFI;
                    return true;
                } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    AppConfig.networkType = ConnectivityManager.TYPE_MOBILE;
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void onRightTitleItemClock() {
        // The title's right button opens the bind-type screen, with the same fast-click guard as
        // the grid.
        if (AppUtil.isFastClick()) return;
        startActivity(new Intent(AddMultiDevActivity.this, AddBindTypeActivity.class));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Whenever the screen leaves the foreground, the global click flag is set back to enabled.
        AppConfig.clickEnabled = true;
    }
}
