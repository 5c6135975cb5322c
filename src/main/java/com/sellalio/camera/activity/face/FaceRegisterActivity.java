/*
 * Lets the user enter a name and saves it through a FaceAttendanceSession built for the device's
 * serial number, with this activity as its callback. When no person extra arrives, saving adds a
 * new person to the group; otherwise it changes that person's name. The person's pictures, padded
 * with empty entries, fill a five-column grid. The create and modify replies both go to
 * finishIfSaved, which closes the page with a result only on code 0. Every other reply is ignored,
 * and the session is released when the page is destroyed.
 */
package com.sellalio.camera.activity.face;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;
import com.sellalio.camera.adapter.FaceRegisterAdapter;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.attendance.AdBaseBean;
import com.sellalio.camera.bean.attendance.AdCreatePerson;
import com.sellalio.camera.bean.attendance.AdImagesBean;
import com.sellalio.camera.bean.attendance.AdPersonBean;
import com.sellalio.camera.bean.attendance.AdPersonsBean;

import java.util.ArrayList;
import java.util.List;

import app.camera.support.FaceAttendanceSession;
import app.util.ToastUtil;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Adds a person to the camera's face group ("groupId" of "device"), or renames the person handed
 * as "personsBean" and shows that person's face pictures. Finishes with result code 200 once the
 * camera accepted the change.
 */
public class FaceRegisterActivity extends AppCompatActivity implements FaceAttendanceSession.FaceCallback {
    /**
     * Number of picture slots shown, and also the grid's column count, so the grid always has at
     * least one full row.
     */
    private static final int FACE_SLOTS = 5;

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
    @BindView(R.id.ll_black_floating_lay)
    public RelativeLayout llBlackFloatingLay;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.l_name_lay)
    public RelativeLayout lNameLay;
    @BindView(R.id.tv_tipImage)
    public TextView tvTipImage;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.activity_base_title_rl)
    public RelativeLayout llTitleLay;

    /**
     * Created in onCreate and released in onDestroy; its replies arrive through the FaceCallback
     * methods below.
     */
    private FaceAttendanceSession session;
    /**
     * Null means the page adds a new person; otherwise the page edits this one, and its
     * getPersonID names it to the session.
     */
    private AdPersonBean person;
    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_register);
        ButterKnife.bind(this);
        // The device extra is required: without it, getSn is called on null and onCreate throws.
        DevicesBean device = (DevicesBean) getIntent().getSerializableExtra("device");
        person = (AdPersonBean) getIntent().getSerializableExtra("personsBean");
        groupId = getIntent().getStringExtra("groupId");
        session = new FaceAttendanceSession(device.getSn(), this);

        List<AdImagesBean> images = new ArrayList<>();
        if (person != null) {
            tvTitle.setText(person.getName());
            etName.setText(person.getName());
            if (person.getImages() != null) {
                images.addAll(person.getImages());
            }
        } else {
            tvTitle.setText(R.string.add_family_person);
        }
        // Pads with empty beans up to the slot count, e.g. a person with 2 pictures gets 3 empty
        // ones. A person with more than 5 pictures keeps them all, and they wrap onto further
        // rows.
        while (images.size() < FACE_SLOTS) {
            images.add(new AdImagesBean());
        }
        recycler.setLayoutManager(new GridLayoutManager(this, FACE_SLOTS));
        recycler.setAdapter(new FaceRegisterAdapter(this, images));
    }

    @OnClick({R.id.tv_save, R.id.l_name_lay, R.id.iv_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.l_name_lay) {
            etName.requestFocus();
        } else if (id == R.id.tv_save) {
            // The name is trimmed, so a name of only spaces counts as empty and is refused.
            String name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToastPosted(getString(R.string.name_can_not_be_empty));
            } else if (person == null) {
                session.addPerson(groupId, name);
            } else {
                session.modifyPerson(groupId, person.getPersonID(), name);
            }
        }
    }

    /**
     * A null reply or a nonzero code shows the network error toast and leaves the page open, so
     * the user can save again. Code 0 sets result 200 before finishing, so the caller receives it.
     */
    private void finishIfSaved(AdBaseBean bean) {
        if (bean != null && bean.getCode() == 0) {
            ToastUtil.showToastPosted(getString(R.string.tv_save_suc));
            setResult(200);
            finish();
        } else {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
        }
    }

    @Override
    public void onCreatePersonBack(AdCreatePerson personsBean) {
        // AdCreatePerson is a subtype of AdBaseBean, so the create reply is checked the same way
        // as the modify reply.
        finishIfSaved(personsBean);
    }

    @Override
    public void onModifyPerson(AdBaseBean baseBean) {
        finishIfSaved(baseBean);
    }

    @Override
    public void onError(FaceAttendanceSession.FaceRequestType requestType) {
        // Every request type shows the same toast, and the page stays open.
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    /**
     * The remaining callbacks are not used by this page.
     */
    @Override
    public void onGroupId(String groupId) {
    }

    @Override
    public void onGroupPersonsBack(AdPersonsBean personsBean) {
    }

    @Override
    public void onDelPersonBack(AdBaseBean baseBean) {
    }

    @Override
    public void onDelFaceBack(AdBaseBean personsBean) {
    }

    @Override
    public void onGetPersonBack(AdPersonsBean personsBean) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the session created in onCreate.
        session.release();
    }
}
