/*
 * Shows one device's recording plans as a paged list, with a header for remaining duration and
 * device status, and handles adding, playing, deleting and finishing plans. onCreate builds the
 * views, registers the observers and listeners, then calls onRefresh. Each request goes through
 * TorraRexViewModel, and its LiveData result comes back to an observer in initObserve. That
 * observer redraws the list, the header and the tip view and dismisses the loading dialog.
 * onRefresh, onLoadMore and the plan-list observer share pageIndex, load_data_type and isNoMore,
 * which decide whether a page replaces the list or is appended to it.
 */
package com.sellalio.camera.activity.devconfiguration

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.cache.SharedDataHub
import app.dialog.RuleDialog
import app.livedata.CustomizeBgsObserver
import app.popup.DeleteDurationPopup
import app.popup.LoadingDialog
import app.util.AppConfig
import app.util.DurationTracker
import app.util.Logger
import app.util.StatusBarUtils
import app.util.ToastUtil
import com.google.gson.Gson
import com.kotlin.presenter.torrarex.TorraRexViewModel
import com.prilalix.views.TurationStorageTipView
import com.prilalix.views.linear.MLinearLayoutManager
import com.sellalio.camera.BaseApplication
import com.sellalio.camera.R
import com.sellalio.camera.activity.h5.ShopH5Activity
import com.sellalio.camera.activity.homepage.DurationPlayActivity
import com.sellalio.camera.adapter.duration.DurationRecordingAdapter
import com.sellalio.camera.base.DevicesBean
import com.sellalio.camera.bean.ServerMsgBean
import com.sellalio.camera.bean.torrarex.DurationPlansBean
import com.sellalio.camera.databinding.ActivityTorraRexStrageSettingBinding
import androidx.core.content.ContextCompat

