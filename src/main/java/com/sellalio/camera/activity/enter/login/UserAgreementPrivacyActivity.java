package com.sellalio.camera.activity.enter.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellalio.camera.activity.h5.ShopH5Activity;

/**
 * The user agreement (extra "initPage" 0, the default) or the privacy policy ("initPage" 1), linked
 * from the sign-in screens: the cloud's page opens in the web page screen and this one closes.
 */
public class UserAgreementPrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getIntExtra("initPage", 0) == 1) {
            ShopH5Activity.gotoPrivacyPolicy(this);
        } else {
            ShopH5Activity.gotoTermsOfService(this);
        }
        finish();
    }
}
