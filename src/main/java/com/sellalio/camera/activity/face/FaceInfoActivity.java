/*
 * Shows the people registered in one device's face attendance group as a searchable list that is
 * grouped by letter, and lets the user delete a person or open the register screen. onCreate reads
 * the device, starts the device link on a pool thread, builds the list and asks the
 * FaceAttendanceSession for the group. onGroupId stores the group id and requests the persons, and
 * onGroupPersonsBack hands the result to the UI thread to be shown. mList holds every fetched
 * person and mUpList holds the filtered, sorted rows that the adapter and header decoration both
 * read. Opening the register screen releases the session, and onActivityResult creates a new one.
 */
package com.sellalio.camera.activity.face;

import MNSDK.MNJni;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.prilalix.views.ClearEditText;
import com.prilalix.views.TitleItemDecoration;
import com.prilalix.views.WaveSideView;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.FaceInfoSortAdapter;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.attendance.AdBaseBean;
import com.sellalio.camera.bean.attendance.AdCreatePerson;
import com.sellalio.camera.bean.attendance.AdImagesBean;
import com.sellalio.camera.bean.attendance.AdPersonBean;
import com.sellalio.camera.bean.attendance.AdPersonsBean;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.support.FaceAttendanceSession;

import app.popup.LoadingDialog;

import app.util.AppConfig;
import app.util.DeviceUtils;
import app.util.LetterComparator;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.PinyinUtils;
import app.util.SpUtils;
import app.util.StorageDirs;
import app.util.ToastUtil;

public class FaceInfoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseActivity.OnRightTitleClickListener, FaceAttendanceSession.FaceCallback {
    private String TAG = FaceInfoActivity.class.getSimpleName();
    @BindView(R.id.filter_lay)
    public LinearLayout filterLay;
    @BindView(R.id.main_frame_lay)
    public FrameLayout mainFrameLay;
    @BindView(R.id.filter_edit)
    public ClearEditText filterEdit;
    @BindView(R.id.recyclerView)
    public SwipeRecyclerView recyclerView;
    @BindView(R.id.sideBar)
    public WaveSideView sideBar;
    @BindView(R.id.no_face_lay)
    public TextView noFaceLay;
    @BindView(R.id.refreshLay)
    public SwipeRefreshLayout refreshLay;

    /**
     * Holds the full result of the last persons fetch; filterData and handleDeleteResult rebuild
     * mUpList from it.
     */
    public ArrayList<AdPersonBean> mList = new ArrayList<>();
    /**
     * The adapter and TitleItemDecoration get this same instance in initListView, so it is always
     * cleared and refilled, never reassigned.
     */
    public ArrayList<AdPersonBean> mUpList = new ArrayList<>();
    public FaceInfoSortAdapter mAdapter;
    private LetterComparator mComparator;
    private TitleItemDecoration mDecoration;
    private LinearLayoutManager manager;
    /**
     * Static cached pool shared by every instance; it runs the device link check and one download
     * task per person image.
     */
    public static ExecutorService threadPool = Executors.newCachedThreadPool();
    private DevicesBean mDevice;

    private FaceAttendanceSession faceGroupManager;
    private LoadingDialog loadingDialog;
    private String mGroupId;
    /**
     * Set true when a persons result arrives, and false when a fetch starts or a Get_Persons
     * request fails.
     */
    private boolean isGetPersonSuc = false;

    /**
     * create swipe menu.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        // Gives every row a single right-side delete item, red, 160 wide and as tall as the row.
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int i) {
            SwipeMenuItem closeItem = new SwipeMenuItem(FaceInfoActivity.this)
                    .setBackgroundColor(getResources().getColor(R.color.style_red_2_color))
                    .setText(getString(R.string.delete)) // 文字。
                    .setTextColor(Color.WHITE) // 文字颜色。
                    .setTextSize(16) // 文字大小。
                    .setWidth(160)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(closeItem);
        }
    };

    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // adapterPosition indexes the adapter's current, possibly filtered list, not mList.
            // The id is kept in mDelPersonId so handleDeleteResult can find the row once
            // onDelPersonBack answers.
            menuBridge.closeMenu();
            AdPersonBean bean = (AdPersonBean) mAdapter.getItem(adapterPosition);
            Logger.i("QuickCallActivity", "" + "menuBridge.getPosition() = " + bean.getName());

            if (loadingDialog != null) {
                loadingDialog.show();
            }
            mDelPersonId = bean.getPersonID();
            faceGroupManager.deletePerson(bean.getPersonID());
        }
    };

    /**
     * Rebuilds mUpList from mList: an empty query restores every person, and persons with a null
     * name are skipped.
     */
    private void filterData(String filterStr) {
        mUpList.clear();
        if (TextUtils.isEmpty(filterStr)) {
            mUpList.addAll(mList);
        } else {
            for (AdPersonBean bean : mList) {
                String name = bean.getName();
                if (name == null) {
                    continue;
                }
                // A name matches if it contains the query, or if its pinyin starts with the query
                // as returned, in lower case or in upper case. The query itself is not
                // case-folded, so if getPinyin gives "ZHANGSAN", "zh" matches through the
                // lower-case form.
                if (name.contains(filterStr.toString()) || name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getPinyin(name).startsWith(filterStr.toString()) || PinyinUtils.getPinyin(name).toLowerCase().startsWith(filterStr.toString()) || PinyinUtils.getPinyin(name).toUpperCase().startsWith(filterStr.toString())) {
                    mUpList.add(bean);
                }
            }
        }
        // Created lazily because typing can trigger a filter before any persons result has built a
        // comparator.
        if (mComparator == null) {
            mComparator = new LetterComparator();
        }
        Collections.sort(mUpList, mComparator);
        mAdapter.updateList(mUpList);
    }

