/*
 * Shows whether six runtime permissions are granted and sends every tap on a permission row to the
 * system details page for this app. onCreate inflates the view binding, keeps it in the field that
 * onResume reads, and sets this activity as the click listener of all six rows. onResume checks
 * the permissions again on every resume, so the labels are current after the user comes back from
 * settings.
 */
package com.sellalio.camera.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.databinding.ActivityPriManagerBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.core.content.ContextCompat;

import app.util.AppUtil;

public final class PriManagerActivity extends BaseActivity implements View.OnClickListener {
   /**
    * Assigned in onCreate, which runs before onResume, so onResume finds it set.
    */
   private ActivityPriManagerBinding activityPriManagerBinding;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityPriManagerBinding binding = ActivityPriManagerBinding.inflate(this.getLayoutInflater());
      this.activityPriManagerBinding = binding;

      this.setView(binding.getRoot());
      this.setTvTitle(this.getString(R.string.me_set_per_mode));

      // All six rows share this listener, and onClick does not check which row was tapped, so each
      // one leads to the same settings page.
      binding.managerCamera.setOnClickListener(this);
      binding.managerAudio.setOnClickListener(this);
      binding.managerAddress.setOnClickListener(this);
      binding.managerStorage.setOnClickListener(this);
      binding.managerCallphone.setOnClickListener(this);
      binding.managerAccount.setOnClickListener(this);
   }

   @Override
   public void onResume() {
      super.onResume();
      // Runtime permission checks start at API 23; on older versions the labels keep whatever text
      // the layout gives them.
      if (Build.VERSION.SDK_INT >= 23) {
         // Each block pairs one permission with one label: CAMERA with tvCamara,
         // WRITE_EXTERNAL_STORAGE with tvCache, ACCESS_FINE_LOCATION with tvAddress, RECORD_AUDIO
         // with tvAudio, CALL_PHONE with tvPhone, READ_CONTACTS with tvPeople.
         ActivityPriManagerBinding binding;
         // Any result other than PERMISSION_GRANTED shows the "set" label.
         if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            binding = this.activityPriManagerBinding;
            binding.tvCamara.setText(this.getString(R.string.me_set_elder_mode_open));
         } else {
            binding = this.activityPriManagerBinding;
            binding.tvCamara.setText(this.getString(R.string.me_set_elder_set));
         }

         if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            binding = this.activityPriManagerBinding;
            binding.tvCache.setText(this.getString(R.string.me_set_elder_mode_open));
         } else {
            binding = this.activityPriManagerBinding;
            binding.tvCache.setText(this.getString(R.string.me_set_elder_set));
         }

         if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            binding = this.activityPriManagerBinding;
            binding.tvAddress.setText(this.getString(R.string.me_set_elder_mode_open));
         } else {
            binding = this.activityPriManagerBinding;
            binding.tvAddress.setText(this.getString(R.string.me_set_elder_set));
         }

         if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
            binding = this.activityPriManagerBinding;
            binding.tvAudio.setText(this.getString(R.string.me_set_elder_mode_open));
         } else {
            binding = this.activityPriManagerBinding;
            binding.tvAudio.setText(this.getString(R.string.me_set_elder_set));
         }

         if (ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED) {
            binding = this.activityPriManagerBinding;
            binding.tvPhone.setText(this.getString(R.string.me_set_elder_mode_open));
         } else {
            binding = this.activityPriManagerBinding;
            binding.tvPhone.setText(this.getString(R.string.me_set_elder_set));
         }

         if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
            binding = this.activityPriManagerBinding;
            binding.tvPeople.setText(this.getString(R.string.me_set_elder_mode_open));
         } else {
            binding = this.activityPriManagerBinding;
            binding.tvPeople.setText(this.getString(R.string.me_set_elder_set));
         }
      }

   }

   @Override
   public void onClick(@NotNull View v) {
      // The settings page opens only when AppUtil.isFastClick returns false; a true result drops
      // the tap.
      if (!AppUtil.isFastClick()) {
         this.toPermissionSetting(this);
      }

   }

   // Opens the system settings page of this app
   public final void toPermissionSetting(@NotNull Context context) {
      // The package name comes from the context passed in, so the page that opens belongs to that
      // context's app.
      String packageName = context.getPackageName();
      Intent localIntent = new Intent();
      // FLAG_ACTIVITY_NEW_TASK lets startActivity work from any Context passed in, not only from
      // an Activity.
      localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
      // The details-settings action reads its target app from a URI with the package scheme and
      // the package name as its only part.
      localIntent.setData(Uri.fromParts("package", packageName, null));
      context.startActivity(localIntent);
   }
}
