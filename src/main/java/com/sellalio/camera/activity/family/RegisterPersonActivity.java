/*
 * Collects a name for a new family member in a group and then opens RegisteredFamilyActivity's
 * neighbour, RegisterFamilyActivity, for that person. The user types a name or taps one of the
 * preset names in a four-column grid, and every text change re-checks whether the save button is
 * enabled. Saving validates the name and locks the inputs. While no person id is held, it asks
 * FaceGroupPersonHelper to create the person in the group from the intent; the helper's success or
 * failure callback then either navigates or unlocks the inputs. A static AppConfig.clickEnabled
 * flag, cleared on navigation and set again in onPause and onStop, lets only one navigation start
 * per visit.
 */
package com.sellalio.camera.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.adapter.FamilayRegisterShipAdapter;
import com.sellalio.camera.bean.face.AddPersonsBean;
import com.sellalio.camera.bean.face.Person;
import com.sellalio.camera.bean.face.PersonsBean;

import app.callback3.PersonCreateCallback;
import app.model.FlagHolder;
import app.api3.FaceGroupPersonHelper;
import app.popup.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

import app.util.StatusBarUtil;
import app.util.AppConfig;
import app.util.StatusBarUtils;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.NumberUtils;

/**
 * 家人注册页输入名字界面
 */