    private void syncFaceData() {
        // Runs on the plain thread started in initData, not on threadPool.
        DeviceUtils.initDefaults(this);
    }

    /**
     * Load information.
     */
    private void initData() {
        // The launching intent must carry a "device" extra; the next line dereferences it without
        // a check.
        mDevice = (DevicesBean) getIntent().getSerializableExtra("device");
        // Any nonzero authority passes true as isShare.
        boolean bean = mDevice.getAuthority() == 0 ? false : true;
        linkToStartTask(mDevice.getSn(), bean);
        new Thread(this::syncFaceData).start();

    }

    /**
     * The initialization list, set the adapter and set the click event.
     */
    private void initListView() {
        // 为SwipeRefreshLayout设置刷新颜色。

        refreshLay.setColorSchemeResources(R.color.style_blue_2_color, R.color.style_blue_1_color);
        refreshLay.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(this, R.color.style_dark_background_color_dark));
        // 设置刷新监听。
        refreshLay.setOnRefreshListener(this);

        sideBar.setOnTouchLetterChangeListener(new WaveSideView.OnTouchLetterChangeListener() {
            @Override
            public void onTouchLetterChange(String touchLetter) {
                // Only the first character of the touched letter is used; -1 means no row has that
                // section, so no scroll happens.
                int position = mAdapter.getPositionForSection(touchLetter.charAt(0));
                if (position != -1) {
                    // manager is assigned below this listener; it is only read on a touch, after
                    // initListView has finished.
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new FaceInfoSortAdapter(this, mUpList);
        mDecoration = new TitleItemDecoration(this, mUpList);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(mDecoration);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // 设置菜单创建器。
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // 设置菜单Item点击监听。
        recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new FaceInfoSortAdapter.ItemClickListener() {
            @Override
            public void onItemClick(AdPersonBean item) {
                // AppConfig.clickEnabled is a global one-shot guard against launching the register
                // screen twice; onStop sets it back to true.
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    if (faceGroupManager != null) {
                        // The session is released before leaving; onActivityResult for request
                        // 2000 builds a fresh one.
                        faceGroupManager.release();
                    }

                    Intent intent = new Intent(FaceInfoActivity.this, FaceRegisterActivity.class);
                    intent.putExtra("device", mDevice);
                    intent.putExtra("personsBean", item);
                    intent.putExtra("groupId", mGroupId);
                    startActivityForResult(intent, 2000);
                }
            }
        });

        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change refilters the whole list.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void handleDeleteResult(AdBaseBean bean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Code 0 means the delete succeeded; any other code, or a null bean, shows the network
        // error toast.
        if (bean != null && bean.getCode() == 0) {
            if (TextUtils.isEmpty(mDelPersonId)) {
                return;
            }

            // Removes only the first person whose id equals mDelPersonId.
            for (int i = 0; i < mList.size(); i++) {
                AdPersonBean s = mList.get(i);
                if (mDelPersonId.equals(s.getPersonID())) {
                    mList.remove(i);
                    break;
                }
            }
            mComparator = new LetterComparator();
            Collections.sort(mList, mComparator);
            // mUpList is refilled with the whole list, whatever text filterEdit currently holds.
            mUpList.clear();
            mUpList.addAll(mList);
            mAdapter.updateList(mUpList);
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    private void handleRequestError(FaceAttendanceSession.FaceRequestType requestType) {
        // Only a failed persons fetch resets isGetPersonSuc; other request types just dismiss the
        // dialog and toast.
        if (requestType == FaceAttendanceSession.FaceRequestType.Get_Persons) {
            isGetPersonSuc = false;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    private void showRightTitle() {
        // The add button stays hidden from onCreate until a group id arrives.
        setRightVisibility(View.VISIBLE);
    }

    private void downloadPersonImage(AdImagesBean bean) {
        // Called on threadPool, one task per image; the image id is passed for both of the last
        // two arguments.
        MNJni.DownloadAttendancePicData(mDevice.getSn(), 0, bean.getImageID(), bean.getImageID());
    }

    private String mDelPersonId;

    /**
     * Three outcomes: a null, failed or person-less result shows the network-error placeholder; a
     * success with people shows the list; a success with an empty list shows the "not entered"
     * placeholder.
     */
    private void handlePersonsResult(AdPersonsBean bean) {
        isGetPersonSuc = true;
        mList.clear();
        mUpList.clear();
        if (bean == null || bean.getCode() != 0 || bean.getPerson() == null) {
            filterLay.setVisibility(View.GONE);
            mainFrameLay.setVisibility(View.GONE);
            noFaceLay.setVisibility(View.VISIBLE);
            noFaceLay.setText(getString(R.string.net_noperfect));
            noFaceLay.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.blank_img_network, 0, 0);
        } else {
            if (bean.getPerson() != null && bean.getPerson().size() != 0) {
                filterLay.setVisibility(View.VISIBLE);
                mainFrameLay.setVisibility(View.VISIBLE);
                noFaceLay.setVisibility(View.GONE);
                for (AdPersonBean n : bean.getPerson()) {
                    // Sets the section letter from the first pinyin initial in upper case: a name
                    // whose initial is "Z" gets "Z", while an empty name or an initial outside
                    // A–Z, such as "1", gets "#".
                    if (TextUtils.isEmpty(n.getName())) {
                        n.setLetters("#");
                    } else {
                        String letter = PinyinUtils.getPinyinInitials(n.getName()).substring(0, 1).toUpperCase();
                        if (letter.matches("[A-Z]")) {
                            n.setLetters(letter.toUpperCase());
                        } else {
                            n.setLetters("#");
                        }
                    }
                    if (n.getImages() != null && n.getImages().size() > 0) {
                        for (AdImagesBean imagesBean : n.getImages()) {
                            threadPool.execute(() -> downloadPersonImage(imagesBean));
                        }
                    }
                    mList.add(n);
                }
                // Resorting and copying every person into mUpList drops any filter text that was
                // active.
                mComparator = new LetterComparator();
                Collections.sort(mList, mComparator);
                mUpList.clear();
                mUpList.addAll(mList);
                mAdapter.updateList(mUpList);
            } else {
                filterLay.setVisibility(View.GONE);
                mainFrameLay.setVisibility(View.GONE);
                noFaceLay.setVisibility(View.VISIBLE);
                noFaceLay.setText(getString(R.string.tv_attendance_not_entered));
                noFaceLay.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.blank_img_pic, 0, 0);
            }
        }
        // Runs in every branch, so both the pull spinner and the loading dialog stop once a result
        // arrives.
        refreshLay.setRefreshing(false);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    private void stopRefreshing() {
        refreshLay.setRefreshing(false);
    }

    public void getPersons() {
        // Called from onGroupId on whatever thread the session calls back on, and from onRefresh.
        isGetPersonSuc = false;
        faceGroupManager.getPersons(mGroupId);
    }

    /**
     * 向网络发送连接设备请求
     *
     * @param deviceID
     */
    public void linkToStartTask(String deviceID, boolean isShare) {
        Logger.i(TAG, "linkToStartTask : " + deviceID + " , " + isShare);
        // Runs on threadPool. The link status is read once per branch: a missing session gets
        // linked, a linking or linked session is left alone, and a failed one is destroyed and
        // linked again.
        threadPool.execute(() -> {

            // Native status codes are compared with the ordinal of the matching
            // MNDeviceLinkStatusCode.Status value.
            if (MNJni.GetDeviceLinkStatus(deviceID) == MNJni.MNDeviceLinkStatusCode.Status.MNP2P_SESSION_STATUS_UNEXIST.ordinal()) {
                //该状态表示没有建立连接会话，则建立连接会话
                MNJni.LinkToDevice(deviceID, isShare);
            } else if (MNJni.GetDeviceLinkStatus(deviceID) == MNJni.MNDeviceLinkStatusCode.Status.MNP2P_SESSION_STATUS_LINKING.ordinal()) {
                //连接会话正在建立中，让其继续，直到连接成功或失败返回
            } else if (MNJni.GetDeviceLinkStatus(deviceID) == MNJni.MNDeviceLinkStatusCode.Status.MNP2P_SESSION_STATUS_LINKED.ordinal()) {
                //该状态表示连接已经建立，不应该走到此处
            } else if (MNJni.GetDeviceLinkStatus(deviceID) == MNJni.MNDeviceLinkStatusCode.Status.MNP2P_SESSION_STATUS_FAILED.ordinal()) {
                //该状态表示链接失败
                //首先销毁链接，再重新连接
                MNJni.DestroyLink(deviceID);
                MNJni.LinkToDevice(deviceID, isShare);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 2000:
                // Both register launches use request 2000, and the old session was released before
                // each, so a new session is created whatever the result code.
                faceGroupManager = new FaceAttendanceSession(mDevice.getSn(), FaceInfoActivity.this);
                // Persons are fetched again only on result code 200, and only when the loading
                // dialog exists.
                if(resultCode == 200){
                    if(loadingDialog != null){
                        loadingDialog.show();
                        faceGroupManager.getPersons(mGroupId);
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView must come before the title calls and initListView, which use the bound views.
        setView(R.layout.activity_face_info);

        setTvTitle(getString(R.string.tv_face_info));
        setRight(R.mipmap.nav_btn_attend_add);
        setRightVisibility(View.GONE);
        setRightClickListener(this);

        loadingDialog = new LoadingDialog(this).setCancelable(false);

        initData();
        // The adapter must exist before getGroup, because the persons callback calls
        // mAdapter.updateList.
        initListView();

        // Dismissed by handlePersonsResult, handleDeleteResult or handleRequestError.
        loadingDialog.show();
        faceGroupManager = new FaceAttendanceSession(mDevice.getSn(), this);
        faceGroupManager.getGroup();
    }

    @Override
    public void onCreatePersonBack(AdCreatePerson bean) {

    }

    @Override
    public void onDelFaceBack(AdBaseBean bean) {

    }

    @Override
    public void onDelPersonBack(AdBaseBean bean) {
        // Moved to the UI thread because handleDeleteResult touches views and the adapter.
        runOnUiThread(() -> {
            handleDeleteResult(bean);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (faceGroupManager != null) {
            faceGroupManager.release();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // Deletes the face attendance storage directory and clears the "FaceAttendance"
        // preferences each time this screen is destroyed.
        MediaFileUtils.deletePathIfExists(StorageDirs.getFaceAttendanceDir());
        SpUtils.clear("FaceAttendance");
    }


    @Override
    public void onError(FaceAttendanceSession.FaceRequestType requestType) {
        runOnUiThread(() -> {
            handleRequestError(requestType);
        });
    }

    @Override
    public void onGetPersonBack(AdPersonsBean bean) {

    }

    @Override
    public void onGroupId(String groupId) {
        // Stored before getPersons, which reads mGroupId.
        mGroupId = groupId;

        getPersons();

        // Only the title change is posted to the UI thread; the fetch runs on the calling thread.
        runOnUiThread(() -> {
            showRightTitle();
        });
    }

    @Override
    public void onGroupPersonsBack(AdPersonsBean bean) {
        runOnUiThread(() -> {
            handlePersonsResult(bean);
        });
    }

    @Override
    public void onModifyPerson(AdBaseBean bean) {

    }

    @Override
    public void onRefresh() {
        // With no group id yet, the group is requested again; otherwise the persons are fetched
        // again.
        if (TextUtils.isEmpty(mGroupId)) {
            faceGroupManager.getGroup();
        } else {
            getPersons();
        }
        // Stops the spinner after 15000 ms even if no result arrives; handlePersonsResult stops it
        // sooner.
        new Handler().postDelayed(() -> {
            stopRefreshing();
        }, 15000);
    }

    @Override
    public void onRightTitleItemClock() {
        // Does nothing until onGroupId has set the group id.
        if (TextUtils.isEmpty(mGroupId)) {
            return;
        }
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            if (faceGroupManager != null) {
                faceGroupManager.release();
            }

            // Unlike a row click, this launch passes no "personsBean" extra.
            Intent intent = new Intent(FaceInfoActivity.this, FaceRegisterActivity.class);
            intent.putExtra("device", mDevice);
            intent.putExtra("groupId", mGroupId);
            startActivityForResult(intent, 2000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reset on every stop, so another launch is possible after coming back.
        AppConfig.clickEnabled = true;
    }
}
