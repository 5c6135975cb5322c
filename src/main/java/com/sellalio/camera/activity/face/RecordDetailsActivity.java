/*
 * Shows one person's punch record. onCreate reads a device and a PunchRecordBean from the
 * launching intent, and initView then fills in the name, the clock-in and clock-out lines and
 * their status badges. The record's single image URL is loaded into the avatar and both clock
 * images. Status is judged against fixed times: 09:00:00 for clock-in and 18:00:00 for clock-out.
 * A FaceAttendanceSession can be created for the device's serial number and, when present, is
 * released in onDestroy.
 */
package com.sellalio.camera.activity.face;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.attendance.AdBaseBean;
import com.sellalio.camera.bean.attendance.AdCreatePerson;
import com.sellalio.camera.bean.attendance.AdPersonsBean;
import com.sellalio.camera.bean.attendance.PunchRecordBean;

import de.hdodenhof.circleimageview.CircleImageView;

import app.camera.support.FaceAttendanceSession;

import app.util.ImageLoader;
import app.util.AppConfig;

public class RecordDetailsActivity extends BaseActivity {

    @BindView(R.id.civ_person_image)
    public CircleImageView civPersonImage;
    @BindView(R.id.tv_person_name)
    public TextView tvPersonName;
    @BindView(R.id.iv_clock_in)
    public ImageView ivClockIn;
    @BindView(R.id.tv_clock_in_ret)
    public TextView tvClockInRet;
    @BindView(R.id.tv_clock_in)
    public TextView tvClockIn;
    @BindView(R.id.iv_clock_out)
    public ImageView ivClockOut;
    @BindView(R.id.tv_clock_out_ret)
    public TextView tvClockOutRet;
    @BindView(R.id.tv_clock_out)
    public TextView tvClockOut;
    /**
     * Created lazily by initFaceManager and null until then, which is why onDestroy checks it
     * before releasing.
     */
    private FaceAttendanceSession faceGroupManager;
    private DevicesBean mDevicesBean;
    private PunchRecordBean mPunchRecord;
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     *  初始化人脸的设备信息对象
     */
    private void initFaceManager() {
        // The null guard keeps repeated calls to a single session. mDevicesBean must already be
        // read from the intent, since its serial number is passed to the session.
        if (faceGroupManager == null ){
            // Every callback body is empty, so replies from the session change nothing on this
            // screen.
            faceGroupManager = new FaceAttendanceSession(mDevicesBean.getSn(), new FaceAttendanceSession.FaceCallback() {
                @Override
                public void onError(FaceAttendanceSession.FaceRequestType error) {

                }

                @Override
                public void onGetPersonBack(AdPersonsBean msg) {

                }

                @Override
                public void onModifyPerson(AdBaseBean msg) {

                }

                @Override
                public void onDelPersonBack(AdBaseBean msg) {

                }

                @Override
                public void onGroupId(String getId){

                }

                @Override
                public void onCreatePersonBack(AdCreatePerson msg) {

                }

                @Override
                public void onGroupPersonsBack(AdPersonsBean msg) {

                }

                @Override
                public void onDelFaceBack(AdBaseBean msg) {

                }
            });

        }

    }

    /**
     *  初始化UI
     */
    private void initView() {
        tvPersonName.setText(mPunchRecord.getName());
        // An empty or null start time means there is no clock-in yet, so the label is shown alone
        // with the unchecked badge.
        if (TextUtils.isEmpty(mPunchRecord.getStartTime())) {
            tvClockIn.setText(getString(R.string.tv_record_clock_in));
            tvClockInRet.setText(getString(R.string.tv_record_unchecked));
            tvClockInRet.setBackground(ContextCompat.getDrawable(this, R.drawable.record_unchecked_bg_color));

        } else {
            tvClockIn.setText(getString(R.string.tv_record_clock_in) + mPunchRecord.getStartTime());
            // Takes the second space-separated token of the start time and compares it as text
            // with 09:00:00, which matches clock order only for zero-padded HH:mm:ss. For example,
            // 08:59:30 sorts before 09:00:00, so the result is positive and the record is normal.
            // Exactly 09:00:00 gives zero and counts as late.
            if ("09:00:00".compareTo(mPunchRecord.getStartTime().split(" ")[1]) > 0) {
                tvClockInRet.setText(getString(R.string.tv_record_normal));
                tvClockInRet.setBackground(ContextCompat.getDrawable(this, R.drawable.record_nomal_bg_color));
            } else {
                tvClockInRet.setText(getString(R.string.tv_record_be_late));
                tvClockInRet.setBackground(ContextCompat.getDrawable(this, R.drawable.record_be_late_bg_color));
            }

        }

        // An empty or null end time is treated like a missing clock-in: the label is shown alone
        // with the unchecked badge.
        if (TextUtils.isEmpty(mPunchRecord.getEndTime())) {
            tvClockOut.setText(getString(R.string.tv_record_clock_out));
            tvClockOutRet.setText(getString(R.string.tv_record_unchecked));
            tvClockOutRet.setBackground(ContextCompat.getDrawable(this, R.drawable.record_unchecked_bg_color));
        } else {
            tvClockOut.setText(getString(R.string.tv_record_clock_out) + mPunchRecord.getEndTime());
            // Mirrors the clock-in rule with the sign reversed, so only a time strictly after
            // 18:00:00 is normal. For example, 18:05:00 is normal, while exactly 18:00:00 is
            // marked early.
            if ("18:00:00".compareTo(mPunchRecord.getEndTime().split(" ")[1]) < 0) {
                tvClockOutRet.setText(getString(R.string.tv_record_normal));
                tvClockOutRet.setBackground(ContextCompat.getDrawable(this, R.drawable.record_nomal_bg_color));
            } else {
                tvClockOutRet.setText(getString(R.string.tv_record_early));
                tvClockOutRet.setBackground(ContextCompat.getDrawable(this, R.drawable.record_early_bg_color));
            }
        }

        // The same image URL is loaded into all three views, so the avatar and both clock images
        // show one picture.
        ImageLoader.getInstance().displayImage(this,civPersonImage,mPunchRecord.getImgUrl());
        ImageLoader.getInstance().displayImage(this,ivClockIn,mPunchRecord.getImgUrl());
        ImageLoader.getInstance().displayImage(this,ivClockOut,mPunchRecord.getImgUrl());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_record_details);
        setTvTitle(getString(R.string.tv_record_information));
        // The launching intent must carry a PunchRecordBean under punch_record, because initView
        // reads it immediately. device_info is needed only when initFaceManager builds the
        // session.
        mDevicesBean = (DevicesBean) getIntent().getSerializableExtra("device_info");
        mPunchRecord = (PunchRecordBean) getIntent().getSerializableExtra("punch_record");

        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The session exists only if initFaceManager ran, hence the null check before release.
        if (faceGroupManager != null) {
            faceGroupManager.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sets the app-wide clickEnabled flag back to true each time this screen stops.
        AppConfig.clickEnabled = true;
    }
}
