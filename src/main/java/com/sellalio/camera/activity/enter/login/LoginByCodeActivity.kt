/*
 * Runs a sign-in screen where the user enters a phone number and an SMS code, with a chosen dial
 * code and service area. Taps reach onClick, which calls the LoginViewModel; every answer comes
 * back through a LiveData observer set up in registersObserve and is routed to onGoSms, onGetSms,
 * onSuccDomainAreaData, onGoHome or the error handlers. Sending a code can detour through a
 * captcha dialog, whose onDialogSucc sends the request again with the captcha values. Signing in
 * may first compare the server's last-used domain with the stored one and offer a switch, then
 * initGoLogin registers and onGoHome saves the tokens and opens HomeActivity. The dial code shown
 * in loginCode and the field ac are written by the domain listener, by onActivityResult and by
 * initLoginSeverDada, and every request reads the digits back from loginCode.
 */
package com.sellalio.camera.activity.enter.login

import MNSDK.MNJni
import login2.LoginPageManager
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.resources.ApiUrls
import com.prilalix.views.ChangeDomainDialog
import com.sellalio.camera.BaseApplication
import com.sellalio.camera.HomeActivity
import com.sellalio.camera.R
import com.sellalio.camera.activity.enter.CountryCodeActivity
import com.sellalio.camera.activity.enter.login.response.LoginBaseResponse
import com.sellalio.camera.activity.enter.login.response.LoginRegisterResponse
import com.sellalio.camera.activity.enter.login.viewmodel.LoginViewModel
import com.sellalio.camera.bean.CountryCodeBean
import com.sellalio.camera.bean.DomainAreaBean
import com.sellalio.camera.databinding.ActivityLoginByCodeBinding
import com.sellalio.camera.dialog.CoutryTipDialog
import com.sellalio.camera.dialog.SeverUpdatingDialog
import app.camera.support.CountryDomainManager
import app.push.PushManager2
import app.spannable.ClickableLinkSpan
import app.spannable.SpanTextBuilder
import app.util.AppConfig
import app.util.AppUtil
import app.util.CountdownTimer
import app.util.DeviceUtils
import app.util.Logger
import app.util.NumberUtils
import app.util.SpUtils
import app.util.StatusBarUtils
import app.util.ToastUtil
import app.popup.LoadingDialog
import java.util.Locale

/**
 * Serves as the click listener for every tappable view on the screen and as the captcha dialog's
 * callback; onClick tells the views apart by identity against the binding.
 */
class LoginByCodeActivity : AppCompatActivity(), View.OnClickListener, LoginCaptchaDialogFragment.NoticeDialogListener {

    /**
     * Consent flag flipped only by the registerCheck toggle; while false, both the get-code and
     * login taps stop with the enter_to_agree toast. It starts false whatever the toggle's tag
     * says.
     */
    private var isCheck = false
    private var countryID = ""
    /**
     * Phone number with spaces removed, set on each login tap and sent to getUserDomainData.
     */
    var user = ""
    /**
     * Dial code digits without the plus sign, for example "44" for "+44"; defaults to "86" until a
     * listener, picker result or domain override changes it.
     */
    var ac = "86"
    private var country: String? = null
    private lateinit var mViewModel: LoginViewModel
    /**
     * Built from the first non-empty announcement and shown again, not rebuilt, on later
     * server-failure replies.
     */
    private var severUpdatingDialog: SeverUpdatingDialog? = null
    private var loadingDialog: LoadingDialog? = null
    private var isFromRingActivity = false
    /**
     * Counts taps on the title while the phone field holds "stage" or "Stage"; the sixth such tap
     * opens the domain dialog and resets it. Taps on the area or dial-code views also reset it.
     */
    private var tipCount = 0
    lateinit var binding: ActivityLoginByCodeBinding

    var cn_name = ""
    var en_name = ""

    /**
     * Registered with CountryDomainManager in onCreate and removed in onDestroy, so its callbacks
     * reach this screen's views only while the activity exists.
     */
    var mBaseDomainlistener = BaseDomainChangeListener()

