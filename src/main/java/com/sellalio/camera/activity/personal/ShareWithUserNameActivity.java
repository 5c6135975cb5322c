/*
 * Sends a share invitation for one device to an account named by a phone number or an e-mail
 * address. The period buttons set validDays through selectTime, which also keeps exactly one
 * button selected. The contact icon opens the system contact picker, and onActivityResult writes
 * the chosen number into the text field. Confirm trims the text, decides whether it is an e-mail,
 * and passes either the phone or the e-mail to ShareAccountManager along with the device's serial
 * number, validDays and a live-video-only mask. The manager's success toast closes the screen; on
 * failure the server's message or a generic one is shown.
 */
package com.sellalio.camera.activity.personal;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BaseBean;

import app.api3.ShareAccountManager;
import app.callback3.ShareAccountCallback;
import app.camera.support.AuthorityFlags;
import app.util.NumberUtils;
import app.util.ToastUtil;
import org.jetbrains.annotations.Nullable;

/**
 * Shares a device ("device_info") with another account by its phone number or e-mail, typed or
 * picked from the phone's contacts, for one of four periods: always, 1, 7 or 30 days. A new share
 * gives live video; ShareUserInfoActivity changes the rights later.
 */
public class ShareWithUserNameActivity extends BaseActivity implements ShareAccountCallback {
    /**
     * Request code that ties the contact picker's result to onActivityResult.
     */
    private static final int PICK_CONTACT = 1;
    /** Days of the four period buttons; a negative value shares without a time limit. */
    private static final int[] VALID_DAYS = {-1, 1, 7, 30};

    public EditText edShareContact;
    public ImageView ivSelectContact;
    public TextView tvSharingTime1;
    public TextView tvSharingTime2;
    public TextView tvSharingTime3;
    public TextView tvSharingTime4;

    private DevicesBean device;
    private ShareAccountManager shareManager;
    /**
     * Starts with no time limit; onCreate also selects the first button so that the view matches
     * this value.
     */
    private int validDays = VALID_DAYS[0];

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_share_with_user_name);
        setTvTitle(getString(R.string.share_with_account_title));
        device = (DevicesBean) getIntent().getSerializableExtra("device_info");
        shareManager = new ShareAccountManager(this);
        // Marks the first button as selected; without this no button would look chosen even though
        // validDays already holds -1.
        selectTime(tvSharingTime1, 0);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_select_contact) {
            // Picks from phone-number rows, so the returned URI points at a single number row that
            // onActivityResult can query for NUMBER.
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), PICK_CONTACT);
        } else if (id == R.id.tv_sharing_time_1) {
            selectTime(tvSharingTime1, 0);
        } else if (id == R.id.tv_sharing_time_2) {
            selectTime(tvSharingTime2, 1);
        } else if (id == R.id.tv_sharing_time_3) {
            selectTime(tvSharingTime3, 2);
        } else if (id == R.id.tv_sharing_time_4) {
            selectTime(tvSharingTime4, 3);
        } else if (id == R.id.btn_confirm) {
            String contact = edShareContact.getText().toString().trim();
            if (TextUtils.isEmpty(contact)) {
                ToastUtil.showToast(getString(R.string.add_user));
                return;
            }
            // Exactly one of phone and e-mail is sent: an e-mail address goes in the last argument
            // with phone null, and any other text is sent as phone with e-mail null.
            boolean email = NumberUtils.isEmail(contact);
            shareManager.shareAccount(device.getSn(), validDays, AuthorityFlags.withVideoLiveAuth(0, true),
                    email ? null : contact, email ? contact : null);
        }
    }

    private void selectTime(TextView chosen, int index) {
        // index runs from 0 to 3 and maps into VALID_DAYS; for example, index 2 gives 7 days and
        // index 0 gives no limit.
        validDays = VALID_DAYS[index];
        for (TextView time : new TextView[]{tvSharingTime1, tvSharingTime2, tvSharingTime3, tvSharingTime4}) {
            time.setSelected(time == chosen);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result that carries no URI.
        if (requestCode != PICK_CONTACT || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri contact = data.getData();
        // try-with-resources closes the cursor even when reading fails, and it accepts a null
        // cursor without calling close.
        try (Cursor cursor = getContentResolver().query(contact,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Spaces and hyphens are removed, so "555 123-4567" is entered as "5551234567".
                edShareContact.setText(cursor.getString(0).replace(" ", "").replace("-", ""));
            }
        }
    }

    @Override
    public void onShareAccountSuc() {
        ToastUtil.showToast(getString(R.string.share_sent));
        finish();
    }

    @Override
    public void onShareAccountFailed(BaseBean baseBean) {
        // Falls back to the generic network text when there is no bean or the bean carries no
        // message.
        ToastUtil.showToast(baseBean == null || baseBean.getMsg() == null ? getString(R.string.net_noperfect) : baseBean.getMsg());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shareManager.release();
    }
}
