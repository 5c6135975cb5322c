/*
 * Shows a notification-directions page inside the shared BaseActivity frame. onCreate inflates the
 * view binding, sets its root as the content and sets the title, then reads the boolean intent
 * extra "isAdvancedSettings" to choose between the layout's default content and an advanced
 * variant. The extra is kept in a field that callers can read or overwrite, and onStop sets the
 * global AppConfig.clickEnabled flag back to true each time the screen stops.
 */
package com.sellalio.camera.activity.devconfiguration.msgtip;

import android.os.Bundle;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.databinding.ActivityNotifyDirectionsBinding;

import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import app.util.AppConfig;

public final class NotifyDirectionsActivity extends BaseActivity {
    @Nullable
    private ActivityNotifyDirectionsBinding binding;
    private boolean isAdvancedSettings;

    @Nullable
    public final ActivityNotifyDirectionsBinding getBinding() {
        return this.binding;
    }

    public final boolean isAdvancedSettings() {
        return this.isAdvancedSettings;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNotifyDirectionsBinding inflate = ActivityNotifyDirectionsBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        Objects.requireNonNull(inflate);
        setView(inflate.getRoot());
        setTvTitle(getString(R.string.tv_features));
        // A missing extra counts as false and keeps the layout's default image and texts; only
        // true replaces the title image, the details text and the features text with their
        // advanced versions.
        boolean booleanExtra = getIntent().getBooleanExtra("isAdvancedSettings", false);
        this.isAdvancedSettings = booleanExtra;
        if (booleanExtra) {
            ActivityNotifyDirectionsBinding activityNotifyDirectionsBinding = this.binding;
            if (activityNotifyDirectionsBinding != null) {
                activityNotifyDirectionsBinding.ivTitleView.setImageResource(R.mipmap.set_news_img_02);
                activityNotifyDirectionsBinding.tvDetails.setText(getString(R.string.tv_advanced_action_details_dir));
                activityNotifyDirectionsBinding.tvFeatures.setText(getString(R.string.tv_advanced_features_dir));
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.clickEnabled = true;
    }

    public final void setAdvancedSettings(boolean isAdvancedSettings) {
        this.isAdvancedSettings = isAdvancedSettings;
    }

    public final void setBinding(@Nullable ActivityNotifyDirectionsBinding activityNotifyDirectionsBinding) {
        this.binding = activityNotifyDirectionsBinding;
    }
}