    /**
     * Mirrors area changes made through CountryDomainManager onto the area label and dial-code
     * label.
     */
    open inner class BaseDomainChangeListener : CountryDomainManager.DomainListener {
        // Picks the Chinese area name only when AppConfig.LANGUAGE is exactly "zh_CN"; any other
        // language shows the English name.
        override fun onDomainChanged(areasBean: CountryCodeBean.AreasBean) {
            if (AppConfig.LANGUAGE == "zh_CN") {
                binding.loginAreaCountry.text = areasBean.cn_name
            } else {
                binding.loginAreaCountry.text = areasBean.en_name
            }


        }

        // The nc argument is ignored; only the dial code is applied. For localAc "44" the label
        // becomes "+44" and contentType becomes -1, while "86" gives "+86" and contentType 0.
        override fun onAcAndNcChanged(localAc: String, nc: String) {
            ac = localAc
            binding.loginCode.text = "+$localAc"
            if (binding.loginCode.text == "+86") {
                binding.etPhone.contentType = 0
            } else {
                binding.etPhone.contentType = -1
            }
        }

    }


    /**
     * Order matters here: the binding must exist before anything touches views, AppConfig.LANGUAGE
     * is set before the privacy text is built, and registersObserve creates mViewModel, which
     * every click and callback later uses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginByCodeBinding.inflate(layoutInflater)
        val view: View = binding!!.root
        setContentView(view)
        // Registers the activity with the app-wide list so other screens can finish it by class
        // name; onDestroy removes it again.
        BaseApplication.getInstance().dataComponent.addActivity(this)
        StatusBarUtils.setTranslucent(this)
        StatusBarUtils.setLightMode(this, true)
        // Pads the three top-row views by the status bar height, since the bar is made translucent
        // just above and would otherwise overlap them.
        StatusBarUtils.addStatusBarPadding(this, binding!!.loginAreaCountry)
        StatusBarUtils.addStatusBarPadding(this, binding!!.title)
        StatusBarUtils.addStatusBarPadding(this, binding!!.back)
        loadingDialog = LoadingDialog(this)
        CountryDomainManager.getInstance().addListener(mBaseDomainlistener)
        initLanguage()
        initListener()
        registersObserve()

    }

    /**
     * Gathers the form and device fields and starts registration; the reply arrives on
     * loginRegisterLiveData and is handled in onGoHome. Runs directly on a login tap, or after the
     * domain check in onSuccDomainAreaData.
     */
    private fun initGoLogin() {
        // Removes inner spaces, then trims leading characters up to and including space, so " 138
        // 0013 8000" becomes "13800138000".
        val pp = binding!!.etPhone.text.toString().replace(" ", "").trim { it <= ' ' }

        val phone = pp

        // Despite its name, areaCode holds the typed SMS code from etVn.
        val areaCode = binding!!.etVn.text.toString().trim { it <= ' ' }
        // Drops the leading "+" that every setter here writes into loginCode, so "+86" becomes
        // "86".
        val areaIds = binding!!.loginCode.text.subSequence(1, binding!!.loginCode.text.length).toString()

        //手机版本号
        val devices = Build.VERSION.RELEASE
        //手机品牌
        val brands = "${Build.BRAND} ${Build.MODEL}"
        //appVersion
        val appVersion = "5.7.3"
        // Falls back to AppConfig.NC when no "logincode" entry has been saved yet.
        val pwd = SpUtils.read(AppConfig.LOGINFILE, "logincode", AppConfig.NC) //参数1为自定义的文件名，参数2为标识名，参数3为如果标识未找到则以该值返回

        val deviceId = AppUtil.getUniqueDeviceId()

        mViewModel!!.loginRegister(phone, areaCode, areaIds, "Android", appVersion, devices, brands, pwd, deviceId)


    }

    /**
     * Takes the language from a string resource, so it follows the resource locale in use, and
     * stores it under Info_Login/system_language, which onErrorResponse reads back.
     */
    private fun initLanguage() {
        AppConfig.LANGUAGE = getString(R.string.app_language)
        SpUtils.write("Info_Login", "system_language", AppConfig.LANGUAGE)
    }


