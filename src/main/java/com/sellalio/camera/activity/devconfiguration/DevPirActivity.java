/*
 * Three rows choose a night vision mode. Tapping a row on an online device starts a thread that
 * sends the mode for the serial, then marks the row and sets the activity result. The current mode
 * is not read, so the screen opens with no row marked.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.base.BaseActivity;

import app.util.ToastUtil;

/**
 * Night vision mode (VideoInOptions DayNightColor): row 1 auto (1), row 2 always on (3), row 3 off
 * (0). A tapped mode is sent to the device at once and handed back as "dayNight".
 */
public class DevPirActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Indexed by row, so its order must match selectViews and the row mapping in onClick.
     */
    private static final int[] MODES = {1, 3, 0};

    private DevicesBean device;
    private ImageView[] selectViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_dev_pir);
        setTvTitle(getString(R.string.dev_night_vision_title));
        device = (DevicesBean) getIntent().getSerializableExtra("device");
        selectViews = new ImageView[]{(ImageView) findViewById(R.id.iv_select_1),
                (ImageView) findViewById(R.id.iv_select_2), (ImageView) findViewById(R.id.iv_select_3)};
        findViewById(R.id.rlLay1).setOnClickListener(this);
        findViewById(R.id.rlLay2).setOnClickListener(this);
        findViewById(R.id.rlLay3).setOnClickListener(this);
        showSelected(-1);
    }

    private void showSelected(int row) {
        for (int i = 0; i < selectViews.length; i++) {
            // INVISIBLE rather than GONE keeps each tick's space, so the rows do not shift.
            selectViews[i].setVisibility(i == row ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any id other than the first two maps to row 2, and only the three rows have this
        // listener. Example: rlLay2 gives row 1 and sends mode 3.
        int row = id == R.id.rlLay1 ? 0 : id == R.id.rlLay2 ? 1 : 2;
        if (device.getOnline() == 0) {
            ToastUtil.showToastPosted(getString(R.string.dev_unline));
            return;
        }
        final int mode = MODES[row];
        // The send runs off the main thread and nothing waits for it, so the tick and result are
        // set whether or not the device accepts the mode.
        new Thread(() -> DevCameraSetActivity.setDayNightColor(device.getSn(), mode)).start();
        showSelected(row);
        Intent intent = new Intent();
        intent.putExtra("dayNight", mode);
        // Each tap replaces the result, so the caller gets the last mode chosen.
        setResult(RESULT_OK, intent);
    }
}
