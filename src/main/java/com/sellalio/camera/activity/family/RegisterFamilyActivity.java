/*
 * Shows one family member's face photos in a five-column grid and lets the user fill, replace,
 * preview or delete the photo for each head angle, keeping the server in step through two helper
 * objects. Tapping a slot records its index and opens a camera-or-album popup. Once permissions
 * pass, the picked image goes to face detection, and a good result is uploaded as that slot's
 * angle. When needed, an older face in the slot is deleted first, and the delete callback tells
 * this replace case from a plain delete by isFaceUploadAction. Any successful change sets
 * hasChanged, which shows the save button and makes onDestroy post a FlagHolder event.
 */
package com.sellalio.camera.activity.family;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prilalix.views.FaceReplaceDialog;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.RegisterFaceAdapter;
import com.sellalio.camera.bean.face.FaceAngleBean;
import com.sellalio.camera.bean.face.FacesBean;
import com.sellalio.camera.bean.face.PersonsBean;
import com.sellalio.camera.bean.face.UploadDetectFaceBean;
import com.sellalio.camera.bean.face.UploadFace;
import com.sellalio.camera.modules.person.picture.PicturePreviewActivity;
import com.permissionx.guolindev.PermissionX;
import com.wang.takephoto.SelectPictureEnum;
import com.wang.takephoto.app.TakePhotoActivity;
import com.wang.takephoto.model.TResult;

import app.callback3.FaceAngleCallback;
import app.callback3.FaceDeleteCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import androidx.core.content.ContextCompat;

import app.util.AppConfig;
import app.util.LogUtil;
import app.util.StatusBarUtil;
import app.util.ToastUtil;

import app.api3.FaceDelFaceHelper;
import app.api3.FaceDetectHelper;

import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;

import app.popup.TakePhotoPopup;
import app.popup.LoadingDialog;

import app.model.FlagHolder;

/**
 * 注册家人页面
 */

public class RegisterFamilyActivity extends TakePhotoActivity implements RegisterFaceAdapter.FaceItemListener, FaceAngleCallback, FaceDeleteCallback, FaceReplaceDialog.OnFaceReplaceListener, TakePhotoPopup.TakePhotoListener {


    @BindView(R.id.iv_right_more)
    public ImageView ivRightMore;


    @BindView(R.id.face_lay)
    public LinearLayout faceLay;


    @BindView(R.id.tv_save)
    public TextView tvSave;


    @BindView(R.id.view_line)
    public View viewLine;


    @BindView(R.id.pop_view_line)
    public View popViewLine;

    /**
     * Created with this activity as its listener; detection and upload results arrive in
     * onFaceAngletSuc/Failed and onUploadFaceSuc/Failed with the slot index passed in.
     */
    private FaceDetectHelper detectHelper;
    /**
     * Deletes faces for mGroupId and the current person; success comes back in onDelFaceSuc with
     * the slot index that was passed in.
     */
    private FaceDelFaceHelper delPersonHelper;
    private LoadingDialog loadingDialog;

    /**
     * Read from the "person" intent extra and must be non-null, since initView and every upload or
     * delete call read its fields.
     */
    private PersonsBean mPerson;

