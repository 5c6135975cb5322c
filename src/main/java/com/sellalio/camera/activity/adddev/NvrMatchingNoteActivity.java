/*
 * Shows a static note screen: the BaseActivity frame filled with a fixed layout and title, with no
 * other logic.
 */
package com.sellalio.camera.activity.adddev;

import android.os.Bundle;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;

public class NvrMatchingNoteActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_nvr_matching_note);
        setTvTitle(getString(R.string.tv_add_channel_ipc));
    }
}
