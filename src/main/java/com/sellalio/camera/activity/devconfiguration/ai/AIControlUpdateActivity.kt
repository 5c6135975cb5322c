package com.sellalio.camera.activity.devconfiguration.ai

import MNSDK.MNJni
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.Logger
import app.util.ToastUtil
import com.dev.config.bean.UpgradeStateBean
import com.google.gson.Gson
import com.sellalio.camera.R
import com.sellalio.camera.base.BaseActivity
import com.sellalio.camera.bean.AiDevListBean
import com.sellalio.camera.databinding.ActivityAicontrolUpdateBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Installs an AI algorithm package on a device (from AIControlActivity and the home list): extras
 * "sn", "url" and "upVer" (the package and version to install), "id" (the package id),
 * "currentVer", "action_type" (1 switch to another package, 2 update the one in use), "isChange",
 * "alarmType" and "progress". The package goes to the device as an upgrade file; the screen follows
 * the device's upgrade progress until the device reports the package id and version in use.
 */
class AIControlUpdateActivity : BaseActivity() {
    private val TAG = AIControlUpdateActivity::class.java.simpleName
    private lateinit var binding: ActivityAicontrolUpdateBinding
    private var sn: String? = null
    private var url: String? = null
    private var upVer: String? = null
    private var packageId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAicontrolUpdateBinding.inflate(layoutInflater)
        // The layout has its own title bar with a back button, as the firmware upgrade screen.
        setContentView(binding.root)
        sn = intent.getStringExtra("sn")
        url = intent.getStringExtra("url")
        upVer = intent.getStringExtra("upVer")
        packageId = intent.getStringExtra("id")
        val isChange = intent.getBooleanExtra("isChange", false)
        binding.tvTitle.text = getString(if (isChange) R.string.ai_update_changing else R.string.ai_update_updating)
        binding.devAiOld.text = intent.getStringExtra("currentVer") ?: ""
        binding.devAiFuture.text = upVer ?: ""
        binding.devUpPro.progress = intent.getIntExtra("progress", 0)
        binding.btnBack.setOnClickListener { finish() }
        binding.devGoup.setOnClickListener { startUpdate() }
    }

    private fun startUpdate() {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(getString(R.string.ai_empty_pacakge))
            return
        }
        binding.devGoup.visibility = View.GONE
        binding.devLoading.visibility = View.VISIBLE
        lifecycleScope.launch {
            val sent = withContext(Dispatchers.IO) { MNJni.FirmwareUpgradeRequest(sn, url, 0, "") }
            Logger.i(TAG, "AI package upgrade request $packageId $upVer => $sent")
            if (sent != 0) {
                binding.devLoading.visibility = View.GONE
                binding.devGoup.visibility = View.VISIBLE
                ToastUtil.showToast(getString(R.string.net_err))
                return@launch
            }
            // Polls until the device reports the package and version in use, as long as the
            // screen lives (lifecycleScope ends the loop when it is destroyed).
            while (!withContext(Dispatchers.IO) { packageInUse() }) {
                val progress = withContext(Dispatchers.IO) { upgradeProgress() }
                if (progress != null) {
                    binding.devUpPro.progress = progress
                }
                delay(2000)
            }
            binding.devUpPro.progress = 100
            binding.devLoading.visibility = View.GONE
            binding.ivComplete.visibility = View.VISIBLE
            ToastUtil.showToast(getString(R.string.update_success))
        }
    }

    private fun packageInUse(): Boolean {
        val response = MNJni.RequestDeviceGetCapsConfig(sn, "{\"method\":\"getConfig\"}", 15)
        if (TextUtils.isEmpty(response)) {
            return false
        }
        val useType = Gson().fromJson(response, AiDevListBean::class.java)?.params?.useType ?: return false
        return useType.id == packageId && useType.version == upVer
    }

    private fun upgradeProgress(): Int? {
        val response = MNJni.GetUpgradeState(sn, 10)
        if (TextUtils.isEmpty(response)) {
            return null
        }
        return Gson().fromJson(response, UpgradeStateBean::class.java)?.params?.progress
    }
}
