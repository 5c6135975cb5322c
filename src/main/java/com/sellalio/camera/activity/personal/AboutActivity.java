package com.sellalio.camera.activity.personal;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.databinding.ActivityAboutBinding;

/**
 * About the app, from the personal page and the visitor pages: its version, and the links to the
 * user agreement, the privacy policy and the contact page.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            binding.versionName.setText("V" + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            binding.versionName.setText("");
        }
        binding.rlServerAgreementLay.setOnClickListener(v -> ShopH5Activity.gotoTermsOfService(this));
        binding.setPri.setOnClickListener(v -> ShopH5Activity.gotoPrivacyPolicy(this));
        binding.rlContactUsLay.setOnClickListener(v -> ShopH5Activity.gotoContactUs(this));
    }
}