    /**
     * Sets the phone field's contentType from the dial code the layout starts with, then wires the
     * click listeners, text watchers and privacy link.
     */
    private fun initListener() {
        if (binding!!.loginCode.text == "+86") {
            binding!!.etPhone.contentType = 0
        } else {
            binding!!.etPhone.contentType = -1
        }
        binding!!.back.setOnClickListener(this)
        binding!!.loginByCode.setOnClickListener(this)
        binding!!.loginGo.setOnClickListener(this)
        binding!!.loginPhoneHint.setOnClickListener(this)
        binding!!.title.setOnClickListener(this)
        binding!!.loginCode.setOnClickListener(this)
        binding!!.loginAreaCountry.setOnClickListener(this)
        binding!!.registerCheck.setOnClickListener(this)


        // Tapping loginPhoneHint clears the phone field, so it is shown only while the field has
        // focus and holds text other than spaces.
        binding!!.etPhone.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (TextUtils.isEmpty(binding!!.etPhone.text.toString().replace(" ", ""))) {
                    binding!!.loginPhoneHint.visibility = View.GONE
                } else {
                    binding!!.loginPhoneHint.visibility = View.VISIBLE
                }
            } else {
                binding!!.loginPhoneHint.visibility = View.GONE
            }
        }
        // The same enable test is repeated in the etVn watcher, so a change in either field
        // re-evaluates whether loginGo can be pressed; both must be non-empty.
        binding!!.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding!!.etPhone.text.toString().replace(" ", "") == "") {
                    binding!!.loginPhoneHint.visibility = View.GONE
                } else {
                    binding!!.loginPhoneHint.visibility = View.VISIBLE
                }
                if (binding!!.etPhone.text.toString().replace(" ", "").isNotEmpty() && binding!!.etVn.text.toString().isNotEmpty()) {
                    binding!!.loginGo.isEnabled = true
                    binding!!.loginGo.background = ContextCompat.getDrawable(this@LoginByCodeActivity, com.sellalio.camera.R.drawable.button_selector)
                } else {
                    binding!!.loginGo.isEnabled = false
                    binding!!.loginGo.setBackgroundResource(com.sellalio.camera.R.mipmap.btn_cannot)
                }
            }

            // Emptying the phone field also clears the code field, and that change runs the etVn
            // watcher, which disables loginGo.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() == "") {
                    binding!!.loginPhoneHint.visibility = View.GONE
                    binding!!.etVn.setText("")
                }
            }
        })
        binding!!.etVn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding!!.etPhone.text.toString().replace(" ", "").isNotEmpty() && binding!!.etVn.text.toString().isNotEmpty()) {
                    binding!!.loginGo.isEnabled = true
                    binding!!.loginGo.background = ContextCompat.getDrawable(this@LoginByCodeActivity, com.sellalio.camera.R.drawable.button_selector)
                } else {
                    binding!!.loginGo.isEnabled = false
                    binding!!.loginGo.setBackgroundResource(com.sellalio.camera.R.mipmap.btn_cannot)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // LinkMovementMethod is required for the clickable spans in this text to receive taps.
        binding!!.tvUsePrivacyPolicy.text = getUsePrivacyPolicy()
        binding!!.tvUsePrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()

    }

    /**
     * Handles the hidden domain dialog: a typed name such as "eu" becomes domain
     * "eu.camera-cloud.example", area code "EU" and names "<app_mn_name>-EU", with the dial code
     * fixed at "86". Empty input changes nothing.
     */
    private inner class DomainInputCallback {

        fun handleDomain(inputValue: String) {
            if (!TextUtils.isEmpty(inputValue)) {
                val domain = inputValue.lowercase(Locale.getDefault()) + ".camera-cloud.example"
                val areaCode = inputValue.uppercase(Locale.getDefault()) //areaCode
                val cnName = getString(R.string.app_mn_name) + "-" + inputValue.uppercase(Locale.getDefault())
                val enName = getString(R.string.app_mn_name) + "-" + inputValue.uppercase(Locale.getDefault())

                initLoginSeverDada(domain, areaCode, cnName, enName, "86")

            }
        }

    }

    /**
     * Applies a hand-built area through CountryDomainManager, then also sets the area label
     * directly from the language check. The dial-code label and ac change only when localAc is
     * non-empty.
     */
    private fun initLoginSeverDada(domain: String, areaCode: String, cnName: String, enName: String, localAc: String) {

        //应用域名
        val areasBean = CountryCodeBean.AreasBean()

        areasBean.domain = domain
        areasBean.ac = localAc
        areasBean.cn_name = cnName
        areasBean.en_name = enName
        areasBean.nc = areaCode
        CountryDomainManager.getInstance().applyArea(areasBean)
        if (AppConfig.LANGUAGE == "zh_CN") {
            binding!!.loginAreaCountry.text = cnName
        } else {
            binding!!.loginAreaCountry.text = enName
        }


        if (!TextUtils.isEmpty(localAc)) {
            binding!!.loginCode.text = "+$localAc"
            ac = localAc
        }


        // Logs ApiUrls.restBaseUrl after applyArea, so it shows the base URL as it stands after
        // the switch.
        Logger.info(TAG, "  第一次ServerApi.setHost():" + ApiUrls.restBaseUrl)
    }

    /**
     * Creates the activity-scoped view model and binds each result stream to this lifecycle, so
     * replies arrive only while the screen is started. Most observers dismiss the loading dialog
     * first; the register and domain observers leave that to their handlers, which keep it up
     * while login continues.
     */
    private fun registersObserve() {
        mViewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        mViewModel!!.loginSendMessageLiveData.observe(this) { response ->
            Logger.debug(TAG, "LoginRepository loginSendMessageLiveData===>" + response?.msg + "," + response?.code)
            closePro()
            onGoSms(response)


        }
        // Shares the code-sent handling with the send-message stream but only tells 2000 apart
        // from everything else.
        mViewModel!!.loginSmsLiveData.observe(this) { LoginBaseResponse ->
            Logger.debug(TAG, "LoginRepository loginSmsLiveData===>" + LoginBaseResponse?.msg + "," + LoginBaseResponse?.code)
            closePro()
            onGetSms(LoginBaseResponse)


        }

        mViewModel!!.loginRegisterLiveData.observe(this) { response ->
            Logger.debug(TAG, "LoginRepository loginRegisterLiveData===>" + response?.msg + "," + response?.code)
            onGoHome(response)
        }
        mViewModel!!.userDomainedLiveData.observe(this) { data ->
            Logger.debug(TAG, "LoginRepository userDomainedLiveData===>" + data?.msg + "," + data?.code)
            onSuccDomainAreaData(data)
        }

        mViewModel!!.loginErrorLiveData.observe(this) { errorResponse ->
            Logger.debug(TAG, "LoginRepository loginErrorLiveData===>$errorResponse")
            onErrorResponse(errorResponse)
        }
        // On code 2000 the get-code button is re-enabled and the captcha dialog opens with the
        // returned app_key; a solved captcha comes back through onDialogSucc. Any other reply
        // shows msg and code joined together.
        mViewModel!!.loginCaptchaAppIdLiveData.observe(this) { captchaResponse ->
            Logger.info(TAG, "LoginRepository loginCaptchaAppIdLiveData===>" + captchaResponse?.msg + "," + captchaResponse?.code)
            if (captchaResponse != null && captchaResponse.code == 2000) {
                closePro()
                //验证captchaResponse
                binding!!.loginByCode.isEnabled = true
                val loginCaptChaDialogFragment = LoginCaptchaDialogFragment.newInstance()
                val fragmentManager = supportFragmentManager
                loginCaptChaDialogFragment.showDialog(fragmentManager, captchaResponse.oauth?.app_key)
            } else {

                ToastUtil.showToastPosted(captchaResponse?.msg.toString() + "" + captchaResponse?.code)

            }


        }
        // A null reply is ignored. For code 2000 with non-empty proclamation content, the
        // announcement dialog is shown and the observer returns early; every other case shows
        // net_noperfect. Exceptions are only printed.
        mViewModel!!.loginServerFailureLiveData.observe(this) { serverFailureResponse ->
            try {
                if (null != serverFailureResponse) {
                    closePro()
                    if (serverFailureResponse.code == 2000) {
                        if (serverFailureResponse.proclamation != null) {
                            val announcemento: String? = serverFailureResponse.proclamation?.content
                            if (!TextUtils.isEmpty(announcemento)) {
                                if (severUpdatingDialog == null) {
                                    severUpdatingDialog = SeverUpdatingDialog(this, announcemento) {
                                    }
                                }

                                severUpdatingDialog?.show()
                                return@observe
                            }
                        }
                        ToastUtil.showToastPosted(getString(R.string.net_noperfect))
                    } else {
                        ToastUtil.showToastPosted(getString(R.string.net_noperfect))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Any value on this stream, whatever it holds, shows the generic net_err toast.
        mViewModel!!.loginPhoneErrorLiveData.observe(this) {

            closePro()

            ToastUtil.showToastPosted(getString(R.string.net_err))

        }
    }

    /**
     * The errorResponse text is not read; each error triggers a getServerFailure query built from
     * the stored language (defaulting to the current one), typeFrom 1, the last user name saved as
     * "user0" by onGoHome, and a fixed ID. The answer arrives on loginServerFailureLiveData.
     */
    fun onErrorResponse(errorResponse: String?) {
        try {
            val capcha = SpUtils.read("Info_Login", "system_language", AppConfig.LANGUAGE)
            //获取数据
            val typeFrom = 1
            val mcc = SpUtils.read("Info_Login", "user0", "") //参数2为标识名，参数3为如果标识未找到则以该值返回


            mViewModel!!.getServerFailure(typeFrom, capcha, mcc, "441037771549708288")

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * After starting the target, finishes any open LoginByPwdActivity by class name through the
     * shared activity list.
     */
    private fun goNextActivity(clazz: Class<*>?) {
        val intent = Intent(this, clazz)
        startActivity(intent)
        BaseApplication.getInstance().dataComponent.finishActivity(LoginByPwdActivity::class.java.name)
    }

    /**
     * Decides whether login goes ahead at once or first asks about the area. A null reply, a code
     * other than 2000, an empty last_domain_name, or a match with the stored "logincounty" value
     * all go straight to initGoLogin. For example, with "CN" stored and "EU" returned, the dialog
     * opens instead.
     */
    fun onSuccDomainAreaData(data: DomainAreaBean?) {

        if (data == null) {
            initGoLogin()
            return
        }

        if (data.code == 2000) {
            val lastDomainName = data.last_domain_name
            if (lastDomainName.isNullOrEmpty()) {
                Logger.debug(TAG, "上次域名：null")
                initGoLogin()

                return
            } else {
                /**  上次不为空，并且与当前不相同，弹框切换域名*/
                val countryCode = SpUtils.read(AppConfig.LOGINFILE, "logincounty", AppConfig.LOGIN_COUNTY) //参数1为自定义的文件名，参数2为标识名，参数3为如果标识未找到则以该值返回
                Logger.debug(TAG, "当前域名:$countryCode" + "上次域名：" + lastDomainName)
                if (lastDomainName == countryCode) {
                    //当前域名与上次域名一致
                    initGoLogin()
                } else {
                    //不一致弹出域名选择弹窗
                    closePro()


                    // The loading dialog was closed before this dialog opens; both buttons show it
                    // again before calling initGoLogin, so the register reply can close it in
                    // onGoHome.
                    val coutryTipDialog =
                        CoutryTipDialog(this, 2,
                            object : CoutryTipDialog.CountryTipListener {
                                override fun onSwitch() { //立即切换
                                    loadingDialog?.showLoading()
                                    // Switching builds an area from the server reply: the last
                                    // domain, area names and dial code only when data.area is
                                    // present, and nc from last_area_code.
                                    val areasBean = CountryCodeBean.AreasBean()
                                    areasBean.domain = lastDomainName
                                    val area = data.area
                                    if (area != null) {
                                        areasBean.ac = area.ac
                                        areasBean.cn_name = area.cn_name
                                        areasBean.en_name = area.en_name
                                    }
                                    areasBean.nc = data.last_area_code
                                    CountryDomainManager.getInstance().applyArea(areasBean)

                                    initGoLogin()
                                }

                                override fun onContinue() { //继续登录
                                    loadingDialog?.showLoading()
                                    initGoLogin()

                                }

                                override fun onAreaSelected(areasBean: CountryCodeBean.AreasBean) {
                                }
                            }
                        )
                    coutryTipDialog.show()
                    coutryTipDialog.initButtons()
                    // The first name passed is the server's area, the second is the stored current
                    // area name, falling back to coun_china when none is saved.
                    if (data.area != null) { //赋值新域名文字
                        if (AppConfig.LANGUAGE == "zh_CN") {
                            coutryTipDialog.setAreaNames(data.area.cn_name, SpUtils.read(AppConfig.LOGINFILE, "logincnname", this.getString(R.string.coun_china)))
                        } else {
                            coutryTipDialog.setAreaNames(data.area.en_name, SpUtils.read(AppConfig.LOGINFILE, "loginenname", this.getString(R.string.coun_china)))
                        }
                    }
                }

            }
        } else {
            initGoLogin()
        }


    }

    /**
     * Counts down 60 s in 1 s steps on the get-code button; integer division turns 59999 ms into
     * "59s". It cancels itself once the activity is finishing, and when it ends it re-enables the
     * button and restores the rister_getcall label.
     */
    private val countDownTimer: CountdownTimer = object : CountdownTimer(60000, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(l: Long) {
            if (!isFinishing) {
                binding!!.loginByCode.text = (l / 1000).toString() + "s"
            }
            if (isFinishing) {
                cancel()
            }
        }

        override fun onFinish() {
            binding!!.loginByCode.isEnabled = true
            binding!!.loginByCode.text = this@LoginByCodeActivity.resources.getString(R.string.rister_getcall)
        }
    }

    /**
     * Routes the send-code reply: 7006 asks for the captcha app id (handled by the captcha
     * observer), 2000 locks the button and starts the countdown, 5005 shows the rate-limit toast,
     * and anything else re-enables the button and appends the code to login_error_sms, for example
     * "…4001", or "…null" when the reply is null.
     */
    private fun onGoSms(LoginSendMessageResponse: LoginBaseResponse?) {
        when (LoginSendMessageResponse?.code) {
            7006 -> mViewModel!!.getCaptchaAppId()
            2000 -> {
                Logger.debug(TAG, "LoginRepository loginSendMessageLiveData===>2000")
                binding!!.loginByCode.isEnabled = false
                countDownTimer.start()
                ToastUtil.showToastPosted(getString(R.string.code_send))
            }
            5005 -> {
                ToastUtil.showToastPosted(getString(R.string.tv_sms_service_limit_control))
                binding!!.loginByCode.isEnabled = true
            }
            else -> {
                binding!!.loginByCode.isEnabled = true
                ToastUtil.showToastPosted(getString(R.string.login_error_sms) + LoginSendMessageResponse?.code)
            }
        }

    }

    private fun onGetSms(LoginSendMessageResponse: LoginBaseResponse?) {
        when (LoginSendMessageResponse?.code) {
            2000 -> {
                binding!!.loginByCode.isEnabled = false
                countDownTimer.start()
                ToastUtil.showToastPosted(getString(R.string.code_send))
            }
            else -> {
                binding!!.loginByCode.isEnabled = true
                ToastUtil.showToastPosted(getString(R.string.login_error_sms))
            }
        }

    }

    /**
     * Handles the register reply: 5002 shows the wrong-code toast, 2000 completes login, and
     * anything else shows msg and code joined together.
     */
    private fun onGoHome(responseLi: LoginRegisterResponse?) {

        when (responseLi?.code) {
            5002 -> {
                closePro()
                ToastUtil.showToastPosted(getString(R.string.login_error_code))
            }

            // On 2000 the tokens go into AppConfig, native login starts on a background thread
            // with the stored area and code, the session is saved to Info_Login, and then
            // HomeActivity opens while this screen and any LoginByOverSeaActivity are finished.
            2000 -> {
                val idm_token = responseLi?.idm_token
                val refresh_code = responseLi?.refresh_code
                val refresh_id = responseLi?.refresh_id
                val access_token = responseLi?.access_token
                val mcc = responseLi?.user_id
                AppConfig.accessToken = access_token
                AppConfig.idmToken = idm_token
                AppConfig.userId = mcc
                // Both userId and UID are set to the returned user_id.
                AppConfig.UID = mcc
                val logout_time_h = responseLi?.logout_time

                AppConfig.LOGOUT_TIME = logout_time_h!!
                AppConfig.userName = binding!!.etPhone.text.toString().replace(" ", "").trim { it <= ' ' }

                //登录nj
                Thread { MNJni.Login(AppConfig.userId, AppConfig.idmToken, SpUtils.read(AppConfig.LOGINFILE, "logincounty", AppConfig.LOGIN_COUNTY), SpUtils.read(AppConfig.LOGINFILE, "logincode", AppConfig.NC)) }.start()

                /*
                 * 保存登录成功之后的idm_token、refresh_code、refresh_id、access_token、userId到SharedPreferences中
                 */
                val editor = SpUtils.edit("Info_Login")
                editor.putString("idm_token", idm_token)
                editor.putString("access_token", access_token)
                editor.putString("user_id", mcc)
                editor.putString("USER_ID", mcc)
                editor.putString("refresh_id", refresh_id)
                editor.putString("refresh_code", refresh_code)
                // "user0" is the value onErrorResponse later sends as the last user name.
                editor.putString("user0", AppConfig.userName)
                // Also stores the user name under a key equal to the phone number itself; the key
                // and the value are the same string.
                editor.putString(binding!!.etPhone.text.toString().replace(" ", "").trim { it <= ' ' }, AppConfig.userName)
                editor.commit()

                closePro()
                // Stores remember type 2 and clears the push target before leaving the screen.
                LoginPageManager.setLoginRememberType(2)

                PushManager2.getInstance().clearTarget()
                goNextActivity(HomeActivity::class.java)
                BaseApplication.getInstance().dataComponent.finishActivity(LoginByOverSeaActivity::class.java.name)
                finish()
            } //登录成功
            else -> {
                closePro()

                ToastUtil.showToastPosted(responseLi?.msg.toString() + "" + responseLi?.code)
            }
        }
    }

    private fun closePro() {
        loadingDialog?.dismissLoading()
    }

    private fun codeValid(): Boolean {
        var phone = binding!!.etPhone.text.toString().replace(" ", "").trim { it <= ' ' }

            if (!phone.contains("@")) {
                if (!TextUtils.isEmpty(phone)) {
                    return if (NumberUtils.isPhoneNumber(phone)) {
                        true
                    } else {
                        ToastUtil.showToastPosted(resources.getString(R.string.registe_nona))
                        false
                    }
                } else {
                    ToastUtil.showToastPosted(resources.getString(R.string.register_phoneempty))
                    return false
                }
            } else {
                ToastUtil.showToastPosted(resources.getString(R.string.registe_nona))
                return false
            }

    }

    /**
     * AppUtil.isFastClick drops rapid repeat taps before any branch runs, so a double tap cannot
     * send two requests.
     */
    override fun onClick(v: View?) {
        if (AppUtil.isFastClick()) {
            return
        }
        if (v === binding!!.back) {
            finish()
        } else if (v === binding!!.loginByCode) { //获取验证码
            if (!isCheck) {
                ToastUtil.showToastPosted(getString(R.string.enter_to_agree))
                return
            }
            if (codeValid()) {
                loadingDialog?.showLoading()
                // Sends the phone number without spaces and the dial-code digits, with null for
                // both captcha values; the captcha path in onDialogSucc sends the same call with
                // those values filled in.
                mViewModel.sendMessage(
                    binding!!.etPhone.textWithoutSpace,
                    null,
                    binding!!.loginCode.text.subSequence(1, binding!!.loginCode.text.length).toString(),
                    null, null, 0, 1
                )

            }


        } else if (v === binding!!.loginGo) { //登录
            if (!isCheck) {
                ToastUtil.showToastPosted(getString(R.string.enter_to_agree))
                return
            }
            user = binding!!.etPhone.text.toString().replace(" ", "").trim { it <= ' ' }
            val inputCode = binding!!.etVn.text.toString().trim { it <= ' ' }

            if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(inputCode)) {
                // Stops before showing the loading dialog when DeviceUtils.updateNetworkType
                // returns false, so no request is made.
                if (!DeviceUtils.updateNetworkType(this)) {
                    ToastUtil.showToastPosted(resources.getString(R.string.Err_NetConnect))
                    return
                }
                loadingDialog?.showLoading()
                // With SKIP_DOMAIN_CHECK set, login goes ahead directly; otherwise the domain
                // lookup reply leads to initGoLogin through onSuccDomainAreaData.
                if (AppConfig.SKIP_DOMAIN_CHECK) {
                    initGoLogin()
                } else {//域名是否切换
                    mViewModel.getUserDomainData(user)
                }

            } else {
                ToastUtil.showToastPosted(resources.getString(R.string.Err_USER_NULL))
            }
        } else if (v === binding!!.loginPhoneHint) {
            binding!!.etPhone.setText("")
        } else if (v === binding!!.title) { ////切换中控
            val phone = binding!!.etPhone.text.toString().replace(" ", "").trim { it <= ' ' }
            if ("stage" == phone || "Stage" == phone) {
                tipCount++
            }
            if (tipCount == 6) {

                val countryCode = SpUtils.read(AppConfig.LOGINFILE, "logincode", "") //参数1为自定义的文件名，参数2为标识名，参数3为如果标识未找到则以该值返回
                val domainInputCallback = DomainInputCallback()
                ChangeDomainDialog(this, countryCode) { inputValue ->
                    domainInputCallback.handleDomain(inputValue)
                }.show()
                tipCount = 0
            }
        } else if (v === binding!!.loginAreaCountry) { ////国家切换
            tipCount = 0
            val changecountry = Intent(this, CountryCodeActivity::class.java)
            // Both pickers open CountryCodeActivity, and the request code and intType extra tell
            // onActivityResult which label to update.
            changecountry.putExtra(intType, areaInt)
            startActivityForResult(changecountry, areaInt)
        } else if (v === binding!!.loginCode) {
            tipCount = 0
            val countryCode = Intent(this, CountryCodeActivity::class.java)
            countryCode.putExtra(intType, codeInt)
            startActivityForResult(countryCode, codeInt)
        } else if (v === binding!!.registerCheck) { //隐私协议
            // Flips the view tag between "on" and "off" together with the image and isCheck; any
            // tag other than "on" counts as off.
            val check = binding!!.registerCheck.tag as String
            if ("on" == check) {
                isCheck = false
                binding!!.registerCheck.tag = "off"
                binding!!.registerCheck.setImageResource(com.sellalio.camera.R.mipmap.login_btn_check)
            } else {
                isCheck = true
                binding!!.registerCheck.tag = "on"
                binding!!.registerCheck.setImageResource(com.sellalio.camera.R.mipmap.login_btn_check_pre)
            }
        }
    }

    /**
     * May be called off the main thread, so the resend is posted to the UI thread. It resends only
     * when both captcha values are non-empty; otherwise nothing happens and the button stays as
     * the captcha observer left it.
     */
    override fun onDialogSucc(captcha_verify_param: String?, random_str: String?) {
        try {
            val message = "loginSendMessageLiveData LoginCaptchaDialog ::onDialogSucc ==> $captcha_verify_param,,"

            runOnUiThread {
                if (!TextUtils.isEmpty(captcha_verify_param) && !TextUtils.isEmpty(random_str)) {
                    loadingDialog?.showLoading()
                    mViewModel.sendMessage(
                        binding!!.etPhone.textWithoutSpace,
                        null,
                        binding!!.loginCode.text.subSequence(1, binding!!.loginCode.text.length).toString(),
                        captcha_verify_param, random_str, 0, 1
                    )

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts on any result that carries data, whatever the result code. Request codes areaInt and 2
     * both set the area label from the returned names; codeInt strips the first character of "ac",
     * so "+44" becomes "44", then updates the label and contentType.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (requestCode == areaInt) { //切换数据中心

                val cnName = data.getStringExtra("cns_name")
                val enName = data.getStringExtra("ens_name")


                Logger.debug(TAG, "切换数据中心返回: cns_name==>$cnName,ens_name==>$enName")
                if (AppConfig.LANGUAGE == "zh_CN") {
                    binding!!.loginAreaCountry.text = cnName
                } else {
                    binding!!.loginAreaCountry.text = enName
                }
            } else if (requestCode == 2) { //切换数据中心
                val cnName = data.getStringExtra("cns_name")
                val enName = data.getStringExtra("ens_name")


                Logger.debug(TAG, "切换数据中心返回: cns_name==>$cnName,ens_name==>$enName")
                if (AppConfig.LANGUAGE == "zh_CN") {
                    binding!!.loginAreaCountry.text = cnName
                } else {
                    binding!!.loginAreaCountry.text = enName
                }
            } else if (requestCode == codeInt) {
                ac = data.getStringExtra("ac").toString()
                ac = ac.substring(1, ac.length)
                Logger.debug(TAG, "切换数据中心返回: acName==>$ac")
                binding!!.loginCode.text = "+$ac"
                if (binding!!.loginCode.text == "+86") {
                    binding!!.etPhone.contentType = 0
                } else {
                    binding!!.etPhone.contentType = -1
                }
            }
        }
    }


    /**
     * Resets SKIP_DOMAIN_CHECK so the next login screen checks the domain again, and removes the
     * domain listener so CountryDomainManager stops calling into this destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.release()
        AppConfig.SKIP_DOMAIN_CHECK = false
        CountryDomainManager.getInstance().removeListener(mBaseDomainlistener)
        BaseApplication.getInstance().dataComponent.removeActivity(this)
    }

    /**
     * 使用协议
     */
    fun getUsePrivacyPolicy(): SpannableString {
        // All three strings and one ClickableLinkSpan in style_blue_2_color go to
        // SpanTextBuilder.setLinks; the click listener is given tvSecond and this activity.
        val tvFirst: String = getString(R.string.tv_login_agree_policy)
        val tvSecond: String = getString(R.string.tv_user_agreement)
        val tvThree: String = getString(R.string.tv_privacy_policy)
        val loginByCodePrivacyClickListener = LoginByCodePrivacyClickListener(tvSecond, this)
        val textSpan = ClickableLinkSpan(ContextCompat.getColor(this, R.color.style_blue_2_color), false, loginByCodePrivacyClickListener)

        return SpanTextBuilder()
            .setLinks(
                textSpan,
                tvFirst,
                tvSecond,
                tvThree
            )
            .build()
    }

    /**
     * areaInt and codeInt are the request codes sent to CountryCodeActivity; pwdInt's value 2
     * matches the literal 2 branch in onActivityResult, and intType is the extra key that carries
     * the request code.
     */
    companion object {
        private const val TAG = "LoginByCodeActivity"
        const val intType = "intype"

        private const val areaInt = 1
        private const val pwdInt = 2
        private const val codeInt = 9

    }
}