class TorraRexStrageSettingActivity : AppCompatActivity(), DurationRecordingAdapter.OnRecordListener,
    DeleteDurationPopup.OnDurationActionListener, SwipeRefreshLayout.OnRefreshListener {
    var TAG = TorraRexStrageSettingActivity::class.java.simpleName

    /**
     * Zero-based page number sent with each list request. onRefresh sets it to 0 and onLoadMore
     * increments it before asking for the next page.
     */
    private var pageIndex = 0
    var mBinding : ActivityTorraRexStrageSettingBinding? = null

    var device: DevicesBean? = null
    var loadingDialog : LoadingDialog? = null
    var mAdapter : DurationRecordingAdapter? = null
    var torraRexModel : TorraRexViewModel? = null
    /**
     * Holds the last plan-list response. The scroll listener reads its wait_record_num for the
     * header, and the add button passes it to the plan screen through SharedDataHub.
     */
    var s_durationPlans : DurationPlansBean? = null // 等待录制使用

    /**
     * Created on the first long press and reused for every later one.
     */
    var deleteWindow:DeleteDurationPopup? = null

    /**
     * Set to true in service states 4 and 5 and passed as an extra to the plan screen.
     */
    var isNoSetVailable = false // 是否可以有设置，即是否有可用时长

    /**
     * The result code and data are only logged. Whatever the plan screen returns, the loading
     * dialog is shown and the list reloads from page 0.
     */
    private val launcherPlanActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result->
        val code: Int = result.resultCode
        val data: Intent? = result.data
        Logger.i(TAG, "code : $code , data : $data")
        if (loadingDialog != null) loadingDialog!!.show()
        onRefresh()
    }
    /**
     * Set once a page holds fewer than 50 plans and cleared by onRefresh. While it is true,
     * reaching the bottom of the list shows a no-data toast instead of requesting another page.
     */
    private var isNoMore = false

    companion object{
        /**
         * Set in onCreate and set back to null in onDestroy, so it refers to a screen only between
         * those two calls.
         */
        var instance : TorraRexStrageSettingActivity? = null
    }

    /**
     * The steps run in a fixed order. The binding must exist before any view setup, and device
     * must be read before initDeviceStateUI and onRefresh, because both do nothing when device is
     * null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityTorraRexStrageSettingBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.setStatusBarLightMode(this,true)
        StatusBarUtils.setTitleOffset(this,mBinding!!.rlTitleLay)
        // ========= 设备状态接收，（上下线） ===========
        BaseApplication.getInstance().dataComponent.addListener(this)

        // May be null. In that case the header is never filled in, and onRefresh, onLoadMore and
        // deletions send no request.
        device = intent.getSerializableExtra("device") as DevicesBean?
        instance = this
        loadingDialog = LoadingDialog(this)
        loadingDialog!!.setTimeout(20000)
        initView()
        initDeviceStateUI()
        initObserve()
        initListener()
        if (loadingDialog != null) loadingDialog!!.show()
        onRefresh()
    }

    fun initObserve(){
        // =============== model ===================
        torraRexModel = ViewModelProvider(this)[TorraRexViewModel::class.java]
        // Every list response, from a refresh or a load-more, arrives here. The observer is the
        // only place that fills the adapter and sets the header from server data.
        torraRexModel?.resultDurationPlans?.observe(this, CustomizeBgsObserver {
            // Runs for every result, success or failure. The scroll listener treats a visible
            // load-more footer as a request still in flight, so hiding the footer here is what
            // allows the next page to be requested.
            mBinding?.refreshLay?.isRefreshing = false
            mBinding?.llLoadmoreLay?.visibility = View.GONE
            s_durationPlans = it
            Logger.i(TAG,"observe ==> " + Gson().toJson(it))
            // Reset to "buy" on every response. Only service state 1 changes it to "receive", and
            // the remaining-time click handler reads this tag to choose the shop page.
            mBinding?.rlRemainingTimeLay?.tag = "buy"
            // Only code 2000 shows the content. Any other code, or a null result, hides the list
            // and header and shows the retry layout instead.
            if (it?.code == 2000) {
                mBinding?.llAddBtnLay?.visibility = View.VISIBLE
                mBinding?.rlRemainingTimeLay?.visibility = View.VISIBLE
                mBinding?.mainFrameLay?.visibility = View.VISIBLE
                mBinding?.rlLoadingLay?.visibility = View.GONE
                it.data?.let { data ->
                    DurationTracker.getInstance().setPlanData(data)
                    data.plans?.let {
                        // Type 0 (a refresh) replaces the adapter contents, and type 1 (a
                        // load-more) appends to them.
                        if (load_data_type == 0) mAdapter?.setData(it)
                        else mAdapter?.setMoreData(it)
                        // Pages are treated as holding 50 plans. For example, a page of 37 sets
                        // isNoMore, while a full page of 50 leaves more pages possible.
                        if (it.size < 50) isNoMore = true
                        if (it.size > 0) {
                            mBinding?.rlMainLay?.visibility = View.VISIBLE
                            mBinding?.rlTipView?.visibility = View.GONE
                            // The header text follows the first plan's state. State 0 shows the
                            // waiting count, states 1 and 2 show recording, and state 3 shows
                            // recorded. Any other state leaves the text as it was.
                            when (it[0].state) {
                                0 -> mBinding?.tvContext?.text = getString(R.string.tv_duration_wait_count) + " (" + data.wait_record_num.toInt() + ")"
                                1,
                                2 -> mBinding?.tvContext?.text = getString(R.string.tv_duration_recording)
                                3 -> mBinding?.tvContext?.text = getString(R.string.tv_duration_recorded)
                                else ->{}
                            }
                        }
                    }
                    // This is the default button text. Only service state 1 overwrites it.
                    mBinding?.tvGoBuy?.text = getString(R.string.dev_cloud_purse)
                    // Read from the outer response, not from the plans list. A value outside 1 to
                    // 5 matches no branch, which leaves the remaining-time views and the tip view
                    // as they were drawn last time.
                    val serviceState = it.serviceState // 1：套餐领取，2：正常使用，没有记录，3：正常使用，有计划记录，4：套餐用完，有历史计划记录，5：套餐用完，没有记录
                    if (serviceState == 1){ // 领取
                        mBinding?.rlRemainingTimeLay?.tag = "receive"
                        mBinding?.tvRemainingTimeTitle?.visibility = View.GONE
                        mBinding?.tvRemainingTime?.text = getString(R.string.fre_get_duractionStorage)
                        mBinding?.tvRemainingTime?.setTextColor(ContextCompat.getColor(this,R.color.style_text_color_dark))
                        mBinding?.tvGoBuy?.text = getString(R.string.pay_free_go_to_collect)

                        mBinding?.rlMainLay?.visibility = View.GONE
                        mBinding?.rlTipView?.visibility = View.VISIBLE
                        // State 1 hides the plan list whatever the plans contained and shows the
                        // receive prompt in its place.
                        mBinding?.rlTipView?.showReceiveTip()
                    }else if (serviceState == 2){ // 正常 没有记录
                        Logger.i(TAG,"2 . 正常使用，没有记录")
                        isNoSetVailable = false
                        mBinding?.tvRemainingTimeTitle?.visibility = View.VISIBLE
                        // The available duration is converted to Long before it is formatted for
                        // display.
                        mBinding?.tvRemainingTime?.text = DurationTracker.formatDuration(it.data.available_duration.toLong())
                        mBinding?.tvRemainingTime?.setTextColor(ContextCompat.getColor(this,R.color.style_text_color_dark))
                        mBinding?.rlMainLay?.visibility = View.GONE
                        mBinding?.rlTipView?.visibility = View.VISIBLE
                        mBinding?.rlTipView?.showNoPlanTip()
                    }else if (serviceState == 3){ // 正常
                        Logger.i(TAG,"3 . 正常使用，有计划记录")
                        isNoSetVailable = false
                        mBinding?.tvRemainingTimeTitle?.visibility = View.VISIBLE
                        mBinding?.tvRemainingTime?.text = DurationTracker.formatDuration(it.data.available_duration.toLong())
                        mBinding?.tvRemainingTime?.setTextColor(ContextCompat.getColor(this,R.color.style_text_color_dark))
                        mBinding?.rlMainLay?.visibility = View.VISIBLE
                        mBinding?.rlTipView?.visibility = View.GONE
                    }else if (serviceState == 4){ // 套餐用完，有历史计划记录
                        Logger.i(TAG,"4 . 套餐用完，有历史计划记录")
                        // isNoSetVailable is set to true in states 4 and 5 and back to false in
                        // states 2 and 3. It is passed to the
                        // plan screen when the add button opens it.
                        isNoSetVailable = true
                        // States 4 and 5 hide the title, show the buy-package text in red, and
                        // differ only in whether the history list or the buy tip is shown.
                        mBinding?.tvRemainingTimeTitle?.visibility = View.GONE
                        mBinding?.tvRemainingTime?.text = getString(R.string.tv_duration_buy_package)
                        mBinding?.tvRemainingTime?.setTextColor(ContextCompat.getColor(this,R.color.style_red_1_color))
                        mBinding?.rlMainLay?.visibility = View.VISIBLE
                        mBinding?.rlTipView?.visibility = View.GONE
                    }else if (serviceState == 5){ // 套餐用完，没有记录
                        Logger.i(TAG,"5 . 套餐用完，没有记录")
                        isNoSetVailable = true
                        mBinding?.tvRemainingTimeTitle?.visibility = View.GONE
                        mBinding?.tvRemainingTime?.text = getString(R.string.tv_duration_buy_package)
                        mBinding?.tvRemainingTime?.setTextColor(ContextCompat.getColor(this,R.color.style_red_1_color))
                        mBinding?.rlMainLay?.visibility = View.GONE
                        mBinding?.rlTipView?.visibility = View.VISIBLE
                        mBinding?.rlTipView?.showBuyPackageTip()
                    }
                }
            }else{
                mBinding?.llAddBtnLay?.visibility = View.GONE
                mBinding?.rlRemainingTimeLay?.visibility = View.GONE
                mBinding?.mainFrameLay?.visibility = View.GONE
                mBinding?.rlLoadingLay?.visibility = View.VISIBLE
                ToastUtil.showToast(getString(R.string.net_err_and_try))
            }
            // Dismissed after every list result, so a loading dialog opened by any action is
            // closed by this observer.
            if (loadingDialog != null) loadingDialog!!.dismiss()
        })
        // A successful delete reloads from page 0. The loading dialog stays up until the list
        // observer dismisses it.
        torraRexModel?.resultDeletePlan?.observe(this,CustomizeBgsObserver {
            Logger.i(TAG,"删除 observe ==> " + it)
            if (it?.code == 2000){
                if (loadingDialog != null) loadingDialog!!.show()
                onRefresh()
            }else{
                if (loadingDialog != null) loadingDialog!!.dismiss()
                ToastUtil.showToast(getString(R.string.net_err_and_try))
            }
        })
        // Handles the stop-plan result. Codes 4001 and 4010 get their own messages, and any other
        // failure code gets the generic network message.
        torraRexModel?.resultStopPlan?.observe(this,CustomizeBgsObserver {
            Logger.i(TAG,"停止 observe ==> " + it)
            if (it?.code == 2000){
                if (loadingDialog != null) loadingDialog!!.show()
                onRefresh()
            }else{
                if (it.code == 4001) ToastUtil.showToast(getString(R.string.tv_duration_set_err_4001))
                else if (it.code == 4010) ToastUtil.showToast(getString(R.string.tv_duration_set_err_4010))
                else ToastUtil.showToast(getString(R.string.net_err_and_try))
                if (loadingDialog != null) loadingDialog!!.dismiss()
                ToastUtil.showToast(getString(R.string.net_err_and_try))
            }
        })
        // Handles the recover-plan result with the same refresh-on-success pattern. Note that code
        // 5999 is mapped to the message resource named for 4003.
        torraRexModel?.resultRecoverPlan?.observe(this,CustomizeBgsObserver {
            Logger.i(TAG,"停止 observe ==> " + it)
            if (it?.code == 2000){
                if (loadingDialog != null) loadingDialog!!.show()
                onRefresh()
            }else{
                if (it.code == 4001) ToastUtil.showToast(getString(R.string.tv_duration_set_err_4001))
                else if (it.code == 4002) ToastUtil.showToast(getString(R.string.tv_duration_set_err_4002))
                else if (it.code == 4020) ToastUtil.showToast(getString(R.string.tv_duration_set_err_4020))
                else if (it.code == 4021) ToastUtil.showToast(getString(R.string.tv_duration_set_err_4021))
                else if (it.code == 5999) ToastUtil.showToast(getString(R.string.tv_duration_set_err_4003))
                else ToastUtil.showToast(getString(R.string.net_err_and_try))
                if (loadingDialog != null) loadingDialog!!.dismiss()
            }
        })
    }
    private fun initView() {
        mBinding?.refreshLay?.setColorSchemeColors(ContextCompat.getColor(this,R.color.style_blue_2_color),ContextCompat.getColor(this,R.color.style_blue_1_color))
        mAdapter = DurationRecordingAdapter(this)
        mAdapter?.setOnRecordListener(this)
        // Kept in a field so the long-press handler can switch its scrolling off and back on.
        mlinearManager = MLinearLayoutManager(this)
        mBinding?.recycler?.layoutManager = mlinearManager
        mBinding?.recycler?.adapter = mAdapter
        mBinding?.recycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Records whether the last scroll moved downward (dy > 0). Loading more therefore
            // needs an actual downward drag and does not fire just because the list already ends
            // on screen.
            var isSlidingToLast: Boolean = false

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isSlidingToLast = dy > 0
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val manager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItem = manager.findFirstVisibleItemPosition()
                    val firstCompletelyVisibleItem = manager.findFirstCompletelyVisibleItemPosition()
                    /* 有信息的时候，拖动状态设置 */
                    mAdapter?.getItem(firstVisibleItem)?.let {
                        when (it.state) {
                            0 -> if (s_durationPlans != null && s_durationPlans?.data != null && mBinding != null) {
                                mBinding!!.tvContext.text = getString(R.string.tv_duration_wait_count) + " (" + s_durationPlans!!.data.wait_record_num.toInt() + ")"
                            }
                            1, 2 -> if (mBinding != null) {
                                mBinding!!.tvContext.text = getString(R.string.tv_duration_recording)
                            }
                            3 -> if (mBinding != null) {
                                mBinding!!.tvContext.text = getString(R.string.tv_duration_recorded)
                            }
                            else -> if (mBinding != null) {
                                mBinding!!.tvContext.text = it.name
                            }
                        }
                    }
                    // A new page is loaded only when three things hold: the list is idle, the last
                    // item is fully visible, and the last movement was downward. For example, with
                    // 50 items, the check needs last completely visible position 49 to equal
                    // itemCount - 1 (49).
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1 && isSlidingToLast) {
                        if (!isNoMore) {
                            // While the footer is visible, a request is still pending, so a second
                            // one is refused with a toast.
                            val isVisible = mBinding != null && mBinding!!.llLoadmoreLay != null && mBinding!!.llLoadmoreLay.visibility == View.VISIBLE
                            if (isVisible) ToastUtil.showToastPosted(getString(R.string.tv_getting_cloud_alarm_data))
                            else {
                                if (mBinding != null && mBinding!!.llLoadmoreLay != null) mBinding!!.llLoadmoreLay.visibility = View.VISIBLE
                                onLoadMore()
                            }
                        } else ToastUtil.showToastPosted(getString(R.string.dy_no_data))
                    }
                }
            }
        })
    }

    /**
     * localPy holds the x and y passed to showAtLocation for placing the popup. Scrolling is
     * turned off on both the RecyclerView and its layout manager while the popup is open.
     */
    override fun onBindItemLongClick(v: View, localPy: IntArray, position: Int, data: DurationPlansBean.DataBean.PlansBean) {
        Logger.i(TAG,"长按事件")
        if (deleteWindow == null){
            deleteWindow = DeleteDurationPopup(this)
            deleteWindow!!.setOnClickDeleteListener(this)
        }
        mBinding?.recycler?.setScrollEnable(false)
        mlinearManager?.setScrollEnabled(false)
        mAdapter?.showSetPop(data.id)
        deleteWindow?.bindPlan(data)
        // Set again on every long press. When the popup closes, it clears the adapter's highlight
        // and turns scrolling back on.
        deleteWindow?.setOnDismissListener {
            mAdapter?.dismissed()
            mBinding?.recycler?.setScrollEnable(true)
            mlinearManager?.setScrollEnabled(true)
        }
        deleteWindow?.showAtLocation(v, Gravity.NO_GRAVITY, localPy[0], localPy[1])
    }

    /**
     * Passes the device and the chosen plan to the player as serializable extras.
     */
    override fun onClickItemPlay(plansBean: DurationPlansBean.DataBean.PlansBean) {
        val intent = Intent(this,DurationPlayActivity::class.java)
        intent.putExtra("device_info",device)
        intent.putExtra("plans_bean",plansBean)
        startActivity(intent)
    }

    /**
     * The confirmation dialog cannot be cancelled by tapping outside it. On confirm, a delete is
     * sent only when device is non-null, and its outcome arrives in the resultDeletePlan observer.
     */
    override fun onDeleteItem(plansBean: DurationPlansBean.DataBean.PlansBean) {
        RuleDialog(this)
            .create()
            .setCancelable(false)
            .setTitle(getString(R.string.tip_title))
            .setMessage(getString(R.string.tv_duration_delete_record_tip))
            .setPositiveButton(
                getString(R.string.label_ok)
            ) {
                if (device != null) {
                    if (loadingDialog != null) loadingDialog!!.show()
                    if (torraRexModel != null) torraRexModel!!.deleteDurationPlan(this@TorraRexStrageSettingActivity,plansBean.id)
                }
            }
            .setNegativeButton(
                getString(R.string.label_cancel), null
            )
            .show()
    }

    /**
     * Shows the power warning toast and the loading dialog before sending the request. Nothing
     * happens when device is null.
     */
    override fun onFinishRecordingItem(plansBean: DurationPlansBean.DataBean.PlansBean) {
        if (device != null){
            ToastUtil.showToast(getString(R.string.tv_duration_not_cut_off_power))
            loadingDialog?.show()
            torraRexModel?.finishRecordingPlan(this,plansBean.id)
        }
    }

    /* ================ 刷新，上啦加载 =================*/
    private var load_data_type: Int = 0 // 0 : 刷新 ， 1 : 加载更多
    /**
     * Also serves as the SwipeRefreshLayout callback. It resets paging so the next result replaces
     * the list. If device or its id is null, no request is made.
     */
    override fun onRefresh() {
        if (device != null && device!!.id != null ){
            pageIndex = 0
            load_data_type = 0
            isNoMore = false
            torraRexModel?.getDurationPlanList(this,device!!.id,2,pageIndex)
        }
    }
    /**
     * Advances to the next page and marks the result for appending. It is called only from the
     * scroll listener, after the footer has been made visible.
     */
    fun onLoadMore(){
        if (device != null && device!!.id != null){
            pageIndex++
            load_data_type = 1
            torraRexModel?.getDurationPlanList(this,device!!.id,2,pageIndex)
        }
    }

    /**
     * Closes the screen without returning a result.
     */
    fun gotoBack(view: View) { finish() }

    private var mlinearManager : MLinearLayoutManager? = null

    /**
     * Online value 0 shows red offline, 1 shows green online, and any other value shows gray
     * sleeping. It returns early when the binding or device is missing.
     */
    fun initDeviceStateUI() {
        if (mBinding == null) return
        device?.let {
            mBinding?.tvDevName?.text = it.dev_name
            if (it.online == 0) {
                mBinding?.tvDevState?.setTextColor(ContextCompat.getColor(this, R.color.style_red_1_color))
                mBinding?.vPoint?.background = ContextCompat.getDrawable(this, R.drawable.circle_point_red)
                mBinding?.tvDevState?.text = getString(R.string.tv_dev_is_offline)
            }else{
                if (it.online == 1){
                    mBinding?.tvDevState?.setTextColor(ContextCompat.getColor(this, R.color.style_text_color_dark))
                    mBinding?.vPoint?.background = ContextCompat.getDrawable(this, R.drawable.point_green)
                    mBinding?.tvDevState?.text = getString(R.string.tv_dev_is_online)
                }else{
                    mBinding?.tvDevState?.setTextColor(ContextCompat.getColor(this, R.color.style_text_color_dark))
                    mBinding?.vPoint?.background = ContextCompat.getDrawable(this, R.drawable.circle_point_gray)
                    mBinding?.tvDevState?.text = getString(R.string.tv_dev_is_sleep)
                }
            }
        }
    }
    // actionType: 5 上线，6 下线，8 休眠
    fun setDeviceState(bean: ServerMsgBean?) {
        // Applies only to messages whose deviceSn matches this device's sn. An action type other
        // than 5, 6 or 8 leaves online unchanged but still redraws the header and reloads the
        // list.
        if (device != null && device!!.sn != null && bean != null && device!!.sn == bean.deviceSn) {
            if (bean.actionType == 5) device?.online = 1
            else if (bean.actionType == 6) device?.online = 0
            else if (bean.actionType == 8) device?.online = 2
            Logger.i(TAG, "setDeviceState => " + device?.online)
            initDeviceStateUI()
            onRefresh()
        }
    }

    fun initListener(){
        mBinding?.llAddBtnLay?.setOnClickListener {
            // AppConfig.clickEnabled is a global flag. It is cleared before the plan screen is
            // launched, which blocks repeated taps from opening it twice.
            if (!AppConfig.clickEnabled) return@setOnClickListener
            AppConfig.clickEnabled = false
            // The whole last response is passed under the key "s_durationPlans" through
            // SharedDataHub rather than as an intent extra.
            SharedDataHub.getInstance().putData("s_durationPlans",s_durationPlans)
            val intent = Intent(this,TorraRexPlanActivity::class.java)
            intent.putExtra("device_sn",device?.sn)
            intent.putExtra("device_id",device?.id)
            intent.putExtra("isNoSetVailable",isNoSetVailable)
            launcherPlanActivity.launch(intent)
        }
        // Opens the shop page for this device's id. Nothing happens while the id is null.
        mBinding?.rlTipView?.setOnBuyPackgeListener(object : TurationStorageTipView.OnBuyPackageListener{
            override fun onBuyPackage() {
                device?.id?.let {
                    ShopH5Activity.gotoTorraRex(this@TorraRexStrageSettingActivity,it)
                }
            }
        })
        // The tag set by the list observer picks the page: "receive" opens the receive page, and
        // anything else opens the purchase page.
        mBinding?.rlRemainingTimeLay?.setOnClickListener {
            device?.id?.let {
                if ("receive" == mBinding?.rlRemainingTimeLay?.tag) ShopH5Activity.gotoReceiveTorraRex(this,it)
                else ShopH5Activity.gotoTorraRex(this,it)
            }
        }
        // The retry layout reloads from page 0 with the loading dialog shown.
        mBinding?.llRefreshLay?.setOnClickListener {
            if (loadingDialog != null) loadingDialog!!.show()
            onRefresh()
        }
        mBinding?.refreshLay?.setOnRefreshListener(this)
    }

    /**
     * Unregisters the listener added in onCreate and clears the shared instance, so later
     * device-state messages no longer reach this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (loadingDialog != null) loadingDialog!!.dismiss()
        instance = null
        BaseApplication.getInstance().dataComponent.removeListener(this)
    }

    /**
     * Results delivered through startActivityForResult also reload the list from page 0, whatever
     * requestCode or resultCode is received.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (loadingDialog != null) loadingDialog!!.show()
        onRefresh()
    }

    /**
     * A delete chosen from the popup goes through the same confirmation as onDeleteItem. A null
     * plan is ignored.
     */
    override fun onDelItemClick(bean: DurationPlansBean.DataBean.PlansBean?) {
        bean?.let { onDeleteItem(it) }
    }
}
