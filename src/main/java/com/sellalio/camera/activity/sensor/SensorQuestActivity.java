/*
 * Shows one of three help panels, chosen by the integer "sensortip" intent extra, and sets the
 * matching screen title.
 */
package com.sellalio.camera.activity.sensor;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;

public class SensorQuestActivity extends BaseActivity {

    @BindView(R.id.sensor_pm)
    public LinearLayout sensorPm;
    @BindView(R.id.sensor_tem)
    public LinearLayout sensorTem;
    @BindView(R.id.sensor_q)
    public LinearLayout sensorQ;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_sensorquest);
        // A missing extra reads as 0 and shows the PM2.5 panel; any value other than 0, 1 or 2
        // changes neither the title nor the panels, leaving the layout's own visibility in place.
        int sensortip = getIntent().getIntExtra("sensortip", 0);

        // Each branch makes exactly one panel visible and hides the other two, so the panels never
        // overlap.
        if (sensortip == 0){
            setTvTitle("PM2.5");
            sensorPm.setVisibility(View.VISIBLE);
            sensorTem.setVisibility(View.GONE);
            sensorQ.setVisibility(View.GONE);
        }else if (1 == sensortip){
            setTvTitle(getString(R.string.sensor_quest_tip_2));
            sensorPm.setVisibility(View.GONE);
            sensorTem.setVisibility(View.VISIBLE);
            sensorQ.setVisibility(View.GONE);

        }else if (2 == sensortip){
            setTvTitle(getString(R.string.sensor_quest_tip_3));
            sensorPm.setVisibility(View.GONE);
            sensorTem.setVisibility(View.GONE);
            sensorQ.setVisibility(View.VISIBLE);
        }


    }
}
