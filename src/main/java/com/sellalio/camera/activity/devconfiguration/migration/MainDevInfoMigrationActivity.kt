package com.sellalio.camera.activity.devconfiguration.migration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.util.ToastUtil
import com.kotlin.presenter.migrations.DevMigratableViewModel
import com.sellalio.camera.R
import com.sellalio.camera.base.BaseActivity
import com.sellalio.camera.base.DevicesBean
import com.sellalio.camera.databinding.ActivityMainDevInfoMigrationBinding

/**
 * First step of moving a camera's services to another camera: lists the packages the camera
 * (extra "device_info") has in use, and "next step" opens [SelectMigrationDeviceActivity] to pick
 * the new camera. That screen finishes this one through getInstance once the move succeeds.
 */
class MainDevInfoMigrationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        val binding = ActivityMainDevInfoMigrationBinding.inflate(layoutInflater)
        setView(binding.root)
        setTvTitle(getString(R.string.tv_device_info_migration))
        val device = intent.getSerializableExtra("device_info") as DevicesBean? ?: return
        binding.btnNextStep.setOnClickListener {
            val next = Intent(this, SelectMigrationDeviceActivity::class.java)
            next.putExtra("device_info", device)
            startActivity(next)
        }
        val viewModel = ViewModelProvider(this).get(DevMigratableViewModel::class.java)
        viewModel.inUsePackageModel.observe(this) { bean ->
            if (bean.code == 2000) {
                binding.tvPackageInfo.text = bean.data?.joinToString("\n") { it.package_name } ?: ""
            } else {
                ToastUtil.showToast(bean.msg + " [" + bean.code + "]")
            }
        }
        viewModel.getCurrentPackages(this, device.id)
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    companion object {
        /** The screen while it lives (set in onCreate, cleared in onDestroy). */
        private var instance: Activity? = null

        fun getInstance(): Activity? = instance
    }
}
