/*
 * Lets the user settle on one face library (group) for the family. The groups arrive as a
 * FaceGroupsBean intent extra and are rendered by onGetFaceGroupSuc, which does one of four
 * things: forwards to FamilayPersonActivity, shows an empty panel, shows a selectable list, or
 * shows a network-error panel. With several groups the back key is blocked. The user taps one row
 * and confirms, and every other group is deleted through FaceDelGroupHelper; delGroupFinished
 * tallies the callbacks against bankSize and then re-requests the groups. With no group, the add
 * button creates one, calls bindDev and opens FamilayPersonActivity; with a target group it opens
 * RegisterPersonActivity instead. The helpers answer through the callback interfaces implemented
 * here, and currentPlayPos, selectGroup and _mGroups hold the shared selection state.
 */
package com.sellalio.camera.modules.face.familay;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.github.library.listener.OnRecyclerItemClickListener;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.family.RegisterPersonActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.CloudDeviceBean;
import com.sellalio.camera.bean.face.CreateFaceBean;
import com.sellalio.camera.bean.face.FaceGroupsBean;
import com.sellalio.camera.bean.face.GroupsBean;
import com.sellalio.camera.bean.face.PersonsBean;
import com.sellalio.camera.widget.progress.ZProgressHUD;

import app.api3.CloudDeviceHelper;
import app.api3.FaceBindDeviceHelper;
import app.api3.FaceCreateGroupHelper;
import app.api3.FaceDelGroupHelper;
import app.api3.FaceGroupsHelper;
import app.callback3.CloudDevicesCallback;
import app.callback3.DelGroupCallback;
import app.callback3.FaceGroupCallback2;
import app.callback3.FaceGroupCreateCallback;
import app.dialog.RuleDialog;
import app.face2.FaceBankDialog;
import app.util.Logger;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/***************************
 * 人脸库集合的Activity
 ***************************/
public class FamilyActivity extends BaseActivity implements FaceGroupCallback2, DelGroupCallback, FaceGroupCreateCallback, CloudDevicesCallback {



    private final String TAG = FamilyActivity.class.getSimpleName();

    public static FamilyActivity instance;

    /**
     * Renders _mGroups; the same list object is handed to the constructor and to setData, so
     * changing _mGroups and notifying updates the rows.
     */
    private BaseRecyclerAdapter<GroupsBean> mAdapter;

    /**
     * These views are assigned by FamilyActivity_ViewBinding from the inflated layout and set back
     * to null by its unbind.
     */
    @BindView(R.id.face_listView)
    public RecyclerView faceListView;
    @BindView(R.id.face_listView_lay)
    public RelativeLayout faceListViewLay;
    @BindView(R.id.err_msg)
    public TextView errMsg;
    @BindView(R.id.refresh_msg)
    public TextView refreshMsg;
    @BindView(R.id.add_family_btn)
    public Button addFamilyBtn;//新增
    @BindView(R.id.add_family_tip_info)
    public TextView addFamilyTipInfo;
    @BindView(R.id.no_face_bank_lay)
    public RelativeLayout noFaceBankLay;
    @BindView(R.id.add_family_btn_lay)
    public RelativeLayout addFamilyBtnLay;


    @BindView(R.id.is_ok_btn)
    public Button isOkBtn;
    @BindView(R.id.face_reload)
    public Button faceReload;
    @BindView(R.id.face_netpoor)
    public LinearLayout faceNetpoor;
    private FaceCreateGroupHelper groupHelper;
    private FaceBankDialog detailDlg;
    /**
     * Groups shown in the list; refilled in onGetFaceGroupSuc and indexed by currentPlayPos.
     */
    private List<GroupsBean> _mGroups = new ArrayList<>();
    private RuleDialog ruleAlertDialog;
    private ZProgressHUD progressHUD;
    /**
     * Group the next action applies to: the tapped row, the single empty group, or a freshly
     * created group; null means no group exists, so the add button creates one.
     */
    private GroupsBean selectGroup;
    /**
     * Index of the selected row in _mGroups, -1 when nothing is selected; the confirm button
     * refuses to act while it is -1.
     */
    private int currentPlayPos = -1;
    /**
     * Number of groups to delete on confirm, that is the list size minus the one kept;
     * delGroupFinished compares the callback counts against it.
     */
    private int bankSize = 0;
    private FaceGroupsHelper faceHelper;
    private FaceDelGroupHelper delGroupHelper;
    private boolean isFrist = true;

