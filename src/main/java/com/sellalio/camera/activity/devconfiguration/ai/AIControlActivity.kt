/*
 * Shows the AI algorithm packages a camera supports, split into the one currently in use and the
 * others the user can switch to, and opens an update screen for either. On each resume,
 * refreshList asks the device through MNJni for its supported and in-use package IDs on an IO
 * coroutine and records the in-use ID and version. It then asks AIControlModel for package details
 * and for a newer version of the in-use package. The LiveData observers registered in onCreate
 * fill the header card and the list, and store the URL and version that the update button later
 * passes to AIControlUpdateActivity.
 */
package com.sellalio.camera.activity.devconfiguration.ai

import MNSDK.MNJni
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sellalio.camera.R
import com.sellalio.camera.base.BaseActivity
import com.sellalio.camera.base.DevicesBean
import com.sellalio.camera.bean.AiDevListBean
import com.sellalio.camera.databinding.ActivityAicontrolBinding
import app.dialog.RuleDialog
import app.popup.LoadingDialog
import app.util.AppConfig
import app.util.AppUtil
import app.util.ImageLoader
import app.util.Logger
import app.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 算法模块
 */
class AIControlActivity : BaseActivity() {
    private val TAG = AIControlActivity::class.java.simpleName
    lateinit var binding: ActivityAicontrolBinding
    private lateinit var deviceBean: DevicesBean
    /**
     * Package details from the server minus the in-use package; this becomes the adapter's data.
     */
    private lateinit var mList: ArrayList<Data>
    private lateinit var adapter: AIControlAdapter
    private lateinit var aiControlModel: AIControlModel
    /**
     * IDs of every package the device reports as supported, rebuilt on each refresh and sent to
     * the package-list request.
     */
    private val aiIdList = arrayListOf<String>()
    /**
     * Version of the in-use package as reported by the device; set only when the device reports an
     * in-use package that has an ID, and shown in the header.
     */
    private lateinit var mCurrentAiVersion: String
    /**
     * Version of the in-use package as found among the supported packages; set only when some
     * supported ID equals mAiId, and it gates the update check.
     */
    private lateinit var mAiVersion: String
    /**
     * ID of the in-use package; stays null until the device reports one, and keeps its last value
     * when a later refresh reports none.
     */
    private var mAiId: String? = null
    /**
     * Version and URL from the update check; the in-use update button refuses to open the update
     * screen while the URL is empty.
     */
    private var mCurrentUpdateIngVer: String? = null
    private var mCurrentUpdateIngUrl: String? = null
    private lateinit var loadingDialog: LoadingDialog

