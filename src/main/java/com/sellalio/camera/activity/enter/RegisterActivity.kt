/*
 * Runs the sign-up screen, where the user enters a phone number or email, may request a
 * verification code, types a password twice and submits. A code request goes from onClick through
 * codeValid to mViewModel.sendMessage, and its LiveData result reaches onGoSms. A 7006 answer
 * fetches a captcha app id, shows LoginCaptchaDialogFragment, and onDialogSucc resends the request
 * with the ticket. On submit, valid() checks the passwords; when the code row is shown,
 * validateHelper checks the code first and onValidateSuc then calls setPwdHelper.setPassword,
 * otherwise setPassword is called directly, and a 2000 result in onSetPwdSucc stores the
 * credentials and opens UserSuccActivity. Whether the code row is shown comes from an MMKV int
 * keyed by the region nc plus "code", and each outcome is reported through pointRegisterHelper
 * with the timestamps and counters kept in the fields.
 */
package com.sellalio.camera.activity.enter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.sellalio.camera.BaseApplication
import com.sellalio.camera.R
import com.sellalio.camera.activity.enter.login.LoginCaptchaDialogFragment
import com.sellalio.camera.activity.enter.login.response.LoginBaseResponse
import com.sellalio.camera.activity.enter.login.viewmodel.LoginViewModel
import com.sellalio.camera.bean.BaseBean
import com.sellalio.camera.bean.CountryCodeBean
import com.sellalio.camera.databinding.ActivityRegisterBinding
import com.sellalio.camera.dialog.SeverUpdatingDialog
import com.tencent.mmkv.MMKV
import app.callback3.PasswordSetCallback
import app.callback3.RegisterCallback
import app.callback3.ValidateCallback
import app.login3.LoginMethodListener
import app.login3.LoginMethodPresenter
import app.login3.LoginMethodPresenterImpl
import app.api3.PointRegisterHelper
import app.api3.SetPwdHelper
import app.api3.ValidateHelper
import app.popup.LoadingDialog
import app.camera.support.CountryDomainManager
import app.spannable.ClickableLinkSpan
import app.spannable.SpanTextBuilder
import app.util.AppConfig
import app.util.AppUtil
import app.util.CountdownTimer
import app.util.ErrorCodes
import app.util.Logger
import app.util.NumberUtils
import util.PasswordUtils
import app.util.SpUtils
import app.util.StatusBarUtils
import app.util.ToastUtil
import me.devilsen.czxing.compat.ContextCompat
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

/**
 * Acts as the callback target for ValidateHelper, SetPwdHelper, the register callbacks, the
 * login-method presenter and the captcha dialog, and as the one click listener for every button
 * wired in initEvent.
 */
