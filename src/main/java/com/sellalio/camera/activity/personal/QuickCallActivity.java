/*
 * Lists the user's quick-call contacts, lets the user add, edit and delete them through
 * ContactCallHelper, and opens the dialer for a tapped contact. The helper reports back through
 * the ContactCallback methods here: a successful add, edit or delete reloads the whole list
 * through initData, and onGetAllListSuc or onGetAllListErr then hides the loading dialog and the
 * pull-to-refresh spinner. Each row has a swipe menu with edit and delete, the title's right icon
 * starts an add, and tapping a row checks CALL_PHONE before dialing.
 */
package com.sellalio.camera.activity.personal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.prilalix.views.ContactPersonDialog;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.ContactAddBean;
import com.sellalio.camera.bean.ContactPersonBean;
import com.sellalio.camera.bean.ContactPersonsBean;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.callback3.ContactCallback;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.annotation.NonNull;

import app.util.AppConfig;
import app.util.Logger;
import app.util.ToastUtil;

import app.api3.ContactCallHelper;

import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;

import app.popup.LoadingDialog;

import androidx.core.content.ContextCompat;

public class QuickCallActivity extends BaseActivity implements BaseActivity.OnRightTitleClickListener,
        ContactPersonDialog.ContactSubmitListener, SwipeRefreshLayout.OnRefreshListener, ContactCallback {

    /**
     * Created over personBeans in initListView; onGetAllListSuc replaces its data after every
     * load.
     */
    private BaseRecyclerAdapter<ContactPersonBean> mAdapter;
    @BindView(R.id.recyclerView)
    public SwipeRecyclerView recyclerView;
    @BindView(R.id.refreshLay)
    public SwipeRefreshLayout refreshLay;
    @BindView(R.id.no_contact_lay)
    public TextView noContactLay;
    /**
     * One dialog serves both add and edit; this activity is set as its submit listener in
     * initListView.
     */
    private ContactPersonDialog personDialog;
    private ContactCallHelper contactHelper;
    private LoadingDialog loadingDialog;

    /**
     * Compared in onRequestPermissionsResult so that only results of the CALL_PHONE request open
     * the settings prompt.
     */
    private final int CALL_PHONE_CODE = 1000;

    private CopyOnWriteArrayList<ContactPersonBean> personBeans = new CopyOnWriteArrayList<>();

    /**
     * Every row gets the same right-side menu, and items are indexed in the order they are added,
     * so edit is position 0 and delete is position 1, which matches the checks in
     * mMenuItemClickListener.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // 各种文字和图标属性设置。
            SwipeMenuItem editItem = new SwipeMenuItem(QuickCallActivity.this).
                    setBackgroundColor(getResources().getColor(R.color.style_bright_color))
                    .setText(getString(R.string.tv_edit))
                    .setTextColor(Color.WHITE)
                    .setTextSize(16)
                    .setWidth(160)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(editItem); // 添加一个按钮到右侧侧菜单。
            SwipeMenuItem deleteItem = new SwipeMenuItem(QuickCallActivity.this).
                    setBackgroundColor(getResources().getColor(R.color.style_red_2_color))
                    .setText(getString(R.string.delete))
                    .setTextColor(Color.WHITE)
                    .setTextSize(16)
                    .setWidth(160)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
        }
    };

    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The menu is closed before acting, so the row slides back whether or not the
            // following dialog is confirmed.
            menuBridge.closeMenu();
            // adapterPosition indexes the adapter's current list: swiping the third row and
            // tapping delete gives adapterPosition 2 and menu position 1, so actionDelView gets
            // the third contact.
            ContactPersonBean bean = mAdapter.getItem(adapterPosition);
            Logger.i("QuickCallActivity", "menuBridge.getPosition() = " + bean.getLinkman());
            if (menuBridge.getPosition() == 0) {
                actionEditView(bean);

            } else if (menuBridge.getPosition() == 1) {
                actionDelView(bean, adapterPosition);

            }
        }
    };

    /**
     * Only the positive button sends a delete; the negative button's empty handler leaves the list
     * untouched.
     */
    private void actionDelView(ContactPersonBean bean, int position) {
        new RuleDialog(this).create()
                .setTitle(getString(R.string.add_wifi_tip))
                .setMessage(getString(R.string.tv_delete_this_contact))
                .setPositiveButton(getString(R.string.label_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The loading dialog stays up until the reload started by onDelContactSuc
                        // delivers its list, or until onDelContactFailed hides it.
                        loadingDialog.show();
                        // The list is shared between deletes, so clearing it first makes each
                        // request carry only the id of the contact just confirmed.
                        delContacts.clear();
                        delContacts.add(bean.getId());
                        contactHelper.deleteContacts(delContacts);
                    }
                })
                .setNegativeButton(getString(R.string.cancel_text), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    private void actionEditView(ContactPersonBean bean) {
        personDialog.setPerson(bean);
    }

    /**
     * Reused for every delete request and holds a single id at a time.
     */
    public ArrayList<String> delContacts = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_quick_call);
        setTvTitle(getString(R.string.one_touch_call));
        // The right title icon is the add button; its taps reach onRightTitleItemClock through the
        // listener registered next.
        setRight(R.mipmap.nav_btn_add);
        setRightClickListener(this);
        // The loading dialog and the helper must exist before initData, which shows the dialog and
        // starts the first load.
        loadingDialog = new LoadingDialog(this);
        contactHelper = new ContactCallHelper(this);
        initData();
        initListView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets the shared AppConfig.clickEnabled flag back to true each time this screen stops.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (contactHelper != null) {
            contactHelper.clear2();
        }
    }

    @Override
    public void onRightTitleItemClock() {
        // Passes null where actionEditView passes the swiped contact.
        personDialog.setPerson(null);
    }

    private void callThePhone(String phoneNum) {
        // Without CALL_PHONE the tap only shows the explanation dialog and no number is dialed;
        // with it, diallPhone opens the dialer.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestPremissions(CALL_PHONE_CODE, Manifest.permission.CALL_PHONE);
        } else {
            diallPhone(phoneNum);
        }
    }

    private void onSettingsClick(View view) {
        PermissionUtils.openAppSettings(this);
    }

    private void initData() {
        // Shown before every fetch; after initData only the two list callbacks hide it, so an add,
        // edit or delete that succeeds keeps it up until the new list arrives.
        loadingDialog.show();
        contactHelper.getAllContacts();
    }


    private void initListView() {
        personDialog = new ContactPersonDialog(this);
        personDialog.setOnContactPersonSumitListener(this);
        refreshLay.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);
        refreshLay.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(this, R.color.style_dark_background_color_dark));
        refreshLay.setOnRefreshListener(this);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // 菜单点击监听。
        recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Each row shows the contact's name and phone number from its bean.
        mAdapter = new BaseRecyclerAdapter<ContactPersonBean>(this, personBeans, R.layout.item_quick_call) {
            @Override
            public void convert(BaseViewHolder holder, ContactPersonBean bean) {
                holder.setText(R.id.tv_name_text, bean.getLinkman());
                holder.setText(R.id.tv_phone_text, bean.getPhone());
            }
        };
        mAdapter.openLoadAnimation(false);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ContactPersonBean bean = mAdapter.getItem(position);
                callThePhone(bean.getPhone());
            }
        });
    }

    private void doRequestPermissions(String[] permissions, int requestCode, View view) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    private void requestPremissions(final int requestCode, final String... permissions) {
        // The dialog cannot be cancelled, so the user must choose between starting the system
        // request and the negative button, which only closes it.
        new RuleDialog(this).create().setCancelable(false)
                .setTitle(getString(R.string.tv_access_request))
                .setMessage(PermissionUtils.getPermissionTips(this, permissions))
                .setPositiveButton(getString(R.string.go_to_open), (view) -> {
                    doRequestPermissions(permissions, requestCode, view);
                })
                .setNegativeButton(getString(R.string.next_time_say), null)
                .show();
    }

    /**
     * ACTION_CALL places the call directly and needs CALL_PHONE; this method does not check the
     * permission itself, which is why the lint warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    public void callPhone(String phone) {
        Intent localIntent = new Intent(Intent.ACTION_CALL);
        localIntent.setData(Uri.parse("tel:" + phone));
        startActivity(localIntent);
    }

    public void diallPhone(String code) {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no permission;
        // for example, "123" becomes tel:123.
        Intent localIntent = new Intent(Intent.ACTION_DIAL);
        localIntent.setData(Uri.parse("tel:" + code));
        startActivity(localIntent);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CALL_PHONE_CODE) {
            // An empty result array, as returned for a cancelled request, shows nothing; only a
            // denial of the first permission, the single one requested with this code, opens the
            // settings prompt.
            if (grantResults != null && grantResults.length > 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    new RuleDialog(this).create().setCancelable(false).setTitle(getString(R.string.tv_access_request)).
                            setMessage(getString(R.string.tv_get_call_phone_permission)).setMessageGravity(Gravity.CENTER).
                            setPositiveButton(getString(R.string.go_to_settings), (view) -> {
                                onSettingsClick(view);
                            }).setNegativeButton(getString(R.string.next_time_say), null).show();
                }
            }
        }

    }

    @Override
    public void onAddSumit(String name, String phone) {
        loadingDialog.show();
        // An add is sent through sendShareSms with the name, the phone number and an empty third
        // argument.
        contactHelper.sendShareSms(name, phone, "");
    }

    @Override
    public void onEditSumit(ContactPersonBean bean) {
        loadingDialog.show();
        // The bean's id is sent with the edited name, phone and description.
        contactHelper.updateContact(bean.getId(), bean.getLinkman(), bean.getPhone(), bean.getDesc());
    }

    @Override
    public void onAddContactSuc(ContactAddBean bean) {
        // Code 5001 hides the loading dialog and shows the contact_already_exists message; any
        // other code reloads the list, and the list callbacks then hide the dialog.
        if (bean.getCode() == 5001) {
            if (loadingDialog != null) loadingDialog.dismiss();
            ToastUtil.showToastPosted(getString(R.string.contact_already_exists));
        } else
            initData();
    }

    @Override
    public void onAddContactFailed(String error) {
        if (loadingDialog != null) loadingDialog.dismiss();
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void onDelContactSuc(BaseBean bean) {
        // The reload keeps the loading dialog up until the list callbacks finish.
        initData();
    }

    @Override
    public void onDelContactFailed(String error) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void onUpdateContactSuc(BaseBean bean) {
        initData();
    }

    @Override
    public void onUpdateContactFailed(String error) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void onGetAllListSuc(ContactPersonsBean bean) {

        // The server's list replaces the adapter's data; an empty list hides the recycler and
        // shows the no-contact text instead.
        mAdapter.setData(bean.getList());
        if (mAdapter.getItemCount() == 0) {
            noContactLay.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noContactLay.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        if (loadingDialog != null)
            loadingDialog.dismiss();

        // The spinner runs only for pull-to-refresh loads, so it is stopped only when it is
        // active.
        if (refreshLay.isRefreshing()) {
            refreshLay.setRefreshing(false);
        }
    }

    @Override
    public void onGetAllListErr(String error) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        // Both indicators are cleared on failure so that neither keeps spinning after the toast.
        if (refreshLay.isRefreshing()) {
            refreshLay.setRefreshing(false);
        }
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reuses initData, so the loading dialog also appears over the spinner.
        initData();
    }

}
