/*
 * Builds its only view in code: a centred text added to the inflated layout's root and filling it.
 * A missing "serverContent" extra leaves that text empty.
 */
package com.sellalio.camera.activity.enter.login;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.databinding.ActivityLoginServerErrorEmptyBinding;

/**
 * Shown instead of sign-in while the cloud announces an outage: the announcement's text (extra
 * "serverContent", from ServerFailureResponse's proclamation) fills the screen.
 */
public class LoginServerErrorEmptyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginServerErrorEmptyBinding binding = ActivityLoginServerErrorEmptyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TextView content = new TextView(this);
        content.setGravity(Gravity.CENTER);
        content.setTextSize(16);
        content.setText(getIntent().getStringExtra("serverContent"));
        // 24 dp of padding on each side, turned into pixels by screen density; at density 2.0 that
        // is 48 px.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        binding.getRoot().addView(content, new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
    }
}
