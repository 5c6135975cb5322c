/*
 * Builds a bottom-anchored dialog with five on/off image switches that let the user pick which
 * permissions to share, and reports the choice through PermissionListener. Each switch keeps its
 * on/off state in its view tag. Every toggle updates both the switch image and the permissionFlags
 * value through the matching AuthorityFlags helper. showWithIndex records which item the sheet is
 * for and opens it; OK passes that index and the flags to onConfirm, Cancel calls onCancel, and
 * neither closes the dialog itself. Any dismissal runs onDismiss, which returns the index, flags
 * and all switch images to their starting state.
 */
package com.prilalix.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.sellalio.camera.R;

import app.camera.support.AuthorityFlags;

public class SharePermissionsPopWindow
        implements View.OnClickListener,
        DialogInterface.OnDismissListener {


    /**
     * Created once in the constructor and reused for every show and dismiss cycle.
     */
    private Dialog dialog;

    /**
     * May be null; each callback is checked before it is called.
     */
    private PermissionListener listener;

    public TextView cancelText;

    public TextView okText;

    public ImageView liveVideoSwitch;

    public ImageView cloudAlarmSwitch;

    public ImageView localVideoSwitch;

    public ImageView devConfSwitch;

    public ImageView ptzControlSwitch;

    public RelativeLayout ptzLayout;

    /**
     * Index passed to showWithIndex and echoed back in onConfirm; set to -1 by dismiss and
     * onDismiss.
     */
    private int selectedIndex = -1;

    /**
     * Current permission bits, rebuilt by each switch toggle and reset to 1 by showWithIndex and
     * onDismiss.
     */
    public int permissionFlags = 1;

    public SharePermissionsPopWindow(Context mContext, PermissionListener listener) {

        this.listener = listener;
        dialog = new Dialog(mContext, R.style.ActionSheet);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.share_permissions_select_pop_items,
                null);
        // A very large minimum width makes the content stretch to the full width the dialog window
        // allows.
        layout.setMinimumWidth(10000);

        cancelText = layout.findViewById(R.id.tv_cancel);
        okText = layout.findViewById(R.id.tv_ok);

        liveVideoSwitch = layout.findViewById(R.id.iv_share_live_video);
        cloudAlarmSwitch = layout.findViewById(R.id.iv_share_cloud_alarm);
        localVideoSwitch = layout.findViewById(R.id.iv_share_local_video);
        devConfSwitch = layout.findViewById(R.id.iv_share_dev_conf);
        ptzControlSwitch = layout.findViewById(R.id.iv_share_ptz_control);

        ptzLayout = layout.findViewById(R.id.rl_share_ptz_lay);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = -1000;
        lp.gravity = Gravity.BOTTOM;
        // Applies the edited attributes so that the sheet is placed with bottom gravity.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(false);

        // OK, Cancel and all five switches share the single onClick below, which tells them apart
        // by view id.
        cancelText.setOnClickListener(this);
        okText.setOnClickListener(this);

        liveVideoSwitch.setOnClickListener(this);
        cloudAlarmSwitch.setOnClickListener(this);
        localVideoSwitch.setOnClickListener(this);
        devConfSwitch.setOnClickListener(this);
        ptzControlSwitch.setOnClickListener(this);

        // This later call is the one in effect, so a tap outside dismisses the sheet and, through
        // onDismiss, resets it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(this);

    }

    /**
     * OK and Cancel only notify the listener and return, so closing the sheet is left to the
     * caller, for example through dismiss(); any other id is treated as a switch tap.
     */
    @OnClick({R.id.iv_share_live_video, R.id.iv_share_cloud_alarm, R.id.iv_share_local_video,
            R.id.iv_share_dev_conf, R.id.iv_share_ptz_control,
    })
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }

        if (id == R.id.tv_ok) {
            if (listener != null) {
                listener.onConfirm(selectedIndex, permissionFlags);
            }
            return;
        }

        // A tag equal to "on" means the switch is on; any other tag, including none, counts as
        // off, so the tap turns it on. Example: live video tagged "on" becomes "off", shows the
        // off image, and withVideoLiveAuth(flags, false) supplies the new flags.
        String state = (String) v.getTag();
        switch (v.getId()) {
            case R.id.iv_share_live_video:
                if ("on".equals(state)) {
                    v.setTag("off");
                    liveVideoSwitch.setImageResource(R.mipmap.st_switch_off);
                    permissionFlags = AuthorityFlags.withVideoLiveAuth(permissionFlags, false);
                } else {
                    v.setTag("on");
                    liveVideoSwitch.setImageResource(R.mipmap.st_switch_on);
                    permissionFlags = AuthorityFlags.withVideoLiveAuth(permissionFlags, true);
                }
                break;
            case R.id.iv_share_cloud_alarm:
                if ("on".equals(state)) {
                    v.setTag("off");
                    cloudAlarmSwitch.setImageResource(R.mipmap.st_switch_off);
                    permissionFlags = AuthorityFlags.withCloudAlarmAuth(permissionFlags, false);
                } else {
                    v.setTag("on");
                    cloudAlarmSwitch.setImageResource(R.mipmap.st_switch_on);
                    permissionFlags = AuthorityFlags.withCloudAlarmAuth(permissionFlags, true);
                }
                break;
            case R.id.iv_share_local_video:
                if ("on".equals(state)) {
                    v.setTag("off");
                    localVideoSwitch.setImageResource(R.mipmap.st_switch_off);
                    permissionFlags = AuthorityFlags.withLocalRecordAuth(permissionFlags, false);
                } else {
                    v.setTag("on");
                    localVideoSwitch.setImageResource(R.mipmap.st_switch_on);
                    permissionFlags = AuthorityFlags.withLocalRecordAuth(permissionFlags, true);
                }
                break;
            case R.id.iv_share_dev_conf:
                if ("on".equals(state)) {
                    v.setTag("off");
                    devConfSwitch.setImageResource(R.mipmap.st_switch_off);
                    permissionFlags = AuthorityFlags.withDeviceConfigAuth(permissionFlags, false);
                } else {
                    v.setTag("on");
                    devConfSwitch.setImageResource(R.mipmap.st_switch_on);
                    permissionFlags = AuthorityFlags.withDeviceConfigAuth(permissionFlags, true);
                }
                break;
            case R.id.iv_share_ptz_control:
                if ("on".equals(state)) {
                    v.setTag("off");
                    ptzControlSwitch.setImageResource(R.mipmap.st_switch_off);
                    permissionFlags = AuthorityFlags.withPtzControlAuth(permissionFlags, false);
                } else {
                    v.setTag("on");
                    ptzControlSwitch.setImageResource(R.mipmap.st_switch_on);
                    permissionFlags = AuthorityFlags.withPtzControlAuth(permissionFlags, true);
                }
                break;
            default:
                break;
        }


    }

    /**
     * Clears the index before closing; dialog.dismiss() then triggers onDismiss, which resets the
     * flags and the switches.
     */
    public void dismiss() {
        selectedIndex = -1;
        dialog.dismiss();
    }

    /**
     * 显示权限选择框
     */
    public void showWithIndex(int index) {
        // Starts each showing from flags 1; the switch images stay as the last onDismiss left
        // them.
        permissionFlags = 1;
        selectedIndex = index;
        dialog.show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Tags, images and flags are reset together, so the next showing starts with live video
        // on, the other four off, and flags 1.
        selectedIndex = -1;
        permissionFlags = 1;

        liveVideoSwitch.setTag("on");
        liveVideoSwitch.setImageResource(R.mipmap.st_switch_on);
        cloudAlarmSwitch.setTag("off");
        cloudAlarmSwitch.setImageResource(R.mipmap.st_switch_off);
        localVideoSwitch.setTag("off");
        localVideoSwitch.setImageResource(R.mipmap.st_switch_off);
        devConfSwitch.setTag("off");
        devConfSwitch.setImageResource(R.mipmap.st_switch_off);
        ptzControlSwitch.setTag("off");
        ptzControlSwitch.setImageResource(R.mipmap.st_switch_off);
        //Resetting 所有开关
    }

    /**
     * onConfirm receives the index given to showWithIndex and the flags built by the toggles.
     */
    public interface PermissionListener {
        void onConfirm(int selectedIndex, int checkedPermissionFlags);

        void onCancel();
    }
}
