/*
 * Shows one family member's name and face photos in a five-column grid, and lets the user rename
 * the member, add or edit faces, delete one face or delete the whole member. Taps start
 * FamilayEditNameActivity or RegisterFamilyActivity, and deletions go through FaceDelFaceHelper.
 * The helpers answer through the callback methods here, and successful changes reload the group's
 * member list through FaceGetPersonHelper, whose answer is matched by person_id and passed to
 * refreshData. FlagHolder events on EventBus trigger the same reload. The isChanged flag decides
 * whether leaving refreshes FamilayFragment and returns result 200.
 */
package com.sellalio.camera.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.FamilayEditPersonAdapter;
import com.sellalio.camera.bean.FaceRegisterBean;
import com.sellalio.camera.bean.PhotoBean;
import com.sellalio.camera.bean.face.AddPersonsBean;
import com.sellalio.camera.bean.face.FacesBean;
import com.sellalio.camera.bean.face.PersonsBean;
import com.sellalio.camera.bean.face.PersonsBeans;
import com.sellalio.camera.fragment.FamilayFragment;
import com.sellalio.camera.modules.person.picture.PicturePreviewActivity;

import app.api3.FaceDelFaceHelper;
import app.api3.FaceGetPersonHelper;
import app.callback3.FaceDeleteCallback;
import app.callback3.FaceRegisterCallback;
import app.callback3.PersonCreateCallback;
import app.callback3.PersonsCallback;
import app.dialog.RuleDialog;
import app.model.FlagHolder;
import app.popup.LoadingDialog;
import app.util.AppConfig;
import app.util.Logger;
import app.util.StatusBarUtil;
import app.util.StatusBarUtils;
import app.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilayEditPersonActivity extends AppCompatActivity implements FaceRegisterCallback, PersonCreateCallback,
        FaceDeleteCallback, PersonsCallback, FamilayEditPersonAdapter.PersonPreviewListener {


    private static final String TAG = FamilayEditPersonActivity.class.getSimpleName();
    @BindView(R.id.person_name)
    public TextView personName;
    @BindView(R.id.edit_text)
    public TextView editText;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_del)
    public ImageView ivDel;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_title_lay)
    public RelativeLayout llTitleLay;
    @BindView(R.id.recyclerFace)
    public RecyclerView recyclerFace;
    private FamilayEditPersonAdapter editAdapter;
    private LoadingDialog progressHUD;
    private FaceDelFaceHelper delPersonHelper;

    /**
     * Static handle to the live activity, read through getInstance. It is set in onCreate and
     * cleared in onDestroy, so callers must expect null.
     */
    private static FamilayEditPersonActivity INSTANCE;
    /**
     * Becomes true after every network callback except the two face registration failures. From
     * then on, leaving through the back button or the back key refreshes FamilayFragment and sets
     * result 200.
     */
    private boolean isChanged = false;
    /**
     * The member currently shown. refreshData replaces it whenever a reloaded list contains the
     * same person_id.
     */
    private PersonsBean mPerson;
    /**
     * Group id from the launching intent, used by every delete and reload request;
     * faceInfoAlreadyUpdated skips its reload while this is null.
     */
    private String mGroupId;
    private FaceGetPersonHelper getPersonHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.familay_editperson_activity);
        // Binding must come before the status bar padding below, which uses the bound llTitleLay,
        // and before the recycler setup.
        ButterKnife.bind(this);
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setDarkText(this, true);
        StatusBarUtil.setTitlePadding(this, llTitleLay);
        BaseApplication.getInstance().dataComponent.register(this);
        INSTANCE = FamilayEditPersonActivity.this;
        progressHUD = new LoadingDialog(FamilayEditPersonActivity.this).setCancelable(false);
        delPersonHelper = new FaceDelFaceHelper(this);
        getPersonHelper = new FaceGetPersonHelper(this);
        // The adapter is created and attached before setData runs, because refreshData hands it
        // the face list.
        editAdapter = new FamilayEditPersonAdapter(this, null);
        editAdapter.setOnFamilayEditPersonListener(this);
        editAdapter.openLoadAnimation(false);
        recyclerFace.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerFace.setAdapter(editAdapter);
        setData();
    }

    public static FamilayEditPersonActivity getInstance() {
        return INSTANCE;
    }


    @OnClick({R.id.change_familay_name_lay, R.id.edit_text, R.id.iv_back, R.id.iv_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_familay_name_lay: {
                // AppConfig.clickEnabled is a shared one-shot gate. It is closed before launching
                // so that a double tap opens only one screen, and it is reopened in onStop here
                // and in the rename screen's onPause.
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(FamilayEditPersonActivity.this, FamilayEditNameActivity.class);
                    // The rename screen reads the member under the key "persons", unlike the
                    // "person" key used by setData and RegisterFamilyActivity.
                    intent.putExtra("persons", mPerson);
                    startActivity(intent);
                }
            }
            break;
            case R.id.edit_text: {
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false;
                    Intent intent = new Intent(FamilayEditPersonActivity.this, RegisterFamilyActivity.class);
                    intent.putExtra("person", mPerson);
                    intent.putExtra("groupId", mGroupId);
                    intent.putExtra("isEdit", true);
                    startActivity(intent);
                }
            }
            break;
            case R.id.iv_back: {
                // The family list is refreshed and result 200 set only after a change; in every
                // case the screen closes.
                if (isChanged) {
                    FamilayFragment.newInstance().onRefresh();
                    FamilayEditPersonActivity.this.setResult(200);
                }
                FamilayEditPersonActivity.this.finish();
            }
            break;
            case R.id.iv_del: {

                new RuleDialog(FamilayEditPersonActivity.this).create().setCancelable(false)
                        .setTitle(getString(R.string.delete_member_ok))
                        .setMessage(null)
                        .setPositiveButton(getString(R.string.delete),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The delete button stays disabled until onDelPersonsSuc
                                        // or onDelPersonsFailde enables it again, which blocks a
                                        // second delete request while one is pending.
                                        ivDel.setEnabled(false);
                                        if (progressHUD != null && delPersonHelper != null) {
                                            progressHUD.show();
                                            delPersonHelper.deletePerson(mGroupId, mPerson.getPerson_id());
                                        }
                                    }
                                })
                        .setNegativeButton(getString(R.string.label_cancel), null).show();

            }
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with result 200 applies. The new name is copied into both labels
        // and into mPerson so they agree, and result 200 is then passed on to this screen's
        // caller.
        if (requestCode == 1000 && resultCode == 200) {
            String new_name = data.getStringExtra("new_name");
            personName.setText(new_name);
            tvTitle.setText(new_name + getString(R.string.familay_data));
            mPerson.setPerson_name(new_name);
            FamilayFragment.newInstance().onRefresh();
            FamilayEditPersonActivity.this.setResult(200);
        }
    }

    @Override
    public void onRegisterFaceSuc(FaceRegisterBean bean) {
        Logger.i(TAG, "=== sssss sssss sssss sssss ===");
        isChanged = true;
        // A new face was registered, so the member list is fetched again; onGetPersonsSuc then
        // closes the dialog and refreshes the grid.
        getPersonHelper.requestPersons(mGroupId, 3);
    }

    @Override
    public void onRegisterFailed(String err) {
        Logger.i(TAG, "=== fffff fffff fffff fffff ===");
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
        // Error code "5001" gets a dialog with the poor-picture-quality message; any other error
        // only shows a generic retry toast.
        if ("5001".equals(err)) {
            new RuleDialog(FamilayEditPersonActivity.this).create().setCancelable(false)
                    .setTitle(getString(R.string.add_wifi_tip))
                    .setMessage(R.string.tv_poor_picture_quality)
                    .setMessageGravity(Gravity.LEFT)
                    .setPositiveButton(getString(R.string.label_ok), null)
                    .setNegativeButton(getString(R.string.label_cancel), null).show();
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    @Override
    public void onRegisterFailed(FaceRegisterBean bean) {
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
        // The face threshold and the measured face quality from the response fill the message
        // template in that order.
        String msg = String.format(getString(R.string.upload_photos_suc_failed), bean.getThreshold(),
                bean.getFacequality());
        new RuleDialog(FamilayEditPersonActivity.this).create().setCancelable(false)
                .setTitle(getString(R.string.add_wifi_tip))
                .setMessage(msg)
                .setMessageGravity(Gravity.LEFT)
                .setPositiveButton(getString(R.string.label_ok), null)
                .setNegativeButton(getString(R.string.label_cancel), null).show();
    }

    @Override
    public void onCreatePersonFailed(String err) {
        isChanged = true;
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
        ToastUtil.showToastPosted(getString(R.string.create_person_failed));
    }

    @Override
    public void onCreatePersonsSuc(AddPersonsBean bean) {
        isChanged = true;
    }

    @Override
    public void onDelFaceSuc(int position) {
        isChanged = true;
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
        // Posting reaches every FlagHolder subscriber, including faceInfoAlreadyUpdated in this
        // activity, which also shows the loading dialog and requests the list.
        EventBus.getDefault().post(new FlagHolder());
        // The member list is fetched again so that the grid drops the deleted photo once
        // onGetPersonsSuc runs.
        getPersonHelper.requestPersons(mGroupId, 3);
    }

    @Override
    public void onDelFaceFailde(String err) {
        isChanged = true;
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
        ToastUtil.showToastPosted(getString(R.string.net_noperfect));
    }

    @Override
    public void onDelPersonsSuc() {
        ivDel.setEnabled(true);
        isChanged = true;
        if (progressHUD != null) {
            progressHUD.dismiss();
            // With progressHUD cleared, later handlers that check it skip their reload for the
            // deleted member; this includes faceInfoAlreadyUpdated, which receives the FlagHolder
            // posted next.
            progressHUD = null;
        }
        EventBus.getDefault().post(new FlagHolder());
        this.finish();
    }

    @Override
    public void onDelPersonsFailde(String err) {
        ivDel.setEnabled(true);
        isChanged = true;
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
        ToastUtil.showToastPosted(getString(R.string.net_noperfect));
    }


    /**
     * Asks for confirmation before one face is deleted; only the OK button calls deleteFace, and
     * cancel leaves everything unchanged.
     */
    public void onDelPersonFace(FacesBean facesBean) {

        new RuleDialog(FamilayEditPersonActivity.this).create().setCancelable(false)
                .setTitle(getString(R.string.delete_photos))
                .setMessage(null)
                .setPositiveButton(getString(R.string.label_ok),
                        (view -> deleteFace(facesBean, view)))
                .setNegativeButton(getString(R.string.label_cancel), null).show();

    }

    @Override
    public void onPreviewPersonFace(FacesBean bean, int position) {
        ArrayList<String> mImgs = new ArrayList<>();
        // The adapter data is cast through a raw ArrayList to a list of FacesBean. The loop
        // collects each face's image URL in grid order, so the tapped position picks the same
        // photo in the preview.
        ArrayList<FacesBean> urls = (ArrayList<FacesBean>) (ArrayList) editAdapter.getData();
        for (FacesBean face : urls) {
            mImgs.add(face.getImage_url());
        }
        Intent picBrowse = new Intent(this, PicturePreviewActivity.class);
        picBrowse.putExtra("imags", mImgs);
        picBrowse.putExtra("selected", position);
        startActivity(picBrowse);
    }

    @Override
    public void onGetPersonsSuc(PersonsBeans beans) {
        Logger.i(TAG, "onGetPersonsSuc : " + new Gson().toJson(beans));
        isChanged = true;
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
        // A null response or a null list closes the screen. Otherwise only the entry with the same
        // person_id replaces the shown data, and if no entry matches, the old data stays on
        // screen.
        if (beans != null && beans.getPersons() != null) {
            for (PersonsBean bean : beans.getPersons()) {
                // The comparison calls equals on the held member's id, so mPerson must carry a
                // person_id.
                if (mPerson.getPerson_id().equals(bean.getPerson_id())) {
                    refreshData(bean);
                    break;
                }
            }
        } else {
            this.finish();
        }
    }

    @Override
    public void onGetPersonFailed(String err) {
        isChanged = true;
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
        ToastUtil.showToastPosted(getString(R.string.net_noperfect));
    }


    private void deleteFace(FacesBean bean, View view) {
        if (progressHUD != null) {
            progressHUD.show();
        }
        // The helper takes a list of face ids; here the list holds only the one chosen face.
        ArrayList<String> faces = new ArrayList<>();
        faces.add(bean.getFace_id());
        delPersonHelper.deleteFaces(mGroupId, mPerson.getPerson_id(), faces, 0);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases both helpers, clears the static handle and unregisters from dataComponent and
        // EventBus, undoing what onCreate and setData set up.
        if (delPersonHelper != null) {
            delPersonHelper.clear();
        }
        if (getPersonHelper != null) {
            getPersonHelper.release();
        }
        INSTANCE = null;
        BaseApplication.getInstance().dataComponent.unregister(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reopens the click gate that the launch taps in onClick closed, once the launched screen
        // covers this one.
        AppConfig.clickEnabled = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no change, the key falls through to the default back handling. With a change, the
        // fragment is refreshed and result 200 set before finishing, and super.onKeyDown still
        // runs afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && isChanged) {
            FamilayFragment.newInstance().onRefresh();
            FamilayEditPersonActivity.this.setResult(200);
            FamilayEditPersonActivity.this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setData() {
        // The launching intent must carry the member under "person" and the group under "groupId",
        // because refreshData uses the member at once.
        mPerson = (PersonsBean) this.getIntent().getSerializableExtra("person");
        mGroupId = this.getIntent().getStringExtra("groupId");
        refreshData(mPerson);
        EventBus.getDefault().register(this);//加载完成的时候添加该监听
    }

    public void refreshData(PersonsBean mPerson) {
        // The parameter shadows the field, so it is stored first and then read through
        // this.mPerson.
        this.mPerson = mPerson;
        recyclerFace.setVisibility(View.VISIBLE);
        editAdapter.setFaceData(this.mPerson.getFaces());
        tvTitle.setText(this.mPerson.getPerson_name() + getString(R.string.familay_data));
        personName.setText(this.mPerson.getPerson_name());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataPhotoBean(PhotoBean photoBean) {
        File file = new File(photoBean.getFileurl());
        if (!file.exists()) {
            return;
        }
    }

    /**
     * Public entry for reporting an error: it shows the message in a hint dialog. The OK button
     * retries by showing the loading dialog and reloading the member list, and cancel just closes
     * the dialog.
     */
    public void hasFailedPost(String err) {
        Logger.i(TAG, "=== hasFailedPost hasFailedPost hasFailedPost ===" + err);

        new RuleDialog(FamilayEditPersonActivity.this).create().setCancelable(false)
                .setTitle(getString(R.string.hint))
                .setMessage(err)
                .setPositiveButton(getString(R.string.label_ok),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (progressHUD != null && getPersonHelper != null) {
                                    progressHUD.show();
                                    getPersonHelper.requestPersons(mGroupId, 3);
                                }
                            }
                        })
                .setNegativeButton(getString(R.string.label_cancel), null).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void faceInfoAlreadyUpdated(FlagHolder holder) {
        Logger.i(TAG, "=============== faceInfoAlreadyUpdated =============== ");
        // All three values must be present. After onDelPersonsSuc clears progressHUD, or when the
        // group id extra was missing, the event is ignored.
        if (progressHUD != null && getPersonHelper != null && mGroupId != null) {
            progressHUD.show();
            getPersonHelper.requestPersons(mGroupId, 3);
        }
    }

}
