/*
 * Lets the user pick one of six background images and returns the choice to the screen that
 * started this activity. Tapping image i1 to i6 sets backgroundType to that image's number and
 * shows only that image's select marker. The right title button sends backgroundType back in the
 * "backgroundType" extra with result code 100 and finishes. The shared AppConfig.clickEnabled flag
 * is cleared on confirm and restored in onStop, so one confirm is handled per visit.
 */
package com.sellalio.camera.activity.valrezo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;

import app.util.AppConfig;

public class LinkBackGroundActivity extends BaseActivity implements BaseActivity.OnRightTitleClickListener {

    @BindView(R.id.select_1)
    public ImageView select1;
    @BindView(R.id.i1)
    public ImageView i1;
    @BindView(R.id.select_2)
    public ImageView select2;
    @BindView(R.id.i2)
    public ImageView i2;
    @BindView(R.id.select_3)
    public ImageView select3;
    @BindView(R.id.i3)
    public ImageView i3;
    @BindView(R.id.select_4)
    public ImageView select4;
    @BindView(R.id.i4)
    public ImageView i4;
    @BindView(R.id.select_5)
    public ImageView select5;
    @BindView(R.id.i5)
    public ImageView i5;
    @BindView(R.id.select_6)
    public ImageView select6;
    @BindView(R.id.i6)
    public ImageView i6;
    /**
     * Only onViewClicked changes it, always to a value from 1 to 6; if the user confirms without
     * tapping an image, 1 is returned.
     */
    public int backgroundType = 1;//默认1

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_link_background);
        setTvTitle(getString(R.string.link_add_scenes_image));
        setRight(getString(R.string.link_add_scenes_go));
        // Registers this activity so that a tap on the right title runs onRightTitleItemClock.
        setRightClickListener(this);
    }

    @Override
    public void onRightTitleItemClock() {
        // AppConfig.clickEnabled is a static flag shared with other screens; once cleared here it
        // stays false until onStop, so a second tap before the activity stops is ignored and the
        // result is set only once.
        if (!AppConfig.clickEnabled) {
            return;
        }
        AppConfig.clickEnabled = false;
        Intent intent = new Intent();
        intent.putExtra("backgroundType", backgroundType);
        // The caller must check result code 100 and read the int extra; for example, after tapping
        // i3 and confirming, the extra holds 3.
        setResult(100, intent);
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Re-enables clicks for whichever screen comes next, since the flag was left false by the
        // confirm tap or by another screen.
        AppConfig.clickEnabled = true;
    }

    @OnClick({R.id.i1, R.id.i2, R.id.i3, R.id.i4, R.id.i5, R.id.i6})
    public void onViewClicked(View view) {
        // Each case sets the type and makes exactly one marker visible while hiding the other
        // five; for example, tapping i4 sets backgroundType to 4 and shows only select4.
        switch (view.getId()) {
            case R.id.i1:
                backgroundType = 1;
                select1.setVisibility(View.VISIBLE);
                select2.setVisibility(View.GONE);
                select3.setVisibility(View.GONE);
                select4.setVisibility(View.GONE);
                select5.setVisibility(View.GONE);
                select6.setVisibility(View.GONE);
                break;
            case R.id.i2:
                backgroundType = 2;
                select1.setVisibility(View.GONE);
                select2.setVisibility(View.VISIBLE);
                select3.setVisibility(View.GONE);
                select4.setVisibility(View.GONE);
                select5.setVisibility(View.GONE);
                select6.setVisibility(View.GONE);
                break;
            case R.id.i3:
                backgroundType = 3;
                select1.setVisibility(View.GONE);
                select2.setVisibility(View.GONE);
                select3.setVisibility(View.VISIBLE);
                select4.setVisibility(View.GONE);
                select5.setVisibility(View.GONE);
                select6.setVisibility(View.GONE);
                break;
            case R.id.i4:
                backgroundType = 4;
                select1.setVisibility(View.GONE);
                select2.setVisibility(View.GONE);
                select3.setVisibility(View.GONE);
                select4.setVisibility(View.VISIBLE);
                select5.setVisibility(View.GONE);
                select6.setVisibility(View.GONE);
                break;
            case R.id.i5:
                backgroundType = 5;
                select1.setVisibility(View.GONE);
                select2.setVisibility(View.GONE);
                select3.setVisibility(View.GONE);
                select4.setVisibility(View.GONE);
                select5.setVisibility(View.VISIBLE);
                select6.setVisibility(View.GONE);
                break;
            case R.id.i6:
                backgroundType = 6;
                select1.setVisibility(View.GONE);
                select2.setVisibility(View.GONE);
                select3.setVisibility(View.GONE);
                select4.setVisibility(View.GONE);
                select5.setVisibility(View.GONE);
                select6.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