    @BindView(R.id.ll_black_floating_lay)
    public RelativeLayout llBlackFloatingLay;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.et_name)
    public TextView etName;
    @BindView(R.id.l_name_lay)
    public RelativeLayout lNameLay;

    @BindView(R.id.recycler)
    public RecyclerView recycler;

    @BindView(R.id.tv_tipImage)
    public TextView tvTipImage;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    private RegisterFaceAdapter mAdapter;
    private FacesBean mAddFaceBean;
    private TakePhotoPopup takePhotoPopWindow;
    private String mGroupId;
    /**
     * Index (0 to 4) of the slot being filled; passed to detectFace and returned as position in
     * the callbacks.
     */
    private int mAddFacePosition = 0;


    /**
     * Holds a detected face while an older face in the same slot is deleted; onDelFaceSuc sends it
     * and then sets it back to null.
     */
    public UploadFace mUploadFace;

    private boolean hasChanged = false;
    /**
     * Starts at the person's existing face count in initView, goes up by one per successful upload
     * and down by one per plain delete.
     */
    private int newFaceCount = 0;     //添加的照片数量,是上传成功了返回的数量
    /**
     * True while a photo is being captured for a slot, so onDelFaceSuc uploads mUploadFace; false
     * for a user delete, so onDelFaceSuc removes the slot.
     */
    private boolean isFaceUploadAction = false;
    private String TAG = RegisterFamilyActivity.class.getSimpleName();

    @BindView(R.id.activity_base_title_rl)
    public RelativeLayout llTitleLay;
    /**
     * When true the save button starts hidden; dateHasChanged shows it after the first change.
     */
    private boolean isEdit = false;

    /**
     * Clears the upload flag so the delete callback removes the slot rather than uploading. The
     * reused faceIds list is emptied so it carries only this face's id.
     */
    private void confirmDeleteFace(FacesBean data, int position, View view) {
        isFaceUploadAction = false;
        faceIds.clear();
        faceIds.add(data.getFace_id());
        if (loadingDialog != null) {
            loadingDialog.showDialog();
        }
        delPersonHelper.deleteFaces(mGroupId, mPerson.getPerson_id(), faceIds, position);
    }

    /**
     * Read by onFaceReplaceOkClick: 0 takes a new photo, any other value opens the album.
     */
    private int mGetPhotoType = 0;

    /**
     * Dismisses the loading dialog before finish so it is not left showing over a closing
     * activity; the toast appears only after an upload or delete succeeded.
     */
    private void onGoBack() {
        if (hasChanged) {
            ToastUtil.showToastPosted(getString(R.string.tv_save_suc));
        }
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        finish();
    }

    /**
     * Both retry methods request the permissions through PermissionX; the clicked view is ignored.
     */
    private void retryCameraPermission(int position, List<String> permissions, View view) {
        getPermission(position, permissions);
    }

    private void retryStoragePermission(int position, List<String> permissions, View view) {
        getPermission(position, permissions);
    }

    private void goToSettings(View view) {
        PermissionUtils.openAppSettings(this);
    }

    /**
     * Position 0 means camera and 1 means album, matching OnSelected. Any denial shows a
     * non-cancelable dialog whose positive button opens the app settings.
     */
    private void handlePermissionResult(int position, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            if (position == 0) {
                takePhoto();
            } else if (position == 1) {
                selectPhotoFormAlbum();
            }
        } else {
            LogUtil.i(TAG, "点了拒绝，并且不再提示 ====> grantedList => " + new Gson().toJson(grantedList) + " \n deniedList => " + new Gson().toJson(deniedList));
            new RuleDialog(this).create().setCancelable(false).setTitle(getString(R.string.tv_access_request)).setMessage(PermissionUtils.getPermissionTips(this, deniedList)).setPositiveButton(getString(R.string.go_to_settings), this::goToSettings).setNegativeButton(getString(R.string.tv_neglect), null).show();
        }
    }

    /**
     * Option 0 of the photo popup needs CAMERA; any other option needs WRITE_EXTERNAL_STORAGE. If
     * the permission is missing, an explanation dialog is shown first, and the system request
     * happens only when the user taps its positive button.
     */
    @Override
    public void OnSelected(View mView, int position) {
        if (position == 0) {
            LogUtil.i(TAG, "OnSelected() ==> " + position);
            List<String> permissions = new ArrayList<>();
            boolean cameraSuc = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            if (!cameraSuc) {
                permissions.add(Manifest.permission.CAMERA);
                new RuleDialog(this).create().setCancelable(false).setTitle(getString(R.string.tv_access_request)).setMessage(PermissionUtils.getPermissionTips(this, permissions)).setPositiveButton(getString(R.string.go_to_open), view -> retryCameraPermission(position, permissions, view)).setNegativeButton(getString(R.string.next_time_say), null).show();
            } else {
                takePhoto();
            }
        } else {
            LogUtil.i(TAG, "OnSelected() ==> " + position);
            List<String> permissions = new ArrayList<>();
            boolean writeSuc = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!writeSuc) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                new RuleDialog(this).create().setCancelable(false).setTitle(getString(R.string.tv_access_request)).setMessage(PermissionUtils.getPermissionTips(this, permissions)).setPositiveButton(getString(R.string.go_to_open), view -> retryStoragePermission(position, permissions, view)).setNegativeButton(getString(R.string.next_time_say), null).show();
            } else {
                selectPhotoFormAlbum();
            }
        }
    }

    private void selectPhotoFormAlbum() {

        // The flag is set before launching so a later delete callback is treated as part of a
        // replace.
        isFaceUploadAction = true;
        selectPhotoFormAlbum(SelectPictureEnum.SELECT_FORM_CUSTOM, true);
    }

    private void takePhoto() {
        isFaceUploadAction = true;
        takePhoto(true);
    }

    @Override
    public void onTakePhotoPopDismiss() {
        llBlackFloatingLay.setVisibility(View.GONE);
    }

    /**
     * Maps a slot index to its tip text and top icon: 0 front, 1 left, 2 right, 3 down, 4 raised.
     * Other indexes only update mAddFacePosition.
     */
    public void chaangeSelectFace(int position) {
        mAddFacePosition = position;
        if (position == 0) {
            tvTipImage.setText(getString(R.string.tv_face_positive_tip));
            tvTipImage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.enjoy_photograph_img_front, 0, 0);
        } else if (position == 1) {
            tvTipImage.setText(getString(R.string.tv_face_left_tip));
            tvTipImage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.enjoy_photograph_img_left, 0, 0);
        } else if (position == 2) {
            tvTipImage.setText(getString(R.string.tv_face_right_tip));
            tvTipImage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.enjoy_photograph_img_right, 0, 0);
        } else if (position == 3) {
            tvTipImage.setText(getString(R.string.tv_face_down_tip));
            tvTipImage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.enjoy_photograph_img_down, 0, 0);
        } else if (position == 4) {
            tvTipImage.setText(getString(R.string.tv_face_raise_tip));
            tvTipImage.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.enjoy_photograph_img_top, 0, 0);
        }
    }

    public void getPermission(int position, List<String> permissions) {
        // The lambda carries the popup position through so the result handler knows whether to
        // open the camera or the album.
        PermissionX.init(this).permissions(permissions).request((allGranted, grantedList, deniedList) -> handlePermissionResult(position, allGranted, grantedList, deniedList));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 matches the request made when the name row is tapped, and 200 is the result code
        // that carries "new_name". Only the label is updated; mPerson keeps its old name here.
        if (requestCode == 1000 && resultCode == 200 && data != null) {
            String mName = data.getStringExtra("new_name");
            etName.setText(mName);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Remembers the tapped slot, then shows the photo popup over a dark overlay that
     * onTakePhotoPopDismiss hides again. The popup is recreated if it is null.
     */
    @Override
    public void onClickItem(FacesBean bean, int position) {
        this.mAddFaceBean = bean;
        chaangeSelectFace(position);

        if (takePhotoPopWindow == null) {
            takePhotoPopWindow = new TakePhotoPopup(RegisterFamilyActivity.this, RegisterFamilyActivity.this);
        }
        llBlackFloatingLay.setVisibility(View.VISIBLE);
        takePhotoPopWindow.showAtLocation(popViewLine, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_family);
        // Must follow setContentView so the views exist; it fills the @BindView fields and wires
        // the click handler.
        ButterKnife.bind(this);
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this, true);
        StatusBarUtil.setTitleBarPadding(this, llTitleLay);


        // Registered here and unregistered in onDestroy.
        BaseApplication.getInstance().dataComponent.register(this);

        takePhotoPopWindow = new TakePhotoPopup(this, this);
        mGroupId = getIntent().getStringExtra("groupId");
        mPerson = (PersonsBean) getIntent().getSerializableExtra("person");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        detectHelper = new FaceDetectHelper(this);
        delPersonHelper = new FaceDelFaceHelper(this);
        // Five columns, one row for the five angle slots that chaangeSelectFace handles.
        recycler.setLayoutManager(new GridLayoutManager(this, 5));
        mAdapter = new RegisterFaceAdapter(this, null);
        mAdapter.setOnClickListener(this);
        //关闭默认的Item动画
        mAdapter.openLoadAnimation(false);
        recycler.setAdapter(mAdapter);

        loadingDialog = new LoadingDialog(this);
        // The user cannot cancel the dialog; it closes on a callback or after its timeout of 30 *
        // 1000.
        loadingDialog.setCanCancel(false).setTimeOut(30 * 1000);
        replaceDialog = new FaceReplaceDialog(this);
        replaceDialog.setListener(this);
        // Runs last because it needs mAdapter and the bound views.
        initView(mPerson);
    }

    /**
     * The title reads "add" when the person has no faces, otherwise the name plus a suffix. For
     * example, a person with 3 faces seeds newFaceCount with 3.
     */
    private void initView(PersonsBean persons) {
        mAdapter.setPerson(persons);
        newFaceCount = 0;
        etName.setText(persons.getPerson_name());
        if (mPerson.getFaces() == null || mPerson.getFaces().size() == 0) {
            tvTitle.setText(getString(R.string.add_family_person));
        } else {
            tvTitle.setText(persons.getPerson_name() + getString(R.string.familay_data));
            newFaceCount = persons.getFaces().size();
        }
        if (isEdit) {
            tvSave.setVisibility(View.GONE);
        } else {
            tvSave.setVisibility(View.VISIBLE);
        }
        mAdapter.setDelState(true);
    }

    @Override
    public void onFaceAngletFailed(String message, int position) {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void onFaceAngletSuc(FaceAngleBean faceAngle, int position) {
        // A code of 5001 or a missing headpose counts as a failed detection. Otherwise the angle
        // type is the slot index plus one, e.g. slot 2 (right) gives angle_type 3.
        if (faceAngle.getCode() != 5001 && null != faceAngle.getHeadpose()) {
            if (loadingDialog != null) {
                loadingDialog.showDialog(); //开始上传并保存照片
            }
            mUploadFace = new UploadFace();
            mUploadFace.setUrl(faceAngle.getUrl());
            mUploadFace.setFace_token(faceAngle.getFace_token());
            mUploadFace.setAngle_type(position + 1);    //角度索如果排位每次增加1
            FacesBean adapterFaceBean = mAdapter.getItem(position);
            // A slot that already has a face_id with angle_type 0 is deleted first, and
            // mUploadFace is kept for onDelFaceSuc to send. Otherwise the face is uploaded at once
            // and the pending field is cleared.
            if (!TextUtils.isEmpty(adapterFaceBean.getFace_id()) && adapterFaceBean.getAngle_type() == 0) {
                isFaceUploadAction = true;
                delPersonHelper.deleteFace(mGroupId, mPerson.getPerson_id(), adapterFaceBean.getFace_id(), position);
            } else {
                detectHelper.uploadFace(mGroupId, mPerson.getPerson_id(), mUploadFace, position);
                mUploadFace = null;
            }
        } else {
            ToastUtil.showToastPosted(getString(R.string.tv_detect_face_failure));
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }
        }
    }

    private FaceReplaceDialog replaceDialog;

    private String currentImageUrl = null;

    @Override
    public void takePhotoSuccess(TResult result) {
        String message = "== takeSuccess ==" + result.getImage();
        String url = result.getImage().getOriginalPath();
        // Kept so onUploadFaceSuc can show the local image in the slot.
        currentImageUrl = url;
        File fileFace = new File(url);
        if (!fileFace.exists()) {
            ToastUtil.showToastPosted(getString(R.string.sv_not_find_select_file));
        } else {


            //检测照片合格之后上传照片并保存
            loadingDialog.showDialog();
            // The result comes back in onFaceAngletSuc or onFaceAngletFailed with mAddFacePosition
            // as position.
            detectHelper.detectFace(fileFace, mAddFacePosition);

        }
    }

    @Override
    public void takePhotoFail(String msg) {
        ToastUtil.showToastPosted(getString(R.string.sv_not_find_select_file));
    }

    @Override
    public void takePhotoCancel() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (delPersonHelper != null) {
            delPersonHelper.clear2();
        }
        if (detectHelper != null) {
            detectHelper.clear2();
        }

        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }

        // The FlagHolder event is posted only when an upload or delete succeeded on this screen.
        if (hasChanged) {
            EventBus.getDefault().post(new FlagHolder());
        }
        BaseApplication.getInstance().dataComponent.unregister(this);
    }

    @Override
    public void onUploadFaceFailed(String message, int position) {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void onUploadFaceSuc(UploadDetectFaceBean bean, int position) {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        // A null response or an empty face list counts as failure, and newFaceCount and hasChanged
        // stay as they were.
        if (bean == null || bean.getFaces() == null || bean.getFaces().size() == 0) {
            ToastUtil.showToastPosted(getString(R.string.tv_upload_failed));
            return;
        }
        newFaceCount++;
        dateHasChanged();


        // The adapter fills the slot at position with the local path and the server's face data.
        mAdapter.uploadSuc(currentImageUrl, bean, position);
    }

    private void dateHasChanged() {
        hasChanged = true;
        tvSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDelFaceSuc(int delIndex) {

        dateHasChanged();
        // Replace case: a deleted old face is followed by uploading the pending face. If nothing
        // is pending, an error is shown. Both fields are reset so the next delete is treated as a
        // plain delete.
        if (isFaceUploadAction) {
            if (mUploadFace != null) {
                if (loadingDialog != null) {
                    loadingDialog.showDialog();
                }
                detectHelper.uploadFace(mGroupId, mPerson.getPerson_id(), mUploadFace, delIndex);
            } else {
                ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
                if (loadingDialog != null) {
                    loadingDialog.dismissDialog();
                }
            }
            mUploadFace = null;
            isFaceUploadAction = false;
        } else {
            // Plain delete: the slot is removed from the grid and the count goes down.
            newFaceCount--;
            mAdapter.delFaceByIndex(delIndex);
            if (loadingDialog != null) {
                loadingDialog.dismissDialog();
            }
        }
    }

    @Override
    public void onDelFaceFailde(String error) {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    /**
     * Marking the change before finish makes onDestroy post the FlagHolder event.
     */
    @Override
    public void onDelPersonsSuc() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        dateHasChanged();

        finish();
    }

    @Override
    public void onDelPersonsFailde(String error) {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so it follows the same path as the on-screen back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onGoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reused for every delete; confirmDeleteFace clears it before adding one id.
     */
    private ArrayList<String> faceIds = new ArrayList<>();

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.l_name_lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.l_name_lay:
                // A shared flag blocks repeated taps from opening the editor twice; onPause and
                // onStop set it back to true.
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(this, FamilayEditNameActivity.class);
                    intent.putExtra("persons", mPerson);
                    // Request code 1000 is matched in onActivityResult to read the new name.
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.tv_save:
                // Save and back both just leave the screen; each upload or delete has already
                // reached the server.
                onGoBack();
                break;
            case R.id.iv_back:
                onGoBack();
                break;

        }
    }

    @Override
    public void onLongClickItem(FacesBean bean, int postion) {
        // A preview opens only when the slot has an image URL; the slot becomes the current target
        // either way.
        FacesBean imagesBean = mAdapter.getData().get(postion);

        if (!TextUtils.isEmpty(imagesBean.getImage_url())) {

            ArrayList<String> data = new ArrayList<>();
            data.add(imagesBean.getImage_url());
            Intent intent = new Intent(RegisterFamilyActivity.this, PicturePreviewActivity.class);
            intent.putExtra("imags", data);
            intent.putExtra("selected", 0);
            startActivity(intent);
        }

        this.mAddFaceBean = bean;
        chaangeSelectFace(postion);
    }

    @Override
    public void onDelItem(FacesBean bean, int position) {
        chaangeSelectFace(position);

        // Returns silently if setup has not finished, so no dialog is shown.
        if (loadingDialog == null || delPersonHelper == null || mGroupId == null || mPerson == null) {
            return;
        }

        RuleDialog dialogII = new RuleDialog(this);
        dialogII.create().setCancelable(false).setTitle(getString(R.string.add_wifi_tip)).setMessage(getString(R.string.delete_photos)).setPositiveButton(getString(R.string.label_ok), view -> confirmDeleteFace(bean, position, view)).setNegativeButton(getString(R.string.label_cancel), null).show();
    }

    @Override
    public void onFaceReplaceOkClick() {
        // Reuses the normal capture paths, which also set the upload flag.
        if (mGetPhotoType == 0) {
            takePhoto();
        } else {
            selectPhotoFormAlbum();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i(TAG, "======------------==========");
        // Re-enables the shared click flag when leaving, so the name editor can be opened again
        // after returning.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.clickEnabled = true;
    }
}