    /**
     * The adapter and loading dialog must exist before clickListener and registerReceive use them;
     * the data itself is fetched in onResume, not here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAicontrolBinding.inflate(layoutInflater)
        setView(binding.root)
        setTvTitle(getString(R.string.tv_ai_detection))
        // The caller must pass a DevicesBean under "device"; the cast throws otherwise.
        deviceBean = intent.getSerializableExtra("device") as DevicesBean
        mList = arrayListOf()
        adapter = AIControlAdapter(null)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        binding.aiUseRv.layoutManager = manager
        binding.aiUseRv.adapter = adapter
        loadingDialog = LoadingDialog(this)
        clickListener()
        aiControlModel = ViewModelProvider(this)[AIControlModel::class.java]
        registerReceive()
    }

    private fun clickListener() {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_us_update -> {
                    // Repeated quick taps are ignored so only one dialog or screen opens.
                    if (AppUtil.isFastClick()) {
                        return@setOnItemChildClickListener
                    }
                    val item = adapter.getItem(position) as Data
                    //更新
                    RuleDialog(this).create().setCancelable(false)
                        .setTitle(getString(R.string.hint))
                        .setMessage(getString(R.string.ai_chaning_confirm_ok))
                        .setPositiveButton(getString(R.string.ai_chaning_yes)) {
                            // Packages without a download URL cannot be installed, so the user
                            // gets a toast and no screen opens.
                            if (TextUtils.isEmpty(item.url)) {
                                ToastUtil.showToast(getString(R.string.ai_empty_pacakge))
                                return@setPositiveButton
                            }
                            val intent = Intent(this, AIControlUpdateActivity::class.java)
                            // isChange and action_type 1 mark a switch to a different package,
                            // unlike action_type 2 sent from the in-use card.
                            intent.putExtra("isChange", true)
                            intent.putExtra("sn", deviceBean.sn)
                            intent.putExtra("url", item.url)
                            intent.putExtra("upVer", item.version)
                            intent.putExtra("id", item.algorithm_package_id)
                            intent.putExtra("action_type", 1)
                            // Only the package's first supported alarm type is forwarded.
                            val t = item.support_alarmTypes
                            if (t != null && t.isNotEmpty()) {
                                intent.putExtra("alarmType", t[0].alarm_type)
                            }
                            startActivity(intent)
                        }.setNegativeButton(getString(R.string.cancel_go), null)
                        .show()
                }
            }
        }
        // Button on the in-use card, shown only by the update observer when a newer version with a
        // URL was found.
        binding.usingUpdate.setOnClickListener {
            if (AppUtil.isFastClick()) {
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mCurrentUpdateIngUrl)) {
                ToastUtil.showToast(getString(R.string.ai_empty_pacakge))
                return@setOnClickListener
            }
            val intent = Intent(this, AIControlUpdateActivity::class.java)
            intent.putExtra("sn", deviceBean.sn)
            intent.putExtra("url", mCurrentUpdateIngUrl)
            intent.putExtra("upVer", mCurrentUpdateIngVer)
            intent.putExtra("id", mAiId)
            intent.putExtra("currentVer", mCurrentAiVersion)
            intent.putExtra("upVer", mCurrentUpdateIngVer)
            // action_type 2 marks an update of the package already in use.
            intent.putExtra("action_type", 2)
            startActivity(intent)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from staying attached to a finished activity.
        loadingDialog.dismissLoading()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume reloads the device state after returning from the update
        // screen.
        refreshList()
    }

    private fun registerReceive() {
        aiControlModel.getAiPackageListLiveData().observe(this) {
            Logger.i(TAG, "Ai设备算法包列表 aiPackageListLiveData: ===>${Gson().toJson(it)}")
            try {
                // 2000 is the success code; any other code shows the server message as a toast and
                // in the empty-state view.
                if (it!!.code == 2000) {
                    val list = it.data
                    list?.let { data ->
                        if (data.isNotEmpty()) {
                            // Clearing first keeps repeated refreshes from duplicating entries.
                            mList.clear()
                            loadingDialog.dismissLoading()
                            mList.addAll(data)
                            // The in-use package is moved out of the list into the header card;
                            // e.g. data [A, B, C] with mAiId = B shows B in the header and A, C in
                            // the list.
                            data.forEach { itemData ->
                                if (mAiId == itemData.algorithm_package_id) {
                                    Logger.i(TAG, "Ai设备算法包列表 aiPackageListLiveData:  mAiId==id  ===>${itemData.algorithm_package_name}")
                                    binding.usingName.text = itemData.algorithm_package_name
                                    binding.usingContent.text = itemData.algorithm_desc
                                    binding.usingVer.text = mCurrentAiVersion
                                    ImageLoader.getInstance().loadImage(this, binding.usingIcon, itemData.icon)
                                    mList.remove(itemData)
                                    binding.aiUsing.visibility = View.VISIBLE
                                }
                            }
                            // When the only returned package is the one in use, the list section
                            // stays hidden.
                            if (mList.size > 0) {
                                binding.aiUse.visibility = View.VISIBLE
                                adapter.setList(mList)
                            }
                        } else {
                            // An empty result shows the empty-state view with the no-content text.
                            loadingDialog.dismissLoading()
                            binding.aiLl.visibility = View.VISIBLE
                            binding.tvCenterMsg.text = getString(R.string.sensor_no_text)
                        }
                    }
                } else {
                    loadingDialog.dismissLoading()
                    ToastUtil.showToast("${it.code.toString()} : ${it.msg}")
                    binding.aiLl.visibility = View.VISIBLE
                    binding.tvCenterMsg.text = it.msg
                }
            } catch (_: Exception) {}
        }
        aiControlModel.getAiPackageUpdateLiveData().observe(this) {
            Logger.i(TAG, "获取当前试用算法是否有新版本 aiPackageUpdateLiveData: ===>${Gson().toJson(it)}")
            try {
                // A null data field leaves the stored URL and version and the button visibility
                // unchanged.
                it!!.data?.let { data ->
                    mCurrentUpdateIngUrl = data.url
                    mCurrentUpdateIngVer = data.version
                    // Versions are compared as strings, character by character; e.g. "1.0.2" <
                    // "1.0.3" holds, so the button is shown.
                    if (!TextUtils.isEmpty(mCurrentUpdateIngUrl) && mCurrentAiVersion < data.version!!) {
                        binding.usingUpdate.visibility = View.VISIBLE
                    } else {
                        binding.usingUpdate.visibility = View.GONE
                    }
                }
            } catch (_: Exception) {
            }
        }
        // A network failure on the package-list request ends loading and shows the error in the
        // empty-state view.
        aiControlModel.getAiErrorMessageLiveData().observe(this) {
            loadingDialog.dismissLoading()
            ToastUtil.showToastPosted(getString(R.string.net_err))
            binding.aiLl.visibility = View.VISIBLE
            binding.tvCenterMsg.text = getString(R.string.net_err)
        }
        aiControlModel.getAiErrorMessageUpdateLiveData().observe(this) {
            // A failed update check only ends loading; the list stays as it is.
            loadingDialog.dismissLoading()
        }
    }

    private fun refreshList() {
        loadingDialog.showLoading()
        // The device call blocks, so it runs on the IO dispatcher, and every view change below
        // switches back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = MNJni.RequestDeviceGetCapsConfig(
                    deviceBean.sn,
                    "{\"method\":\"getConfig\"}",
                    15
                )
                Logger.i(TAG, "设备支持的算法列表 => callbackResponse: ===>${response}")
                // An empty device reply ends loading and shows the empty-state view without
                // further requests.
                if (TextUtils.isEmpty(response)) {
                    withContext(Dispatchers.Main) {
                        loadingDialog.dismissLoading()
                        binding.aiLl.visibility = View.VISIBLE
                    }
                    return@launch
                }
                val result: AiDevListBean = Gson().fromJson(response, AiDevListBean::class.java)
                // The device reported failure, which is handled the same way as an empty reply.
                if (!result.isResult) {
                    withContext(Dispatchers.Main) {
                        loadingDialog.dismissLoading()
                        binding.aiLl.visibility = View.VISIBLE
                    }
                    return@launch
                }
                // serviceType lists every supported package; useType describes the one in use and
                // may be null.
                val devData = result.params.serviceType
                val devUseBean = result.params.useType
                devUseBean?.let { dev ->
                    dev.id?.let { id ->
                        mAiId = id
                        mCurrentAiVersion = dev.version
                    }
                }
                // No in-use package means the header card is hidden.
                if (devUseBean == null) {
                    withContext(Dispatchers.Main) {
                        binding.aiUsing.visibility = View.GONE //隐藏当前使用算法
                    }
                }
                aiIdList.clear()
                // e.g. supported IDs [A, B] with mAiId = B gives aiIdList [A, B] and mAiVersion
                // set to B's version.
                devData.forEach {
                    it.id?.let { id ->
                        aiIdList.add(id)
                        if (it.id == mAiId) {
                            mAiVersion = it.version
                        }
                    }
                }
                // With no supported IDs, no package-list request is sent.
                if (aiIdList.size > 0) {
                    aiControlModel.getAiPackageList(aiIdList, AppConfig.system_language)
                }
                // The update check needs the in-use package's version from the supported list, so
                // it is skipped when none is in use or its ID is not in that list.
                if (::mAiVersion.isInitialized) aiControlModel.getAiPackageUpdate(mAiId!!, AppConfig.system_language, mAiVersion)
            } catch (e: Exception) {
                // Any failure, such as unparsable JSON, ends loading and shows the empty-state
                // view.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    loadingDialog.dismissLoading()
                    binding.aiLl.visibility = View.VISIBLE
                }
            }
        }

    }
}