public class RegisterPersonActivity extends AppCompatActivity implements PersonCreateCallback,
        FamilayRegisterShipAdapter.ShipClickListener {
    private final static String TAG = RegisterPersonActivity.class.getSimpleName();

    @BindView(R.id.family_register_person_save)
    public Button familyRegisterPersonSave;
    @BindView(R.id.person_name)
    public EditText personName;

    @BindView(R.id.recycler)
    public RecyclerView recycler;

    /**
     * Grid adapter built from the R.array.ship_me strings; it is told to stop accepting taps while
     * a save is running and to accept them again when creation fails.
     */
    private FamilayRegisterShipAdapter shipAdapter;

    private FaceGroupPersonHelper personHelper;

    /**
     * Id returned by the create call. It is null until onCreatePersonsSuc stores it, and while it
     * is null a save sends a create request instead of navigating straight away.
     */
    private String mPersonId;
    /**
     * Read from the launching intent's "groupId" extra in setData; it is sent with the create
     * request and passed on to the next screen unchanged.
     */
    private String mGroupId;

    /**
     * Built non-cancelable in onCreate, so the user cannot dismiss it while a create request is
     * pending; every exit path dismisses it explicitly.
     */
    private LoadingDialog progressHUD;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @Override
    public void OnShipClick(String name) {
        // The preset is trimmed before use, and setText fires the text watcher, so choosing a
        // preset also enables the save button.
        name = name.trim();
        Logger.info(TAG, "name|" + name +"|");
        personName.setText(name);
        // Puts the cursor after the last character of the trimmed name, for example at position 3
        // for a three-letter name.
        personName.setSelection(name.length());
    }

    @OnClick({R.id.family_register_person_save, R.id.iv_back})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.family_register_person_save:{
                String editName = personName.getText().toString();
                // An empty field is rejected with a toast before any other check runs.
                if (editName == null || "".equals(editName)) {
                    ToastUtil.showToastPosted(getString(R.string.must_perfect_name));
                    return;
                }
                // Only names for which NumberUtils.isLegal returns true go further; any other name
                // gets a toast and the inputs stay editable.
                if (NumberUtils.isLegal(editName)) {
                }else {
                    ToastUtil.showToastPosted(getString(R.string.tv_unLegal_string));
                    return;
                }
                // Locks the button, the text field and the preset grid so that a second tap cannot
                // send a second create request; onCreatePersonFailed unlocks them again.
                familyRegisterPersonSave.setEnabled(false);
                personName.setFocusable(false);
                shipAdapter.setEnableChanged(false);
                // The first save creates a one-element list holding the typed name; once an id is
                // stored, a later save skips creation and goes straight to the next screen.
                if (mPersonId == null) {
                    progressHUD.show();
                    Person person = new Person();
                    person.person_name = personName.getText().toString();
                    ArrayList<Person> personList = new ArrayList<>();
                    personList.add(person);
                    personHelper.createPersons(mGroupId, personList);
                } else {
                    gotoRegisterFaceActivity();
                }
            }break;
            case R.id.iv_back:{
                finish();
            }break;
        }
    }

    @BindView(R.id.ll_title_lay)
    public RelativeLayout llTitleLay;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_familay_register);
        ButterKnife.bind(this);
        BaseApplication.getInstance().dataComponent.register(this);

        //透明状态栏  暗色字体
        StatusBarUtils.setStatusBarTransparent(this);
        StatusBarUtils.setStatusBarLightMode(this, true);
        StatusBarUtil.applyTitlePadding(this,llTitleLay);

        personHelper = new FaceGroupPersonHelper(this);
        progressHUD = new LoadingDialog(this).setCancelable(false);
        // Four presets per row.
        recycler.setLayoutManager(new GridLayoutManager(this, 4));
        String[] shipName = getResources().getStringArray(R.array.ship_me);
        shipAdapter = new FamilayRegisterShipAdapter(this, Arrays.asList(shipName));
        shipAdapter.openLoadAnimation(false);
        shipAdapter.setOnShipClickListener(this);
        recycler.setAdapter(shipAdapter);
        // Runs before the watcher is attached, so the button stays disabled with its initial
        // background until the first text change.
        setData();
        personName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                chcekSaveBtnVisibility();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The save button is enabled with the blue background only while the field has text, and is
     * otherwise disabled with the gray background.
     */
    public void chcekSaveBtnVisibility() {
        String edit = personName.getText().toString();
        if (TextUtils.isEmpty(edit)) {
            familyRegisterPersonSave.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_gray_22_normal));
            familyRegisterPersonSave.setEnabled(false);
        } else {
            familyRegisterPersonSave.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_blue_22_normal));
            familyRegisterPersonSave.setEnabled(true);
        }

    }


    public void setData() {
        mGroupId = getIntent().getStringExtra("groupId");
        familyRegisterPersonSave.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_cccccc_22_normal));
        familyRegisterPersonSave.setEnabled(false);

    }


    /**
     * 需要传递 personName personId groupid
     */
    public void gotoRegisterFaceActivity() {
        // Both paths that reach this method may have the loading dialog showing, so it is closed
        // here first.
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
        // Shared static gate: the first call clears it and navigates, and later calls do nothing
        // until onPause or onStop sets it again.
        if (AppConfig.clickEnabled) {
            AppConfig.clickEnabled = false;
            String name = personName.getText().toString();
            PersonsBean person = new PersonsBean();
            person.setPerson_id(mPersonId);
            person.setPerson_name(name);
            Intent intent = new Intent(this, RegisterFamilyActivity.class);
            intent.putExtra("person", person);
            intent.putExtra("groupId", mGroupId);
            startActivity(intent);
            // Closing this screen after starting the next one keeps it out of the back stack.
            finish();

        }

    }

    /**
     * Undoes the lock from onClick, including focus in touch mode, so the user can edit the name
     * and try again.
     */
    @Override
    public void onCreatePersonFailed(String msg) {
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
        familyRegisterPersonSave.setEnabled(true);
        personName.setFocusable(true);
        personName.setFocusableInTouchMode(true);
        shipAdapter.setEnableChanged(true);
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override

    public void onCreatePersonsSuc(AddPersonsBean personsResult) {
        familyRegisterPersonSave.setEnabled(true);
        // Posts a FlagHolder event on the default EventBus for every successful response,
        // including the 5004 case.
        EventBus.getDefault().post(new FlagHolder());
        // For result code 5004 the dialog is closed and a toast is shown without navigating;
        // mPersonId stays null, so the next save sends another create request.
        if (personsResult.getCode() == 5004) {
            if (progressHUD != null) {
                progressHUD.dismiss();
            }
            ToastUtil.showToastPosted(getString(R.string.add_more_family_members));
        } else {
            // Only one person was sent in the request, so the first returned id is taken as that
            // person's.
            mPersonId = personsResult.getPerson_ids().get(0);
            gotoRegisterFaceActivity();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper and closes any dialog that is still showing before unregistering
        // from the data component that onCreate registered with.
        if (personHelper != null) {
            personHelper.release();
        }
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
        BaseApplication.getInstance().dataComponent.unregister(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Sets the navigation gate again once the screen leaves the foreground, so a later visit
        // can navigate.
        AppConfig.clickEnabled = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.clickEnabled = true;
    }
}
