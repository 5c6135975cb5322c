/*
 * Displays the activity_option layout through BaseActivity's setView, calls setLineGone and titles
 * the screen with the option_tip string resource.
 */
package com.sellalio.camera.activity.personal;

import android.os.Bundle;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;

public class OptionActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_option);
        setLineGone();
        setTvTitle(getResources().getString(R.string.option_tip));
    }

}
