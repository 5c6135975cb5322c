/*
 * Lets the user pick how a device's white light behaves in alert mode: normal on, automatic, or
 * off. The starting selection and the device come from the launching intent. Each choice shows a
 * loading dialog and runs a request on the IO dispatcher inside mainScope, then reads resultObj on
 * the main thread to update the checkmarks. Leaving by the back button or the title back action
 * returns result code 3 with the chosen mode tip and light mode.
 */
package com.sellalio.camera.activity.devconfiguration

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.dev.config.bean.DevSetBaseBean
import app.popup.LoadingDialog
import com.sellalio.camera.R
import com.sellalio.camera.base.BaseActivity
import com.sellalio.camera.base.DevicesBean
import com.sellalio.camera.databinding.ActivityAlertWhiteLightModeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.util.Logger
import app.util.ToastUtil
import kotlin.properties.Delegates

class AlertWhiteLightModeActivity : BaseActivity(), View.OnClickListener {
    /**
     * Delegates.notNull throws IllegalStateException if read before onCreate assigns it from the
     * intent.
     */
    var mWhiteLightEnable: Boolean by Delegates.notNull()
    var mDevice: DevicesBean? = null
    lateinit var mWhiteLightLightMode:String
    var resultObj: DevSetBaseBean? = null
    private lateinit var loadingDialog: LoadingDialog
    private val mainScope = MainScope()
    private lateinit var binding: ActivityAlertWhiteLightModeBinding
    private var mSirenEnable = false
    private var mRedBlueLightEnable = false

    /**
     * Mode reported back to the caller: -1 means nothing was changed, 1 is normal, 2 is auto and 0
     * is off.
     */
    private var tip = -1

    var isSupportLightMode = true
    /**
     * Request body filled in by the normal option before its IO job starts; it is not passed to
     * the job as an argument here.
     */
    var config = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlertWhiteLightModeBinding.inflate(layoutInflater)
        setView(binding.root)
        setTvTitle(getString(R.string.set_white_mode))
        // toString on a missing extra yields the text "null" rather than null, which is why the
        // check near the end of onCreate also compares against "null".
        mWhiteLightLightMode =intent?.getStringExtra("WhiteLightLightMode").toString()
        mWhiteLightEnable = intent?.getBooleanExtra("WhiteLightEnable", false) ?: false
        mSirenEnable = intent.getBooleanExtra("SirenEnable", false)
        mRedBlueLightEnable = intent.getBooleanExtra("redBlueLightEnable", false)
        mDevice = intent?.getSerializableExtra("device") as DevicesBean?
        if(!mWhiteLightEnable){
            binding.ivSelect2.visibility = View.GONE
            binding.ivSelect1.visibility = View.GONE
            binding.ivSelect3.visibility = View.VISIBLE
        }else{
            if("LightAuto" == mWhiteLightLightMode && mWhiteLightEnable){
                binding.ivSelect2.visibility = View.VISIBLE
                binding.ivSelect1.visibility = View.GONE
                binding.ivSelect3.visibility = View.GONE
            }else if(mWhiteLightEnable){
                binding.ivSelect2.visibility = View.GONE
                binding.ivSelect1.visibility = View.VISIBLE
                binding.ivSelect3.visibility = View.GONE

            }
        }
        loadingDialog = LoadingDialog(this)
        binding.rlLay1.setOnClickListener(this)
        binding.rlLay2.setOnClickListener(this)
        binding.rlLay3.setOnClickListener(this)

        // Same result as the hardware back key, so both exits deliver modeTip and
        // WhiteLightLightMode with code 3.
        setBackClickListener {
            this.intent.putExtra("modeTip", tip)
            this.intent.putExtra("WhiteLightLightMode", mWhiteLightLightMode)
            setResult(3, intent)
            finish()
        }


        Logger.i("LightModeActivity", "联动灯光开关 mWhiteLightLightMode :" + mWhiteLightLightMode)