    private FaceBindDeviceHelper bindHelper;
    private ArrayList<DevicesBean> deviceList = new ArrayList<>();

    public FaceGroupsBean mGroupsBean;
    /**
     * True when the incoming data had more than one group; hides the back button and makes
     * onKeyDown swallow the back key.
     */
    private boolean groupIsMore = false;
    /**
     * Per-batch tallies of delete callbacks, reset before each batch and again once the batch
     * completes.
     */
    private int delSucSize = 0;
    private int delFailedSize = 0;


    public CloudDeviceHelper devicesHelper;


    /**
     * Runs after every delete callback but acts only when the batch is complete. Example: 4 groups
     * with one kept gives bankSize 3; callbacks success, failure, success leave delSucSize 2 and a
     * total of 3, so the second branch shows the summary dialog. Three successes hit the first
     * branch and re-request the groups directly.
     */
    private void delGroupFinished() {
        int totalSize = delSucSize + delFailedSize;
        // Checked first so that a fully successful batch skips the summary; before the batch
        // completes neither test holds and nothing happens.
        if (delSucSize == bankSize) {//成功数=总数
            if (progressHUD.isShowing()) {
                progressHUD.dismiss();
            }
            // Counters are cleared before the refresh so the next batch starts from zero.
            delSucSize = 0;
            delFailedSize = 0;
            faceHelper.requestFaceGroups(null, 3);
        } else if (totalSize == bankSize) {//失败+成功=总数
            if (progressHUD.isShowing()) {
                progressHUD.dismiss();
            }
            String result = getString(R.string.face_total) + bankSize + getString(R.string.redundant_libraries) + delSucSize + getString(R.string.deleted_successfully) + delFailedSize + getString(R.string.failed_to_delete);
            delSucSize = 0;
            delFailedSize = 0;
            hasFailedPost(result);
        }
    }



