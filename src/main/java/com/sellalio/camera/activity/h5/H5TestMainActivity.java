/*
 * Builds a vertical list of text rows in code and places it under the bound root view, one row per
 * ShopH5Activity page: terms, privacy, feedback and feedback history. Tapping a row runs its
 * Runnable, which opens that page with this activity as the context.
 */
package com.sellalio.camera.activity.h5;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.databinding.ActivityH5TestMainBinding;
import org.jetbrains.annotations.Nullable;

/**
 * H5 test page (the siv_h5_test row of the personal page): one row per web page the app opens in
 * ShopH5Activity, to check each page loads.
 */
public final class H5TestMainActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityH5TestMainBinding bind = ActivityH5TestMainBinding.inflate(getLayoutInflater());
        setView(bind.getRoot());
        setTvTitle(getString(R.string.h5_test_title));
        // The rows are made in code rather than in the layout and are added to the binding's root
        // at the end, so that root must be a view group.
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        addRow(rows, R.string.h5_test_terms, () -> ShopH5Activity.gotoTermsOfService(this));
        addRow(rows, R.string.h5_test_privacy, () -> ShopH5Activity.gotoPrivacyPolicy(this));
        addRow(rows, R.string.h5_test_feedback, () -> ShopH5Activity.gotoFeedback(this));
        addRow(rows, R.string.h5_test_feedback_history, () -> ShopH5Activity.gotoFeedbackHistory(this));
        bind.getRoot().addView(rows);
    }

    private void addRow(LinearLayout rows, int name, Runnable open) {
        TextView row = new TextView(this);
        row.setText(name);
        // Converts 16 density-independent pixels to pixels, e.g. 16 × 2.0 = 32 px on a density of
        // 2.0; the cast drops any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(view -> open.run());
        rows.addView(row);
    }
}