        // No light mode reported by the device: hide the auto option
        if (TextUtils.isEmpty(mWhiteLightLightMode) || mWhiteLightLightMode == "null"){
            binding.rlLay2.visibility = View.GONE
            isSupportLightMode = false
        }
    }

    /**
     * Cancelling mainScope stops pending request coroutines, so they cannot touch views after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // After setting the result and finishing, the event still goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.intent.putExtra("modeTip", tip)
            this.intent.putExtra("WhiteLightLightMode", mWhiteLightLightMode)
            setResult(3, intent)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View?) {
        when (v) {

            binding.rlLay1 -> {
                loadingDialog.show()
                mWhiteLightEnable = true
                // Devices without a reported light mode are sent only Enable:true, without a
                // LightMode field.
                if (isSupportLightMode){
                    mWhiteLightLightMode = "LightNormal"
                    config = "{\"method\":\"setConfig\",\"params\":{\"WhiteLight\":{\"Enable\":true,\"LightMode\":\"LightNormal\"}}}"

                }else{
                    config = "{\"method\":\"setConfig\",\"params\":{\"WhiteLight\":{\"Enable\":true}}}"
                }
                // await suspends until the IO work completes, so resultObj is read only after the
                // request has run.
                mainScope.launch {
                    async(Dispatchers.IO) {
                        AlertModeConfigCoroutine(this@AlertWhiteLightModeActivity).run()
                    }.await()
                    // The checkmark and tip change only when resultObj is non-null and isResult is
                    // true; otherwise the old selection stays on screen.
                    resultObj?.let {
                        if (it.isResult){
                            tip =1
                            loadingDialog.dismiss()
                            ToastUtil.showToastPosted(getString(R.string.tf_set_succ))


                            binding.ivSelect2.visibility = View.GONE
                            binding.ivSelect1.visibility = View.VISIBLE
                            binding.ivSelect3.visibility = View.GONE
                        }
                    }
                    // Runs whatever the outcome, so the dialog also closes on failure or a null
                    // result.
                    loadingDialog.dismiss()
                }
            }
            binding.rlLay2 -> {
                loadingDialog.show()
                // The mode and enable fields change before the request result is known.
                mWhiteLightLightMode ="LightAuto"
                mWhiteLightEnable = true

                mainScope.launch {
                    async(Dispatchers.IO) {
                        AlertModeRequestWithConfig(this@AlertWhiteLightModeActivity,"{\"method\":\"setConfig\",\"params\":{\"WhiteLight\":{\"Enable\":true,\"LightMode\":\"LightAuto\"}}}").run()
                    }.await()
                    resultObj?.let {
                        if (it.isResult){
                            tip =2
                            loadingDialog.dismiss()
                            ToastUtil.showToastPosted(getString(R.string.tf_set_succ))

                            binding.ivSelect2.visibility = View.VISIBLE
                            binding.ivSelect1.visibility = View.GONE
                            binding.ivSelect3.visibility = View.GONE
                        }
                    }
                    loadingDialog.dismiss()
                }

            }
            binding.rlLay3 -> {

                // Turning the white light off is refused with a toast unless the siren or the
                // red-blue light is enabled. No dialog is shown and no request is sent.
                if (!mSirenEnable && !mRedBlueLightEnable) {
                    ToastUtil.showToastPosted(getString(R.string.tv_least_one_warning))
                    return
                }
                loadingDialog.show()
                mainScope.launch {
                    // Set before the request; on success, tip 0 tells the caller the light is off.
                    mWhiteLightEnable = false
                    async (Dispatchers.IO){
                        AlertModeRequestBuilder(this@AlertWhiteLightModeActivity).run()
                    }.await()
                    resultObj?.let {
                        if (it.isResult) {
                            ToastUtil.showToastPosted(getString(R.string.tf_set_succ))
                            tip =0
                            binding.ivSelect2.visibility = View.GONE
                            binding.ivSelect1.visibility = View.GONE
                            binding.ivSelect3.visibility = View.VISIBLE
                            loadingDialog.dismiss()
                        }
                    }
                    loadingDialog.dismiss()
                }

            }
        }
    }

}