class RegisterActivity : AppCompatActivity(), ValidateCallback, RegisterCallback, PasswordSetCallback,
    LoginMethodListener, View.OnClickListener, LoginCaptchaDialogFragment.NoticeDialogListener {
    /**
     * Inflated in onCreate before initData runs, so the text watchers and setVnVisible calls in
     * initData can use it.
     */
    private lateinit var bind: ActivityRegisterBinding
    /**
     * True while restPwds1 shows plain text; show_pwd_hint_1 flips it.
     */
    private var isEye1 = false
    /**
     * Same as isEye1, for restPwds2 and show_pwd_hint_2.
     */
    private var isEye2 = false
    /**
     * Trimmed text of etPhone, taken by codeValid and again by the register click; a "@" in it
     * selects the email path.
     */
    private var userName: String? = null
    /**
     * Trimmed etPwd text read on submit; sent to validate and to setPassword as the verification
     * code.
     */
    private var verifyCode: String? = null
    /**
     * Assigned only by valid(), and only after both password fields hold the same valid value.
     */
    private var password: String? = null
    private var pointRegisterHelper: PointRegisterHelper? = null
    /**
     * Set once at the end of the watcher setup in initData and passed unchanged to every
     * reportRegister call.
     */
    private var clickTime: Long = 0
    /**
     * Time of the last submit that passed valid(); sent in the password-stage reports.
     */
    private var registerTime: Long = 0
    /**
     * Counts code requests that passed the agreement, input and fast-click checks; reported with
     * each result.
     */
    private var clickVcodeNum = 0
    private var getVcodeTime: Long = 0
    /**
     * Last moment the code field reached exactly six trimmed characters; it is overwritten each
     * time the length returns to six.
     */
    private var inputVCodeTime: Long = 0

    /**
     * Calling code without the "+" sign, "86" until changed. It selects nc in initData, is shown
     * as "+"+code by onCodesChanged, and is sent with sendMessage and setPassword.
     */
    private var _mCountryCode = "86"
    /**
     * Mirrors the state last applied by setVnVisible; on submit, true routes through code
     * validation first.
     */
    private var mIsVisible = false
    /**
     * Recomputed only inside codeValid. Later calls use the last value computed there, so submit
     * and the helper callbacks follow the result of the latest code-request check.
     */
    private var isMobileRegister = true
    /**
     * Region code of the selected country, found in the asset list or set from the picker result
     * 9. It forms the MMKV key prefix for the code-support flag, and a null value becomes the text
     * "null" in that key.
     */
    private var nc: String? = null
    /**
     * Read from SpUtils key "logincode" during initData and passed to every setPassword call.
     */
    private var dataDomainNc: String? = null

    private lateinit var mViewModel: LoginViewModel
    /**
     * Created on the first announcement and then reused, so later shows display the content it was
     * first built with.
     */
    private var severUpdatingDialog: SeverUpdatingDialog? = null

    private var validateHelper: ValidateHelper? = null
    private var setPwdHelper: SetPwdHelper? = null

    /**
     * Shown before each network request and dismissed by closePro in the result paths. It times
     * out after 30 seconds and is set to null in onDestroy.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Locale language code; onActivityResult compares it with "zh" to pick the Chinese or English
     * area name.
     */
    private var language: String? = null

    /**
     * Created only when the selected region's flag does not equal 0, so onLoginMethodSuccess can
     * recheck the flag later.
     */
    private var loginMethodPresenter: LoginMethodPresenter? = null
    /**
     * Agreement checkbox state; both the get-code click and the register click stop with a toast
     * while it is false.
     */
    private var isCheck: Boolean = false
    /**
     * Set by NewRegisterSucc to whether the server code was 2000, and passed to that report as the
     * success flag.
     */
    var isCodeReponse: Boolean = false
    /**
     * Keeps the area name and the "+code" label in step with CountryDomainManager. It is added in
     * initData and removed in onDestroy.
     */
    inner class BaseDomainChangeListener : CountryDomainManager.DomainListener {

        override fun onAreaChanged(areaBean: CountryCodeBean.AreasBean) {
            // The choice here compares AppConfig.systemLanguage with "zh_CN", while the picker
            // result path compares the locale language with "zh".
            val isChinese = AppConfig.systemLanguage == "zh_CN"
            if (isChinese) {
                bind.loginAreaCountry.text = areaBean.cn_name
            } else {
                bind.loginAreaCountry.text = areaBean.en_name
            }
        }

        /**
         * Only the calling code is stored. The nc parameter shadows the field, so the region field
         * and the code-row visibility stay unchanged here.
         */
        override fun onCodesChanged(ac: String, nc: String) {
            _mCountryCode = ac
            bind.loginCode.text = "+" + _mCountryCode
        }

    }

    /**
     * One instance is held so that removeListener in onDestroy gets the same object that initData
     * added.
     */
    private val mBaseDomainlistener: BaseDomainChangeListener = BaseDomainChangeListener()

    /**
     * Called from every result path; it does nothing while loadingDialog is still null before
     * initData or after onDestroy.
     */
    private fun closePro() {
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
    }

    private fun codeValid(): Boolean {
        userName =  bind.etPhone.text.toString().trim { it <= ' ' }
        isMobileRegister = !userName!!.contains("@")
        if (isMobileRegister) {
            if (!TextUtils.isEmpty(userName)) {
                if (NumberUtils.isValidPhone(userName!!.trim { it <= ' ' })) {
                    return true
                } else {
                    ToastUtil.showToastPosted(resources.getString(R.string.registe_nona))
                    return false
                }
            } else {
                ToastUtil.showToastPosted(resources.getString(R.string.register_phoneempty))
                return false
            }
        } else {
            if (!TextUtils.isEmpty(userName)) {
                if (NumberUtils.isValidEmail(userName!!.trim { it <= ' ' })) {
                    return true
                } else {
                    ToastUtil.showToastPosted(resources.getString(R.string.register_email_invalid))
                    return false
                }
            } else {
                ToastUtil.showToastPosted(resources.getString(R.string.register_emptyemail))
                return false
            }
        }
    }

    /**
     * Reads an asset into one string by appending lines without their line breaks. If an
     * IOException occurs, it returns whatever was read before the error, which is an empty string
     * when the file cannot be opened.
     */
    private fun getJson(fileName: String, context: Context): String {
        Logger.info(TAG, "getJson() : $fileName , context : $context")
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager = context.assets
            //通过管理器打开文件并读取
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName)
                )
            )
            // The also block assigns each line read to line before the null check, so the loop
            // stops at end of file.
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * Opens UserSuccActivity with isRegister=true and finishes this screen, so Back does not
     * return to the filled form.
     */
    private fun goSucc() {
        Logger.info(TAG, "-- goSucc --")
        val intent = Intent(this, UserSuccActivity::class.java)
        intent.putExtra("isRegister", true)
        startActivity(intent)
        finish()
    }

    /**
     * Builds the helpers and the loading dialog, attaches the field watchers, fills the phone from
     * the intent, and works out whether the current country supports verification codes. It needs
     * bind to be inflated, and it runs before registerObserver creates mViewModel.
     */
    private fun initData() {
        validateHelper = ValidateHelper(this)
        setPwdHelper = SetPwdHelper(this)

        pointRegisterHelper = PointRegisterHelper()

        loadingDialog = LoadingDialog(this)
        loadingDialog?.setColor(R.color.style_blue_2_color)
        // 30000 ms, which is 30 seconds.
        loadingDialog?.setTimeout(30000)

        language = Locale.getDefault().language
        CountryDomainManager.instance.addListener(
            mBaseDomainlistener
        )

        // On each edit, this shows the clear button for non-blank input. An email always shows the
        // code row, while a phone shows it only when the MMKV flag for the current nc is 0; a
        // missing flag reads as -1 and hides it.
        bind.etPhone
            .addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int,
                                               count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int,
                                           before: Int, count: Int) {
                    if (bind.etPhone.text.toString().trim { it <= ' ' }.isNotEmpty()){
                        bind.regClear.visibility = View.VISIBLE
                    } else {
                        bind.regClear.visibility = View.GONE
                    }
                    val isEmail = bind.etPhone.text.toString().trim { it <= ' ' }.contains("@")

                    if (isEmail) {
                        setVnVisible(true)
                    } else {
                        if (!TextUtils.isEmpty(nc)) {
                            // The key is the nc text followed by "code", so nc "XY" reads
                            // "XYcode". Only the value 0 counts as support.
                            val canUseVC = MMKV.defaultMMKV().getInt(
                                "$nc" + "code",
                                -1
                            )
                            if (canUseVC == 0) {
                                setVnVisible(true)
                            } else {
                                setVnVisible(false)
                            }
                        } else {
                            val canUseVC = MMKV.defaultMMKV().getInt(
                                "$nc" + "code",
                                -1
                            )
                            if (canUseVC == 0) {
                                setVnVisible(true)
                            } else {
                                setVnVisible(false)
                            }
                        }
                    }

                    // Called after the visibility change so the register button reflects the new
                    // field contents.
                    listenToChanged()
                }
            })
        // Both password fields feed the same enable check as the other inputs.
        bind.restPwds1
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int,
                                               count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int,
                                           before: Int, count: Int) {
                    listenToChanged()
                }
            })

        bind.restPwds2
            .addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int,
                                               count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int,
                                           before: Int, count: Int) {
                    listenToChanged()
                }
            })

        bind.etPwd
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}

                override fun beforeTextChanged(s: CharSequence, start: Int,
                                               count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int,
                                           before: Int, count: Int) {
                    // Records the time when the trimmed code reaches six characters; shorter or
                    // longer input leaves the earlier time in place.
                    if (bind.etPwd.text.toString().trim { it <= ' ' }.length == 6) {
                        inputVCodeTime = System.currentTimeMillis()
                    }
                    listenToChanged()
                }
            })

        // Taken after the watchers are attached, before the prefill below.
        clickTime = System.currentTimeMillis()

        // Prefills the account from the caller. setText fires the etPhone watcher, so the clear
        // button and the code row update at once.
        val et_ac_str = intent.getStringExtra("userPhone")
        if ((et_ac_str != null) && ("" != et_ac_str)) {
            bind.etPhone.setText(et_ac_str)
        }
        setPrivacyText()
        dataDomainNc = SpUtils.read(AppConfig.spName,"logincode",AppConfig.defaultLoginCode)
        Logger.info(TAG, "REG 数据中心的地区dataDomainNc : $dataDomainNc")
           // Finds the asset entry whose ac equals _mCountryCode, which is still "86" unless the
           // domain listener has already changed it, to get nc for the flag lookup.
           val data = readAllCountryCode()!!
            val allList: List<CountryCodeBean.AreasBean>? = data.areas
            if (allList != null && allList.size > 0) {
                for (bean:CountryCodeBean.AreasBean in allList) {
                    if (_mCountryCode == bean.ac) {
                        nc = bean.nc
                        Logger.info(TAG, "REG 当前注册页面国家码 对应的地区 nc : $nc")
                        val canUseVC =  MMKV.defaultMMKV().getInt(
                            "$nc" + "code",
                            -1
                        )
                        if (canUseVC == 0) {
                            Logger.info(TAG, "REG 当前注册页面国家码 支持验证码: ")
                            setVnVisible(true)
                        } else {
                            Logger.info(TAG, "REG 当前注册页面国家码  不支持验证码: ")
                            setVnVisible(false)
                            loginMethodPresenter = LoginMethodPresenterImpl(this)
                            loginMethodPresenter?.fetchLoginTypeAndNotify(nc)
                        }
                        // Stops at the first entry whose calling code matches.
                        break
                    }
                }
            }

    }

    /**
     * Every wired view goes to onClick, which switches on the view id.
     */
    private fun initEvent() {
        bind.loginCode.setOnClickListener(this)
        bind.back.setOnClickListener(this)
        bind.loginAreaCountry.setOnClickListener(this)
        bind.registerGetcode.setOnClickListener(this)
        bind.countryCode.setOnClickListener(this)
        bind.registerLogin.setOnClickListener(this)
        bind.regClear.setOnClickListener(this)
        bind.showPwdHint1.setOnClickListener(this)
        bind.showPwdHint2.setOnClickListener(this)
        bind.registerCheck.setOnClickListener(this)
    }

    /**
     * Enables submit only when both password fields have more than five trimmed characters and the
     * code and account fields are non-empty. For example, "abc12" is five characters, so the
     * button stays disabled and uses the btn_cannot background.
     */
    private fun listenToChanged() {
        if (bind.restPwds2.text.toString()
                .trim { it <= ' ' }.length > 5 && bind.restPwds1.text.toString()
                .trim { it <= ' ' }.length > 5
        ) {
            if (!TextUtils.isEmpty(bind.etPwd.text)) {
                if (!TextUtils.isEmpty(bind.etPhone.text)) {
                    bind.registerLogin.isEnabled = true
                    bind.registerLogin.setBackgroundResource(R.mipmap.btn_normal)
                } else {
                    bind.registerLogin.isEnabled = false
                    bind.registerLogin.setBackgroundResource(R.mipmap.btn_cannot)
                }
            } else {
                bind.registerLogin.isEnabled = false
                bind.registerLogin.setBackgroundResource(R.mipmap.btn_cannot)
            }
        } else {
            bind.registerLogin.isEnabled = false
            bind.registerLogin.setBackgroundResource(R.mipmap.btn_cannot)
        }
    }

    /**
     * Maps the code-request result to UI changes. 2000 disables the button and starts the
     * 60-second countdown, and 7006 asks for a captcha app id that leads to the captcha dialog.
     * Every other code re-enables the button with a toast, and a null response falls into else,
     * where the toast ends in "null".
     */
    private fun onGoSms(sms: LoginBaseResponse?) {

        when(sms?.code) {
            2000 -> {
                Logger.debug(TAG, "LoginRepository loginSendMessageLiveData===>2000")
                bind.registerGetcode.isEnabled = false
                countDownTimer.start()
                ToastUtil.showToastPosted(getString(R.string.code_send))
            }
            7006 -> {
                mViewModel.getCaptchaAppId()
            }
            5003 -> {
                bind.registerGetcode.isEnabled = true
                ToastUtil.showToastPosted(getString(R.string.phone_has_been_used))
            }
            5002 -> {
                bind.registerGetcode.isEnabled = true
                ToastUtil.showToastPosted(getString(R.string.email_has_been_used))
            }
            6001 -> {
                bind.registerGetcode.isEnabled = true
                ToastUtil.showToastPosted(getString(R.string.rigster_smsfail))
            }
            6002 -> {
                bind.registerGetcode.isEnabled = true
                ToastUtil.showToastPosted(getString(R.string.rigster_emailfail))
            }
            5005 -> {
                ToastUtil.showToastPosted(getString(R.string.tv_sms_service_limit_control))
                bind.registerGetcode.isEnabled = true
            }
            4000, 3001 -> {
                bind.registerGetcode.isEnabled = true
                ToastUtil.showToastPosted(resources.getString(R.string.net_noperfect))
            }
            else -> {
                bind.registerGetcode.isEnabled = true
                ToastUtil.showToastPosted(getString(R.string.login_error_sms) + sms?.code)
            }
        }
    }
    /**
     * Creates the activity-scoped LoginViewModel and attaches lifecycle-bound observers. It must
     * run before any click can call mViewModel, which is lateinit.
     */
    private fun registerObserver() {
        mViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        //获取验证码
        mViewModel.loginSendMessageLiveData.observe(this, Observer { bean ->
            Logger.debug(
                TAG,
                "LoginRepository loginSendMessageLiveData===>" + bean?.msg + "," + bean?.code
            )
            closePro()
            onGoSms(bean)
        })
        // On a request error, this re-enables the get-code button and asks for server failure
        // information. The answer arrives in loginServerFailureLiveData, which dismisses the
        // loading dialog.
        mViewModel.loginErrorLiveData.observe(this, Observer { responseThrowable ->
            bind.registerGetcode.isEnabled = true
            val language: String = SpUtils.read("Info_Login", "system_language", AppConfig.systemLanguage)
            val user0: String = SpUtils.read("Info_Login", "user0", "")
            val region_domain = "441037771549708288"
            mViewModel.getServerFailure(
                1,
                language,
                user0,
                region_domain
            )
        })
        // A 2000 result opens the captcha dialog with the returned app key; solving it calls
        // onDialogSucc. Any other result shows the message and code joined together.
        mViewModel.loginCaptchaAppIdLiveData.observe(this, Observer { bean ->
            Logger.info(TAG, "LoginRepository loginCaptchaAppIdLiveData===>" + bean?.msg + "," + bean?.code)
            if (bean != null && bean.code == 2000) {
                closePro()
                bind.registerGetcode.isEnabled = true
                LoginCaptchaDialogFragment.newInstance()
                    .showDialog(supportFragmentManager, bean.oauth?.app_key)
            } else {
                ToastUtil.showToastPosted(bean?.msg + bean?.code)
            }
        })
        // When the result is 2000 and has a non-empty proclamation, this shows that content in
        // SeverUpdatingDialog; every other non-null result shows net_noperfect. Exceptions are
        // printed and dropped.
        mViewModel.loginServerFailureLiveData.observe(
            this,
            Observer { bean ->
                try {
                    if (bean != null) {
                        closePro()
                        if (bean.code == 2000) {
                            val proclamation = bean.proclamation
                            if (proclamation != null) {
                                val content: String = proclamation.content
                                if (!TextUtils.isEmpty(content)) {
                                    if (severUpdatingDialog == null) {
                                        severUpdatingDialog =
                                            SeverUpdatingDialog(this, content) {}
                                    }
                                    severUpdatingDialog?.show()
                                } else {
                                    ToastUtil.showToastPosted(getString(R.string.net_noperfect))
                                }
                            } else {
                                ToastUtil.showToastPosted(getString(R.string.net_noperfect))
                            }
                        } else {
                            ToastUtil.showToastPosted(getString(R.string.net_noperfect))

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            })

        // Dismisses the loading dialog and reports a network error for failed phone requests.
        mViewModel.loginPhoneErrorLiveData
            .observe(this, Observer { throwable ->
                closePro()
                ToastUtil.showToastPosted(getString(R.string.net_err))
            } )
    }

    /**
     * Shows or hides the code tip, the code field, the get-code button and the divider together,
     * and records the choice in mIsVisible for the submit path.
     */
    private fun setVnVisible(t: Boolean) {
        if (t) {
            bind.loginVnTip.visibility = View.VISIBLE
            bind.etPwd.visibility = View.VISIBLE
            bind.registerGetcode.visibility = View.VISIBLE
            bind.loginVnLine.visibility = View.VISIBLE
            mIsVisible = true
        } else {
            bind.loginVnTip.visibility = View.GONE
            bind.etPwd.visibility = View.GONE
            bind.registerGetcode.visibility = View.GONE
            bind.loginVnLine.visibility = View.GONE
            mIsVisible = false
        }

    }
    /**
     * Checks the first password with PasswordUtils.isValid, then checks that the second one is
     * equal; password is stored only when both pass. For example, "abc123" with "abc124" shows
     * set_noequals and leaves password unchanged.
     */
    private fun valid(): Boolean {
        val pwd = bind.restPwds1.text.toString().trim { it <= ' ' }
        val repwd = bind.restPwds2.text.toString().trim { it <= ' ' }
        return if (PasswordUtils.isValid(pwd)) {
            if (pwd == repwd) {
                password = pwd
                true
            } else {
                ToastUtil.showToastPosted(resources.getString(R.string.set_noequals))
                false
            }
        } else {
            ToastUtil.showToastPosted(resources.getString(R.string.set_request))
            false
        }
    }
    /**
     * Runs for 60000 ms with a tick every 1000 ms, and shows whole seconds left, so 59000 ms
     * becomes "59s". onFinish restores the label and re-enables the button, and ticks after the
     * activity starts finishing cancel the timer.
     */
    private val countDownTimer: CountdownTimer =
        object : CountdownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!isFinishing) bind.registerGetcode.text =
                    (millisUntilFinished / 1000).toString() + "s"
                if (isFinishing) cancel()
            }

            override fun onFinish() {
                bind.registerGetcode.isEnabled = true
                bind.registerGetcode.text = resources.getString(R.string.rister_getcall)
            }
        }

    /**
     * Releases the global click guard and reports a failed registration with code -1. The
     * password-stage timings are passed as zeros, and the last argument is 1, where the
     * set-password reports pass 2.
     */
    override fun NewRegisterError(msg: String) {
        AppConfig.clickEnabled = true
        closePro()
        pointRegisterHelper?.reportRegister(
             userName, getString(R.string.app_mn_name), false, -1, clickTime,
            SpUtils.read(AppConfig.spName, "logincode", "CN"), getVcodeTime, clickVcodeNum,
            0, 0,0, 1
        )
        bind.registerGetcode.isEnabled = true
        ToastUtil.showToastPosted(getString(R.string.net_noperfect))
    }

    /**
     * Reports the outcome with success meaning code 2000, then applies the same code-to-UI mapping
     * as onGoSms, without the 7006 and 5005 cases. Only 2000 starts the countdown.
     */
    override fun NewRegisterSucc(bean: BaseBean<*>?) {
        AppConfig.clickEnabled = true
        closePro()
        if (bean != null) {
            pointRegisterHelper?.let {
                isCodeReponse = (bean.code == 2000)
                it.reportRegister(
                    userName, getString(R.string.app_mn_name), isCodeReponse,
                    bean.code,  clickTime, SpUtils.read(
                        AppConfig.spName,
                        "logincode",
                        "CN"
                    ), getVcodeTime, clickVcodeNum, 0,
                    0,0, 1
                )
            }
            when(bean.code) {
                5002 -> {
                    bind.registerGetcode.isEnabled = true
                    ToastUtil.showToastPosted(getString(R.string.email_has_been_used))
                }
                5003 -> {
                    bind.registerGetcode.isEnabled = true
                    ToastUtil.showToastPosted(getString(R.string.phone_has_been_used))
                }
                6001 -> {
                    bind.registerGetcode.isEnabled = true
                    ToastUtil.showToastPosted(getString(R.string.rigster_smsfail))
                }
                6002 -> {
                    bind.registerGetcode.isEnabled = true
                    ToastUtil.showToastPosted(getString(R.string.rigster_emailfail))
                }
                2000 -> {
                    bind.registerGetcode.isEnabled = false
                    countDownTimer.start()
                    ToastUtil.showToastPosted(getString(R.string.code_send))
                }
                3001, 4000 -> {
                    bind.registerGetcode.isEnabled = true
                    ToastUtil.showToastPosted(resources.getString(R.string.net_noperfect))
                }
                else -> {
                    bind.registerGetcode.isEnabled = true
                    ToastUtil.showToastPosted(resources.getString(R.string.net_noperfect))
                }
            }
        }
    }

    /**
     * Reports a password-stage failure with all timings up to now, and re-enables submit, which
     * the validate path disabled.
     */
    override fun onSetPwdError(msg: String?) {
        closePro()
        pointRegisterHelper?.reportRegister(
             userName, getString(R.string.app_mn_name), false, -1, clickTime,
            SpUtils.read(AppConfig.spName, "logincode", "CN"), getVcodeTime, clickVcodeNum,
            inputVCodeTime, registerTime,System.currentTimeMillis(), 2
        )
        ToastUtil.showToastPosted(resources.getString(R.string.net_noperfect))
        bind.registerLogin.isEnabled = true
    }

    /**
     * For 2000, this reports success, saves the account and password, and leaves through goSucc.
     * For 5003 and 5001, it shows a toast without a report. Any other code is reported as a
     * failure, and its text comes from ErrorCodes.
     */
    override fun onSetPwdSucc(bean: BaseBean<*>?) {
        closePro()
        bind.registerLogin.isEnabled = true
        if (bean != null) {
            if (bean.code == 2000) {
                pointRegisterHelper
                    ?.reportRegister(userName,
                        getString(R.string.app_mn_name),true,
                        bean.code,   clickTime, SpUtils.read(
                            AppConfig.spName,
                            "logincode",
                            "CN"
                        ), getVcodeTime, clickVcodeNum, inputVCodeTime,
                        registerTime,System.currentTimeMillis(), 2
                    )
                ToastUtil.showToastPosted(resources.getString(R.string.set_succ))

                // Writes user0 and pwd0 under "Info_Login"; the error paths in this screen read
                // user0 from the same store.
                SpUtils.write("Info_Login", "user0", userName)
                SpUtils.write("Info_Login", "pwd0", password)
                goSucc()
            } else if (bean.code == 5003) {
                ToastUtil.showToastPosted(resources.getString(R.string.been_registered))
            } else if (bean.code == 5001) {
                ToastUtil.showToastPosted(resources.getString(R.string.securitycode_Error))
            } else {
                pointRegisterHelper
                    ?.reportRegister(userName,
                        getString(R.string.app_mn_name), false,
                        bean.code,  clickTime, SpUtils.read(
                            AppConfig.spName,
                            "logincode",
                            "CN"
                        ), getVcodeTime, clickVcodeNum, inputVCodeTime,
                        registerTime,System.currentTimeMillis(), 2
                    )
                ToastUtil.showToastPosted(ErrorCodes.getErrorMessage(this, bean.code))
            }
        }
    }

    /**
     * Runs after the code passed validation. The account goes in the first argument for email and
     * the second for phone, and the result arrives in onSetPwdSucc or onSetPwdError while the
     * loading dialog stays shown.
     */
    override fun onValidateSuc(bean: BaseBean<*>?) {
        if (setPwdHelper != null) {
            if (isMobileRegister) {
                setPwdHelper!!.setPassword(null, userName, password, _mCountryCode, verifyCode, dataDomainNc)
            } else {
                setPwdHelper!!.setPassword(userName, null, password, _mCountryCode, verifyCode, dataDomainNc)
            }
        }
    }

    /**
     * Shows the failure message, re-enables submit, and reports the failure with code 5000. It
     * then asks for server failure information the same way as the loginErrorLiveData observer,
     * and any exception is discarded.
     */
    override fun onValidateFailed(msg: String?) {
        try {
            val json2 = "== onCaptchaError ==$msg"
            closePro()
            ToastUtil.showToastPosted(msg)
            bind.registerLogin.isEnabled = true
            pointRegisterHelper
                ?.reportRegister( userName,
                    getString(R.string.app_mn_name), false, 5000, clickTime, SpUtils.read(
                        AppConfig.spName,
                        "logincode",
                        "CN"
                    ), getVcodeTime, clickVcodeNum, inputVCodeTime,
                    registerTime,System.currentTimeMillis(), 2
                )

            val language: String = SpUtils.read("Info_Login", "system_language", AppConfig.systemLanguage)
            val user0: String = SpUtils.read("Info_Login", "user0", "")
            val region_domain = "441037771549708288"
            mViewModel.getServerFailure(
                1,
                language,
                user0,
                region_domain
            )
        } catch (e: Exception) {

        }
    }
    /**
     * Builds the agreement text from three strings with one ClickableLinkSpan, whose listener
     * receives the user-agreement text and this activity.
     */
    fun getUsePrivacyPolicy(): SpannableString {
        val ckPhone = getString(R.string.tv_login_agree_policy)
        val ckUserAgreement = getString(R.string.tv_user_agreement)
        val ckPrivacyPolicy = getString(R.string.tv_privacy_policy)

        return SpanTextBuilder()
            .append(
                ClickableLinkSpan(
                    normalTextColor = ContextCompat.getColor(this, R.color.style_blue_2_color),
                    boldText = false,
                    clickListener = RegisterPrivacyClickListener(ckUserAgreement, this@RegisterActivity)
                ),
                ckPhone,
                ckUserAgreement,
                ckPrivacyPolicy
            )
            .build()
    }
    fun setPrivacyText() {
        bind.termsPrivacy.text = getUsePrivacyPolicy()
        // LinkMovementMethod lets the clickable span in termsPrivacy receive taps.
        bind.termsPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }
    /**
     * Chooses the branch by resultCode, not requestCode, so the picker screen must return 1 or 9
     * as its result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            1-> {
                if (!TextUtils.isEmpty(data!!.getStringExtra("ac"))) {
                        bind.countryCode.text = data.getStringExtra("ac")
                        val countryCode =  bind.countryCode.text.toString()
                        // Drops the first character of the returned label, so "+44" is stored as
                        // "44".
                        _mCountryCode =
                            countryCode.substring(1, countryCode.length)
                        Logger.info("Register", "_mCountryCode:$countryCode")
                        if (language == "zh") {
                            bind.loginAreaCountry
                                .text = data.getStringExtra("cns_name")
                        } else {
                            bind.loginAreaCountry
                                .text = data.getStringExtra("ens_name")
                    }

                }
            }
            // This branch updates the loginCode label, nc and the code row from isSupportCode,
            // which defaults to false and hides the row. _mCountryCode is left as it was.
            9 -> {
                bind.loginCode.setText(data!!.getStringExtra("ac"))
                val checkUserSetCode = data.getBooleanExtra("isSupportCode",false)
                nc = data.getStringExtra("nc")
                if (checkUserSetCode) {
                    setVnVisible(true)
                } else {
                    setVnVisible(false)
                }
            }

            else -> {}
        }
    }

    /**
     * Handles every click wired in initEvent, switching on the view id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
            // AppConfig.clickEnabled blocks a second picker launch until onStop or a register
            // callback sets it back to true. A double tap therefore starts only one
            // CountryCodeActivity.
            R.id.login_area_country -> {
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false
                    val intent = Intent(this, CountryCodeActivity::class.java)
                    intent.putExtra("intype", 2)
                    startActivityForResult(intent, 1)
                }
            }
            R.id.login_code -> {
                if (AppConfig.clickEnabled) {
                    AppConfig.clickEnabled = false
                    val intent = Intent(this, CountryCodeActivity::class.java)
                    intent.putExtra("intype", 10)
                    intent.putExtra("isRegister", true) //标识是注册页面
                    startActivityForResult(intent, 9)
                }
            }
            R.id.reg_clear -> {
                bind.etPhone.setText("")
            }
            // The cast expects a String tag on registerCheck. A tag of "on" turns the checkbox
            // off, and any other value turns it on.
            R.id.register_check -> {
                val tag = bind.registerCheck.tag as String
                if ("on" == tag) {
                    isCheck = false
                    bind.registerCheck.tag = "off"
                    bind.registerCheck
                        .setImageResource(R.mipmap.login_btn_check)
                } else {
                    isCheck = true
                    bind.registerCheck.tag = "on"
                    bind.registerCheck
                        .setImageResource(R.mipmap.login_btn_check_pre)
                }
            }
            // Order of checks: agreement, input validity, then fast-click. Only a request that
            // passes all three shows the loading dialog, counts toward clickVcodeNum and is sent.
            // Ticket and randstr are null here, and onDialogSucc supplies them after the captcha.
            R.id.register_getcode -> {
                if (!isCheck) {
                    ToastUtil.showToastPosted(getString(R.string.enter_to_agree))
                    return
                }
                if (codeValid()) {
                    if (AppUtil.isFastClick()) return //如果点的太快了,就返回
                    loadingDialog!!.show()
                    //发送验证码
                    //发送统计需要的次数 获取验证码请求时，加1
                    clickVcodeNum += 1
                    getVcodeTime = System.currentTimeMillis()
                    if (isMobileRegister) {
                        mViewModel.sendMessage(
                            userName, null, _mCountryCode, null, null, 0, 0
                        )
                    } else {
                        mViewModel.sendMessage(
                            null, userName, _mCountryCode, null, null, 0, 0
                        )
                    }

                }
            }
            // Re-reads the account, checks the passwords, then either validates the code first
            // when the code row is visible, or goes straight to setPassword with whatever the code
            // field holds.
            R.id.register_login -> {
                if (!isCheck) {
                    ToastUtil.showToastPosted(getString(R.string.enter_to_agree))
                    return
                }
                userName = bind.etPhone.text.toString()
                    .trim { it <= ' ' }
                bind.etPwd.text.toString()
                    .trim { it <= ' ' }
                if (valid()) {
                    loadingDialog!!.show()
                    verifyCode = bind.etPwd.text.toString()
                        .trim { it <= ' ' }
                    registerTime = System.currentTimeMillis()
                    if (mIsVisible) {
                        if (isMobileRegister) {
                            validateHelper!!.validate(null, userName, verifyCode)
                        } else {
                            validateHelper!!.validate(userName, null, verifyCode)
                        }
                        // Submit stays disabled until one of the validate or set-password
                        // callbacks re-enables it.
                        bind.registerLogin.isEnabled = false
                    } else {
                        if (setPwdHelper != null) {
                            if (isMobileRegister) {
                                setPwdHelper!!.setPassword(null, userName, password, _mCountryCode,
                                    verifyCode, dataDomainNc)
                            } else {
                                setPwdHelper!!.setPassword(userName, null, password, _mCountryCode,
                                    verifyCode, dataDomainNc)
                            }

                        }
                    }
                }
            }
            // Swapping the transformation moves the cursor, so it is placed back at the end of the
            // text.
            R.id.show_pwd_hint_1 -> {
                if (isEye1) {
                    isEye1 = false
                    bind.showPwdHint1.setBackgroundResource(R.mipmap.login_icon_close)
                    bind.restPwds1
                        .setTransformationMethod(PasswordTransformationMethod.getInstance())
                } else {
                    isEye1 = true
                    bind.showPwdHint1.setBackgroundResource(R.mipmap.login_icon_open)
                    bind.restPwds1
                        .setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                }
                bind.restPwds1.setSelection(bind.restPwds1.text.toString().length)
            }
            R.id.show_pwd_hint_2 -> {
                if (isEye2) {
                    isEye2 = false
                    bind.showPwdHint2.setBackgroundResource(R.mipmap.login_icon_close)
                    bind.restPwds2
                        .setTransformationMethod(PasswordTransformationMethod.getInstance())
                } else {
                    isEye2 = true
                    bind.showPwdHint2.setBackgroundResource(R.mipmap.login_icon_open)
                    bind.restPwds2
                        .setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                }
                bind.restPwds2.setSelection(bind.restPwds2.text.toString().length)
            }
            else -> {}
        }
    }

    /**
     * Order matters: bind must exist before initData and initEvent use it, and registerObserver
     * comes last, so mViewModel is ready only after initData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(bind.root)
        // Paired with unregister in onDestroy.
        BaseApplication.getInstance().dataComponent.register(this)
        @Suppress("DEPRECATION")
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.setLightStatusBar(this, true)
        StatusBarUtils.addStatusBarPadding(this, bind.loginAreaCountry)
        StatusBarUtils.addStatusBarPadding(this, bind.title)
        StatusBarUtils.addStatusBarPadding(this, bind.back)
        initData()
        initEvent()
        registerObserver()
    }

    /**
     * Releases helpers, the presenter, the domain listener and the loading dialog that were
     * created in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        validateHelper?.clear2()
        loginMethodPresenter?.onFinish()
        setPwdHelper?.clear2()
        CountryDomainManager.instance.removeListener(mBaseDomainlistener)

        if (null != loadingDialog) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
        BaseApplication.getInstance().dataComponent.unregister(this)
    }

    /**
     * Called after the captcha is solved. If ticket and randstr are both non-empty, it resends the
     * code request with them, taking the calling code from the loginCode label minus its first
     * character, so "+86" sends "86". The work is posted to the UI thread because it touches views
     * and the dialog.
     */
    override fun onDialogSucc(ticket: String?, randstr: String?) {
        try {
            val json2 = "Register loginSendMessageLiveData LoginCaptchaDialog ::onDialogSucc ==> $ticket,,"
            runOnUiThread {
                if (!TextUtils.isEmpty(ticket) && !TextUtils.isEmpty(randstr)) {
                    loadingDialog?.show()
                    if (isMobileRegister) {
                        mViewModel.sendMessage(
                            bind.etPhone.text.toString().trim(),
                            null,
                            bind.loginCode.text
                                .subSequence(1, bind.loginCode.text.length).toString(), ticket, randstr, 0, 0
                        )
                    } else {
                        mViewModel.sendMessage(
                            null,
                            bind.etPhone.text.toString().trim(),
                            bind.loginCode.text
                                .subSequence(1, bind.loginCode.text.length).toString(), ticket, randstr, 0, 0
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Back finishes the activity, and the event is still passed to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reads the same MMKV flag again after the presenter reports success, and shows the code row
     * only when it is 0.
     */
    override fun onLoginMethodSuccess() {
        val canUseVC = MMKV.defaultMMKV().getInt(
            "$nc" + "code",
            -1
        )
        Logger.debug("REG", "注册页面 备注0代表支持 当前国家码对应的地区 是否支持验证码：$canUseVC")

        if (canUseVC == 0) {
            setVnVisible(true)
        } else {
            setVnVisible(false)
        }
    }

    /**
     * Left empty, so the code row stays hidden as initData left it.
     */
    override fun onLoginMethodError() {

    }
    /**
     * Parses the bundled country list with Gson; an empty asset read returns null.
     */
    fun readAllCountryCode(): CountryCodeBean? {
        var data: CountryCodeBean? = null
        val jsonData = BaseApplication.getInstance().let { getJson("json/code_json.json", it) }
        if (jsonData != "") {
            val gson = Gson()
            data = gson.fromJson(jsonData, CountryCodeBean::class.java)
        }
        return data
    }

    /**
     * Clears the foreground flag and re-opens the click guard, so the picker buttons work again
     * after returning from another screen.
     */
    override fun onStop() {
        super.onStop()
        AppConfig.isInForeground = false
        AppConfig.clickEnabled = true
    }

    companion object {
        private val TAG: String = RegisterActivity::class.java.simpleName
    }
}
