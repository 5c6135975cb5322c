/*
 * Runs a password login screen. It collects an account and a password, enables the login button
 * only when both fields hold text, and sends them with device details to LoginViewModel once the
 * agreement checkbox is ticked. Results come back through LiveData observers registered in
 * onCreate. Code 2000 stores the tokens and opens HomeActivity; other codes show toasts or open
 * registration or client check, and a login error starts a server-failure query that may show a
 * notice dialog. The region label is filled from saved preferences, activity results and
 * CountryDomainManager callbacks, and both listeners added in onCreate are removed in onDestroy.
 */
package com.sellalio.camera.activity.enter.login

import MNSDK.MNJni
import android.content.Intent
import android.os.Build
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
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.camera.support.CountryDomainManager
import app.login3.LoginMethodPresenterImpl
import app.popup.LoadingDialog
import app.push.AppProcessHelper
import app.push.PushManager2
import app.spannable.ClickableLinkSpan
import app.spannable.SpanTextBuilder
import app.util.AppConfig
import app.util.AppUtil
import app.util.Logger
import app.util.SpUtils
import app.util.StatusBarUtils
import app.util.ToastUtil
import com.sellalio.camera.BaseApplication
import com.sellalio.camera.HomeActivity
import com.sellalio.camera.R
import com.sellalio.camera.activity.enter.ClientCheckActivity
import com.sellalio.camera.activity.enter.CountryCodeActivity
import com.sellalio.camera.activity.enter.ForgotActivity
import com.sellalio.camera.activity.enter.RegisterActivity
import com.sellalio.camera.activity.enter.login.response.ServerFailureResponse
import com.sellalio.camera.activity.enter.login.viewmodel.LoginViewModel
import com.sellalio.camera.bean.CountryCodeBean
import com.sellalio.camera.databinding.ActivityLoginByPwdBinding
import com.sellalio.camera.dialog.SeverUpdatingDialog
import login2.LoginPageManager

class LoginByPwdActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityLoginByPwdBinding

    companion object {
        private const val TAG = "LoginByPwdActivity"
        /**
         * Request code used both for CountryCodeActivity and for ForgotActivity, so
         * onActivityResult treats a result from either screen the same way.
         */
        private const val areaInt = 1
    }

    private lateinit var mViewModel: LoginViewModel
    /**
     * True while the password is shown as plain text; toggled by the loginPwdHint branch of
     * onClick, where false and null both count as hidden.
     */
    var isEye: Boolean? = false
    /**
     * Holds the Chinese region name last returned through onActivityResult; it is only used to set
     * the region label.
     */
    var cnsName: String? = ""
    var ensName: String? = ""
    /**
     * Mirrors the agreement checkbox, whose state is read from the view's tag. It starts false, so
     * the user must tap the checkbox before loginGo sends anything.
     */
    private var isCheck = false
    /**
     * Created in initData, shown when a login is sent, dismissed by closePro in every observer
     * branch, and destroyed in onDestroy.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginByPwdBinding.inflate(this.layoutInflater)
        val view = binding.getRoot()
        setContentView(view)
        // Registers this activity with the application's dataComponent; onDestroy removes it so
        // the application does not keep holding the finished screen.
        BaseApplication.getInstance().dataComponent.addListener(this)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this, true)
        // Pads these views so they stay below the status bar, which was just made transparent and
        // draws over the layout.
        StatusBarUtils.adjustPadding(this, binding.loginAreaCountry)
        StatusBarUtils.adjustPadding(this, binding.title)
        StatusBarUtils.adjustPadding(this, binding.back)
        // Order matters only for registerObserver: it assigns the lateinit mViewModel, which the
        // loginGo click later relies on.
        initData()
        initListener()
        registerObserver()
        // The same listener instance is removed in onDestroy, so removal matches this
        // registration.
        CountryDomainManager.getInstance().addListener(mBaseDomainlistener)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (loadingDialog != null) {
            loadingDialog!!.destroy()
        }
        BaseApplication.getInstance().dataComponent.removeListener(this)
        CountryDomainManager.getInstance().removeListener(mBaseDomainlistener)
    }

    /**
     * Initialized when the activity object is constructed, before onCreate, so the instance passed
     * to addListener and removeListener is always the same.
     */
    var mBaseDomainlistener: BaseDomainChangeListener = BaseDomainChangeListener()

    open inner class BaseDomainChangeListener : CountryDomainManager.DomainListener {
        // Uses the Chinese name only when the language is exactly "zh_CN"; any other language gets
        // the English name.
        override fun onAreaChanged(areasBean: CountryCodeBean.AreasBean) {
            if ("zh_CN" == AppConfig.language) {
                binding.loginAreaCountry.text = areasBean.cn_name
            } else {
                binding.loginAreaCountry.text = areasBean.en_name
            }
        }

        // Code changes are ignored here; the login request reads the country code from preferences
        // each time instead.
        override fun onCodesChanged(ac: String, nc: String) {
        }
    }

    private fun initData() {
        loadingDialog = LoadingDialog(this)

        // 默认展示中国地区
        if ("zh_CN" == AppConfig.language) {
            // Restores the last chosen region name from LOGIN_FILE, falling back to the default
            // region when nothing was saved.
            val s = SpUtils.getString(AppConfig.LOGIN_FILE, "logincnname", "中国")
            binding.loginAreaCountry.text = s
        } else {
            val s = SpUtils.getString(AppConfig.LOGIN_FILE, "loginenname", "China")
            binding.loginAreaCountry.text = s
        }
        // Read once at creation; the loginGo branch of onClick then runs the extra login setup
        // when this is true.
        isYke = intent.getBooleanExtra("isYke", false)
    }

    /**
     * Set back to false after the first login attempt, so the setup in onClick runs at most once
     * for this activity instance.
     */
    private var isYke = false
    private fun initListener() {
        binding.back.setOnClickListener(this)
        binding.loginForgotPwd.setOnClickListener(this)
        binding.loginAreaCountry.setOnClickListener(this)
        binding.loginPwdHint.setOnClickListener(this)
        binding.loginPhoneHint.setOnClickListener(this)
        binding.loginGo.setOnClickListener(this)
        binding.registerCheck.setOnClickListener(this)
        binding.emailRegister.setOnClickListener(this)
        // The clear button (loginPhoneHint) is visible only while the account field has focus and
        // holds text; losing focus always hides it.
        binding.etPhone.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (TextUtils.isEmpty(binding.etPhone.text.toString())) {
                    binding.loginPhoneHint.visibility = View.GONE
                } else {
                    binding.loginPhoneHint.visibility = View.VISIBLE
                }
            } else {
                binding.loginPhoneHint.visibility = View.GONE
            }
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            // Re-checks the clear-button visibility and the login button state on every edit of
            // the account field.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 手机号
                if (binding.etPhone.text.toString() == "") {
                    binding.loginPhoneHint.visibility = View.GONE
                } else {

                    binding.loginPhoneHint.visibility = View.VISIBLE
                }


                // 按钮状态
                if (binding.etPhone.text.toString().length > 0 && binding.etVn.text.toString().length > 0) {
                    binding.loginGo.isEnabled = true
                    binding.loginGo.background =
                            ContextCompat.getDrawable(this@LoginByPwdActivity, R.drawable.button_selector)
                } else {
                    binding.loginGo.isEnabled = false
                    binding.loginGo.setBackgroundResource(R.mipmap.btn_cannot)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Emptying the account also clears the password, and that edit fires the password
                // watcher, which disables the button again.
                if (s.toString() == "") {
                    binding.loginPhoneHint.visibility = View.GONE
                    binding.etVn.setText("")
                }
            }
        })
        binding.etVn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            // Applies the same both-fields rule as the account watcher, so an edit in either field
            // re-evaluates the button.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.etPhone.text.toString().length > 0 && binding.etVn.text.toString().length > 0) {
                    binding.loginGo.isEnabled = true
                    binding.loginGo.background =
                            ContextCompat.getDrawable(this@LoginByPwdActivity, R.drawable.button_selector)
                } else {
                    binding.loginGo.isEnabled = false
                    binding.loginGo.setBackgroundResource(R.mipmap.btn_cannot)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.tvUsePrivacyPolicy.text = getUsePrivacyPolicy()
        // Without LinkMovementMethod the clickable spans in this text would not receive taps.
        binding.tvUsePrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun registerObserver() {
        // The ViewModel is scoped to this activity, so it survives configuration changes, and the
        // observers below follow this activity's lifecycle.
        mViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        mViewModel.loginByUerPwdLiveData.observe(this) { response ->
            Logger.d(
                    TAG,
                    "loginByUerPwdLiveData ==>${response?.code}"
            )
            // A null response falls into the else branch, which toasts the text "nullnull".
            when (response?.code) {
                2000 -> {
                    //保存数据到SP
                    val idm_token = response.idm_token
                    val refresh_code = response.refresh_code
                    val refresh_id = response.refresh_id
                    val access_token = response.access_token
                    val user_id = response.user_id

                    // These AppConfig assignments must come before the thread below, because
                    // MNJni.Login reads userId and idmToken from AppConfig.
                    AppConfig.accessToken = access_token
                    AppConfig.idmToken = idm_token
                    AppConfig.userId = user_id
                    AppConfig.userIdAlt=user_id
                    AppConfig.logoutTime = response.logout_time
                    AppConfig.userName = binding.etPhone.text.toString().trim()

                    // Runs the native login off the main thread. The area and country codes come
                    // from LOGIN_FILE, falling back to the current AppConfig values.
                    Thread {
                        MNJni.Login(
                                AppConfig.userId,
                                AppConfig.idmToken,
                                SpUtils.getString(
                                        AppConfig.LOGIN_FILE,
                                        "logincounty",
                                        AppConfig.areaCode
                                ),
                                SpUtils.getString(
                                        AppConfig.LOGIN_FILE,
                                        "logincode",
                                        AppConfig.countryCode
                                )
                        )
                    }.start()

                    // Saves the session under "Info_Login". user0 written here is the account that
                    // loginErrorLiveData later sends with the server-failure query.
                    val editor = SpUtils.getEditor("Info_Login")
                    editor.putString("idm_token", idm_token)
                    editor.putString("access_token", access_token)
                    editor.putString("user_id", user_id)
                    editor.putString("USER_ID", user_id)
                    editor.putString("refresh_id", refresh_id)
                    editor.putString("refresh_code", refresh_code)
                    editor.putString("user0", AppConfig.userName)
                    editor.putString("pwd0", binding.etVn.text.toString().trim())
                    // The key is the trimmed account text itself, and the value is
                    // AppConfig.userName, which was set from that same trimmed text.
                    editor.putString(
                            binding.etPhone.text.toString().trim(),
                            AppConfig.userName
                    )
                    // commit writes synchronously on the main thread, so the values are stored
                    // before HomeActivity starts.
                    editor.commit()

                    closePro()
                    // 保存登录方式
                    LoginPageManager.setLoginRememberType(3)
                    PushManager2.getInstance().clearTarget()
                    startActivity(Intent(this, HomeActivity::class.java))
                    // Finishing removes this screen from the back stack, so pressing back on the
                    // home screen does not return here.
                    finish()
                }
                6002 -> {
                    closePro()
                    ToastUtil.showToastPosted(getString(R.string.account_noregister_to_r))
                    // Unlike 5005 below, no account is passed to the registration screen.
                    startActivity(Intent(this@LoginByPwdActivity, RegisterActivity::class.java))
                }
                6003 -> {
                    closePro()
                    ToastUtil.showToastPosted(getString(R.string.account_error))
                }
                6004 -> {
                    closePro()
                    ToastUtil.showToastPosted(getString(R.string.account_error))
                }
                5002 -> {
                    closePro()
                    ToastUtil.showToastPosted(getString(R.string.login_error_code))
                }
                5005 -> {
                    closePro()
                    // For code 5005 the account goes to ClientCheckActivity, as an empty string
                    // when it is blank after trimming and otherwise as the untrimmed text; this
                    // screen stays open.
                    val intent = Intent(this@LoginByPwdActivity, ClientCheckActivity::class.java)
                    intent.putExtra(
                            "user0",
                            if (TextUtils.isEmpty(binding.etPhone.text.toString().trim())) {
                                ""
                            } else {
                                binding.etPhone.text.toString()
                            }
                    )
                    startActivity(intent)
                }
                else -> {
                    closePro()
                    // Joins message and code with no separator; for example, msg "fail" with code
                    // 7001 shows "fail7001".
                    ToastUtil.showToastPosted("${response?.msg}${response?.code}")
                }
            }
        }

        // The loading dialog is not closed here; the server-failure observer closes it once that
        // reply arrives.
        mViewModel.loginErrorLiveData.observe(this) {
            try {
                // Uses the saved system language, falling back to AppConfig.language when none was
                // stored.
                val s1 = SpUtils.getString("Info_Login", "system_language", AppConfig.language)
                mViewModel.getServerFailure(
                        1,
                        s1,
                        SpUtils.getString("Info_Login", "user0", ""),
                        "441037771549708288"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mViewModel.loginServerFailureLiveData.observe(
                this
        ) { server: ServerFailureResponse? ->
            try {
                // Closed first so that every outcome below, including an exception, leaves the
                // loading dialog dismissed.
                closePro()
                if (server != null) {
                    // Only a 2000 reply whose proclamation has non-empty content shows the notice
                    // dialog; every other case, including a null reply, shows the net_noperfect
                    // toast.
                    if (server.code == 2000) {
                        //公告
                        val proclamation = server.proclamation
                        if (null != proclamation) {
                            val content = proclamation.content

                            if (!TextUtils.isEmpty(content)) {
                                //正常弹框
                                if (null == severUpdatingDialog) {
                                    severUpdatingDialog = SeverUpdatingDialog(
                                            this,
                                            content
                                    ) { }
                                }
                                severUpdatingDialog?.show()
                            } else {
                                ToastUtil.showToastPosted(this.getString(R.string.net_noperfect))
                            }
                        } else {
                            ToastUtil.showToastPosted(this.getString(R.string.net_noperfect))
                        }
                    } else {
                        ToastUtil.showToastPosted(this.getString(R.string.net_noperfect))
                    }
                } else {
                    ToastUtil.showToastPosted(this.getString(R.string.net_noperfect))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtil.showToastPosted(this.getString(R.string.net_noperfect))
            }
        }

        // A failed login request only closes the dialog and toasts a network error; it does not
        // start the server-failure query.
        mViewModel.loginPhoneErrorLiveData.observe(this) {
            closePro()
            ToastUtil.showToastPosted(this.getString(R.string.net_err))
        }
    }

    // 使用条款
    fun getUsePrivacyPolicy(): SpannableString {
        // The whole sentence comes from tv_login_agree_policy. The agreement and policy strings
        // are passed to SpanTextBuilder with one ClickableLinkSpan in color style_blue_2_color,
        // whose click handler receives the agreement string.
        val spTxt = this.getString(R.string.tv_login_agree_policy)
        val agreementStr = this.getString(R.string.tv_user_agreement)
        val privacyStr = this.getString(R.string.tv_privacy_policy)
        val usePrivacyStr: SpannableString = SpanTextBuilder()
                .addSpan(
                        ClickableLinkSpan(
                                ContextCompat.getColor(this, R.color.style_blue_2_color),
                                false,
                                LoginByPwdPrivacyClickListener(
                                        agreementStr,
                                        this
                                )
                        ),
                        spTxt,
                        agreementStr,
                        privacyStr
                )
                .build()
        return usePrivacyStr
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on request code areaInt with non-null data. A result that lacks the name
        // extras sets the label from null values.
        if (null != data) {
            if (requestCode == areaInt) {
                cnsName = data.getStringExtra("cns_name")
                ensName = data.getStringExtra("ens_name")
                Logger.d(
                        TAG,
                        "切换数据中心返回: cns_name==>" + cnsName + ",ens_name==>" + ensName
                )
                // Uses the same language rule as onAreaChanged, so the label matches whichever
                // source updated it last.
                if ("zh_CN" == AppConfig.language) {
                    binding.loginAreaCountry.text = cnsName
                } else {
                    binding.loginAreaCountry.text = ensName
                }
            }
        }
    }

    // SeverUpdatingDialog,公告提示框
    private var severUpdatingDialog: SeverUpdatingDialog? = null

    /**
     * Matches the clicked view by identity. Every branch except loginGo returns early on a fast
     * repeat click, so rapid taps on loginGo can send several requests.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.back -> {
                if (AppUtil.isFastClick()) {
                    return
                }
                goBack()
            }
            binding.loginForgotPwd -> {
                if (AppUtil.isFastClick()) {
                    return
                }
                startActivityForResult(Intent(this, ForgotActivity::class.java), areaInt)
            }
            binding.loginAreaCountry -> {
                if (AppUtil.isFastClick()) {
                    return
                }
                val areaCountry = Intent(this, CountryCodeActivity::class.java)
                startActivityForResult(areaCountry, areaInt)
            }
            binding.loginPwdHint -> {
                if (AppUtil.isFastClick()) {
                    return
                }
                // 密码
                if (isEye == true) {
                    isEye = false
                    binding.loginPwdHint.setBackgroundResource(R.mipmap.login_icon_close)
                    binding.etVn.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                } else {
                    isEye = true
                    binding.loginPwdHint.setBackgroundResource(R.mipmap.login_icon_open)
                    binding.etVn.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                }
                // Moves the cursor to the end after the transformation method is swapped, so
                // typing continues after the last character.
                binding.etVn.setSelection(binding.etVn.text.toString().length)
            }
            binding.loginPhoneHint -> {
                if (AppUtil.isFastClick()) {
                    return
                }
                binding.etPhone.setText("")
            }
            binding.loginGo -> {
                // 登录
                if (!isCheck) {
                    ToastUtil.showToastPosted(getString(R.string.enter_to_agree))
                    return
                }
                loadingDialog?.show()
                // For the isYke case, this marks the app as logged in, initializes the third-party
                // SDKs, sets the isNewFirstUuid9 flag to false and fetches the login type for the
                // saved country code, all before the request below is sent.
                if (isYke) {
                    isYke = false
                    AppProcessHelper.getInstance(this).isLoggedIn = true
                    BaseApplication.getInstance().initThirdPartySdks()
                    SpUtils.putBoolean("isFirst", "isNewFirstUuid9", false)

                    val isLogin = LoginMethodPresenterImpl()
                    isLogin.fetchLoginTypeAndNotify(
                            SpUtils.getString(
                                    AppConfig.LOGIN_FILE,
                                    "logincode",
                                    AppConfig.countryCode
                            )
                    )
                }
                // Both values are trimmed here, although the button check above used untrimmed
                // lengths.
                val account: String = binding.etPhone.text.toString().trim()
                val password: String = binding.etVn.text.toString().trim()
                val appType = "Android"
                val versionCode = "5.7.3"
                val osVersion = Build.VERSION.RELEASE
                val deviceModel = Build.BRAND + " " + Build.MODEL //设备型号
                // The country code comes from LOGIN_FILE, falling back to AppConfig.countryCode,
                // which is the same source MNJni.Login reads after success.
                val code = SpUtils.getString(
                        AppConfig.LOGIN_FILE,
                        "logincode",
                        AppConfig.countryCode
                )
                val deviceId: String = AppUtil.getUniqueDeviceId()
                mViewModel.loginByUerPwd(
                        account,
                        password,
                        appType,
                        versionCode,
                        osVersion,
                        deviceModel,
                        code,
                        deviceId
                )
            }
            binding.registerCheck -> {
                if (AppUtil.isFastClick()) {
                    return
                }
                // 切换图片状态
                if ("on" == binding.registerCheck.tag as String) {
                    isCheck = false
                    binding.registerCheck.tag = "off"
                    binding.registerCheck.setImageResource(R.mipmap.login_btn_check)
                } else {
                    isCheck = true
                    binding.registerCheck.tag = "on"
                    binding.registerCheck.setImageResource(R.mipmap.login_btn_check_pre)
                }
            }
            binding.emailRegister -> {
                if (AppUtil.isFastClick()) {
                    return
                }
                // 注册页面
                startActivity(Intent(this, RegisterActivity::class.java))
            }
        }
    }

    /**
     * Safe to call when no dialog is showing; it only dismisses and keeps the instance for the
     * next login.
     */
    private fun closePro() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    private fun goBack() {
        val intent = Intent()
        // Returns the current label text under both name keys, with result code 1, to whichever
        // screen started this one.
        intent.putExtra("cns_name", binding.loginAreaCountry.text.toString())
        intent.putExtra("ens_name", binding.loginAreaCountry.text.toString())
        setResult(1, intent)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // The back key goes through goBack so the caller still receives the region result;
            // returning true consumes the event.
            KeyEvent.KEYCODE_BACK -> {
                goBack()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