    /**
     * Builds the adapter over _mGroups and wires up row selection; needs faceListView bound and
     * given its layout manager first, as onCreate does.
     */
    private void initListView() {

        mAdapter = new BaseRecyclerAdapter<GroupsBean>(this, _mGroups, R.layout.family_itme) {
            @Override
            public void convert(BaseViewHolder holder, GroupsBean group) {
                holder.setText(R.id.group_name, group.getGroup_name());
                String size = getString(R.string.face_total) + group.getPersons().size() + getString(R.string.people);
                holder.setText(R.id.group_size, size);
                String famyName = getString(R.string.is_include);
                String names = "";
                // Collects at most the first three person names, comma separated. Persons A, B, C,
                // D give "A,B,C", and the check below appends "...". With no persons the text ends
                // in " : ".
                for (int i = 0; i < (group.getPersons().size() > 3 ? 3 : group.getPersons().size()); i++) {
                    if (names.equals("")) {
                        names = group.getPersons().get(i).getPerson_name();
                    } else {
                        names = names + "," + group.getPersons().get(i).getPerson_name();
                    }
                }
                if (group.getPersons().size() > 3) {
                    famyName = famyName + " : " + names + "...";
                } else {
                    famyName += (" : " + names);
                }

                // The isSelect flag on the bean, not the holder, drives the highlight, so the
                // right row stays highlighted when views are recycled.
                if (group.isSelect) {
                    holder.setBackgroundRes(R.id.item_lay, R.drawable.shape_corner_down);
                } else {
                    holder.setBackgroundRes(R.id.item_lay, R.drawable.shape_corner_up);
                }
                holder.setText(R.id.group_family, famyName);
                // The row's detail button opens a dialog listing that group's persons; it does not
                // change the selection.
                holder.setOnClickListener(R.id.detile_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailDlg = new FaceBankDialog(FamilyActivity.this)
                                .build()
                                .setCancelable(false)
                                .setTitle(group.getGroup_name())
                                .setPersons(group.getPersons())
                                .setCancelClickListener(null);
                        detailDlg.show();
                    }
                });

            }
        };
        faceListView.setAdapter(mAdapter);

        mAdapter.setOnRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears the previous row's flag so that only one group is marked selected.
                if (currentPlayPos != -1) {
                    _mGroups.get(currentPlayPos).isSelect = false;
                }
                currentPlayPos = position;
                selectGroup = _mGroups.get(currentPlayPos);
                _mGroups.get(currentPlayPos).isSelect = true;
                // A full refresh redraws both the old and the new highlighted row.
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.openLoadAnimation(false);
    }


    /**
     * Decides whether back navigation is allowed, then applies the intent-supplied groups as if
     * they had just been fetched.
     */
    private void initView() {
        // Two or more groups force the user through the keep-one flow, so back is hidden here and
        // also blocked in onKeyDown.
        if (mGroupsBean != null && mGroupsBean.getGroups() != null && mGroupsBean.getGroups().size() > 1) {//多个人脸库时不显示返回按钮
            setBackBtnVisibility(View.GONE);
            groupIsMore = true;
        } else {
            setBackBtnVisibility(View.VISIBLE);
            groupIsMore = false;
        }
        // A null bean falls through to the network-error branch of onGetFaceGroupSuc.
        onGetFaceGroupSuc(mGroupsBean);//此参数可能为null
        isFrist = false;
    }


    /**
     * Sends one bind request per entry in deviceList for selectGroup; does nothing without a
     * selected group or with an empty list. The helper is constructed with null in onCreate, and
     * no bind result is handled in this class.
     */
    public void bindDev() {
        Logger.i(TAG, "=====  多余库删除完成，开始绑定设备  ====  deviceList.size() = " + deviceList.size());
        if (selectGroup != null && deviceList.size() != 0) {
            for (DevicesBean elem : deviceList) {
                bindHelper.bindFaceDevice(selectGroup.getGroup_id(), elem.getId(), 0);
            }
        }
    }


    /**
     * Shows the partial-failure summary; both buttons re-request the groups so the list shows what
     * is left after the deletes.
     */
    public void hasFailedPost(String title) {
        new RuleDialog(this)
                .create()
                .setCancelable(false)
                .setTitle(title)
                .setMessage(null)
                .setPositiveButton(getString(R.string.label_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        faceHelper.requestFaceGroups(null, 3);
                    }
                })
                .setNegativeButton(getString(R.string.label_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        faceHelper.requestFaceGroups(null, 3);
                    }
                })
                .show();
    }


    /**
     * Single handler for the four clickable views that FamilyActivity_ViewBinding wires to it.
     */
    @OnClick({R.id.add_family_btn,
            R.id.refresh_msg,
            R.id.is_ok_btn,
            R.id.face_reload
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.face_reload:
                progressHUD.setMessage(getString(R.string.task_load));
                // Retries the load; the result comes back in onGetFaceGroupSuc or
                // onGetFaceGroupFailed.
                faceHelper.requestFaceGroups(null, 3);
                break;
            // Bound to this handler, but no action is taken for it.
            case R.id.refresh_msg:
                break;
            case R.id.is_ok_btn:
                Logger.i(TAG, "-- onClick - 确定  -- ");
                // A group must be chosen from the list first.
                if (currentPlayPos == -1) {
                    ToastUtil.showToastPosted(getString(R.string.select_bank));
                    return;
                }
                // The kept group is excluded, so 3 groups give a bankSize of 2.
                bankSize = _mGroups.size() - 1;
                ruleAlertDialog = new RuleDialog(FamilyActivity.this)
                        .create()
                        .setCancelable(false)
                        .setTitle(getString(R.string.ok_select_bank_tip))
                        .setMessage(null)
                        .setPositiveButton(getString(R.string.label_ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                progressHUD.setMessage(getString(R.string.del_bank_1_15));
                                progressHUD.show();
                                // Resetting here ensures the callbacks from this batch count from
                                // zero.
                                delSucSize = 0;
                                delFailedSize = 0;
                                // Issues one delete per group that was not selected. Each reports
                                // through onDelGroupSuc or onDelGroupFailde, and completion is
                                // judged by counting those callbacks.
                                for (int i = 0; i < _mGroups.size(); i++) {
                                    if (currentPlayPos != i) {
                                        delGroupHelper.deleteGroup(_mGroups.get(i).getGroup_id());
                                    }
                                }
                            }
                        })
                        .setNegativeButton(getString(R.string.label_cancel), null);
                ruleAlertDialog.show();
                break;
            case R.id.add_family_btn:
                Logger.i(TAG, "onClick  添加成员");
                // No group exists: create one named with the my_family string, then continue in
                // onnCreateFaceSuc or onCreateFaceGroupFailed.
                if (selectGroup == null) {//没有库
                    // Stays disabled until a create callback re-enables it, so repeated taps
                    // cannot send several create requests.
                    addFamilyBtn.setEnabled(false);//防抖
                    progressHUD.setMessage(getString(R.string.face_createBrank));
                    progressHUD.show();
                    groupHelper.createFaceGroup(getString(R.string.my_family), getString(R.string.my_family));
                } else {
                    // A group exists: open person registration for it, flagged as the first run.
                    Intent intent = new Intent(this, RegisterPersonActivity.class);
                    intent.putExtra("groupsBean", selectGroup);
                    intent.putExtra("isFrist", true);
                    startActivity(intent);
                    finish();//跳转过后需要销毁
                }
                break;
        }
    }


    /**
     * Order matters. The layout must be set before any bound view is touched, and initListView
     * needs the layout manager. progressHUD, the helpers and the adapter must exist before
     * initView, because initView calls onGetFaceGroupSuc at once and that uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_family);
        setTvTitle(getString(R.string.adjust_inform));
        faceListView.setLayoutManager(new LinearLayoutManager(this));
        faceListView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        initListView();

        instance = this;
        isOkBtn.setTag("is_ok");
        progressHUD = ZProgressHUD.getInstance(this);
        progressHUD.setMessage(getString(R.string.task_load));
        progressHUD.setSpinnerType(2);
        devicesHelper = new CloudDeviceHelper(this);
        faceHelper = new FaceGroupsHelper(this);
        delGroupHelper = new FaceDelGroupHelper(this);
        groupHelper = new FaceCreateGroupHelper(this);
        bindHelper = new FaceBindDeviceHelper(null);

        // Requests the cloud device list; its callbacks onSuccCloud and onErrorCloudDevices have
        // empty bodies here.
        devicesHelper.requestCloudDevices();//这是获得所用所有设备的api
        // Groups fetched before this screen was opened; if absent, initView treats it as a load
        // failure.
        mGroupsBean = (FaceGroupsBean) getIntent().getSerializableExtra("FaceGroupsBean");
        initView();
    }


    /**
     * Called after a group is created. The new group is described only by its id and an empty
     * person list; it is passed to bindDev and to FamilayPersonActivity, and then this activity
     * finishes.
     */
    @Override
    public void onnCreateFaceSuc(final CreateFaceBean data) {
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        addFamilyBtn.setEnabled(true);
        GroupsBean tempGroupsBean = new GroupsBean();
        tempGroupsBean.setGroup_id(data.getGroup_id());
        tempGroupsBean.setPersons(new ArrayList<PersonsBean>());
        selectGroup = tempGroupsBean;

        // bindDev reads selectGroup, so it must run after the assignment above.
        bindDev();

        Intent intent = new Intent(this, FamilayPersonActivity.class);
        intent.putExtra("groupsBean", selectGroup);
        startActivity(intent);
        finish();//跳转过后需要销毁
    }


    //访问获取人脸库失败 返回API的错误信息 msg
    @Override
    public void onGetFaceGroupFailed(String msg) {
        // Hides both content panels and shows the network-poor panel, whose reload button retries
        // the fetch.
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        faceListViewLay.setVisibility(View.GONE);
        noFaceBankLay.setVisibility(View.GONE);
        faceNetpoor.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDelGroupSuc() {
        // Progress text shows completed over total, e.g. "2/3" after two of three callbacks.
        delSucSize++;
        if (progressHUD != null && progressHUD.isShowing()) {
            int total = delSucSize + delFailedSize;
            String info = total + "/" + bankSize;
            progressHUD.setMessage(info);
        }
        delGroupFinished();
    }


    //访问删除人脸库失败，返回错误信息
    @Override
    public void onDelGroupFailde(String s) {
        // Failures count towards completion too, so the batch finishes even when some deletes
        // fail.
        delFailedSize++;
        if (progressHUD != null && progressHUD.isShowing()) {
            int total = delSucSize + delFailedSize;
            String info = total + "/" + bankSize;
            progressHUD.setMessage(info);
        }
        delGroupFinished();
    }


    /**
     * Picks one of four screens. A single non-empty group forwards to FamilayPersonActivity. A
     * single empty group, or no group, shows the empty panel with the add button. Two or more
     * groups fill the list. Null data or a null group list shows the network-error panel. Used
     * both for the intent data at start-up and for re-fetches after deletes.
     */
    @Override
    public void onGetFaceGroupSuc(FaceGroupsBean data) {
        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        if (data != null && data.getGroups() != null && data.getGroups().size() == 1) {//如果 只有一个人脸库,如果该 人脸库存在 人脸数据，直接跳转到  FamilayPersonActivity 页面
            // A null person list is treated the same as an empty one.
            if (data.getGroups().get(0).getPersons() != null && data.getGroups().get(0).getPersons().size() != 0) {
                GroupsBean tempGroupsBean = data.getGroups().get(0);
                Intent intent = new Intent(this, FamilayPersonActivity.class);
                intent.putExtra("groupsBean", tempGroupsBean);
                startActivity(intent);
                finish();
            } else {//如果 人脸库存在，但是人脸数据为空，显示初始页，无需跳转页面
                faceListViewLay.setVisibility(View.GONE);
                faceNetpoor.setVisibility(View.GONE);
                noFaceBankLay.setVisibility(View.VISIBLE);
                addFamilyBtnLay.setVisibility(View.VISIBLE);

                errMsg.setVisibility(View.VISIBLE);
                refreshMsg.setVisibility(View.GONE);
                setTvTitle(getString(R.string.my_family));
                // The empty group becomes the target, so the add button opens
                // RegisterPersonActivity instead of creating another group.
                selectGroup = data.getGroups().get(0);
            }
        } else if (data != null && data.getGroups() != null && data.getGroups().size() > 0) {//拥有多个人脸库
            noFaceBankLay.setVisibility(View.GONE);
            faceNetpoor.setVisibility(View.GONE);
            faceListViewLay.setVisibility(View.VISIBLE);

            _mGroups.clear();
            // Selection is reset because indexes into the old list no longer apply.
            currentPlayPos = -1;
            _mGroups.addAll(data.getGroups());
            if (_mGroups.size() == 1) {
                currentPlayPos = 0;
                _mGroups.get(0).isSelect = true;
            }
            mAdapter.setData(_mGroups);
        } else if (data != null && data.getGroups() != null && data.getGroups().size() == 0) {//没有任何人脸库
            faceListViewLay.setVisibility(View.GONE);
            faceNetpoor.setVisibility(View.GONE);
            noFaceBankLay.setVisibility(View.VISIBLE);
            addFamilyBtnLay.setVisibility(View.VISIBLE);

            errMsg.setVisibility(View.VISIBLE);
            refreshMsg.setVisibility(View.GONE);
            setTvTitle(getString(R.string.my_family));
            selectGroup = null;//此时没有任何人脸库
        } else {
            faceListViewLay.setVisibility(View.GONE);
            noFaceBankLay.setVisibility(View.GONE);
            faceNetpoor.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Returning true consumes the back key while several groups exist, so the user cannot leave
     * without keeping one; any other key, and back with a single group, get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && groupIsMore) {
            return groupIsMore;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onCreateFaceGroupFailed(String error) { //创建人脸库失败

        if (progressHUD.isShowing()) {
            progressHUD.dismiss();
        }
        // Re-enables the button that was disabled on tap, so the user can try again.
        addFamilyBtn.setEnabled(true);
        ToastUtil.showToastPosted(getString(R.string.net_noperfect));
    }

    @Override
    public void onSuccCloud(CloudDeviceBean data) { //云端拉取所有设备
    }


    @Override
    public void onErrorCloudDevices(String errMsg) { //获取失败

    }



}
