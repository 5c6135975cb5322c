package com.sellalio.camera.activity.alarm;

import android.os.Bundle;

import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.databinding.ActivitySeemoreAlarmBinding;
import com.sellalio.camera.fragment.AlarmsFragment;

/**
 * All cloud alarms of one camera (the DevicesBean under "device_info"), opened from the camera
 * tab's alarm card ("see more"); the list, its filters and its select mode are AlarmsFragment's,
 * hosted in main_frame.
 */
public class SeeMoreAlarmActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySeemoreAlarmBinding binding = ActivitySeemoreAlarmBinding.inflate(getLayoutInflater());
        setView(binding.getRoot());
        DevicesBean device = (DevicesBean) getIntent().getSerializableExtra("device_info");
        setTvTitle(device.getDev_name());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.mainFrame.getId(), AlarmsFragment.newInstance(device))
                    .commit();
        }
    }
}
