/*
 * Runs the account-and-password login screen, along with QQ, WeChat, Facebook and TikTok sign-in.
 * It also lets the user pick a data center. Credentials or third-party tokens go to
 * LoginViewModel, and results come back through the LiveData observers that registerObserver sets
 * up. A 2000 code stores tokens in AppConfig and the "Info_Login" preferences, starts MNJni.Login
 * on a worker thread and opens HomeActivity. Third-party tokens first pass through
 * getThirdMNUserInfo; onMNAccountByThirdResponse then picks the invite-code screen, a data-center
 * choice or getMNUserbyCodeData. onCreate must build the binding and run initData before any
 * listener can reach loginMethodPresenter.
 */
package com.sellalio.camera.activity.enter.login

import MNSDK.MNJni
import android.annotation.SuppressLint
import android.content.Context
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.camera.support.CountryDomainManager
import app.camera.support.SocialAppDetector
import app.login3.LoginMethodListener
import app.login3.LoginMethodPresenter
import app.login3.LoginMethodPresenterImpl
import login2.LoginPageManager
import app.popup.LoadingDialog
import app.push.AppProcessHelper
import app.push.PushManager2
import app.resources.ApiUrls
import app.socketmode.SocketModePresenterImpl
import app.spannable.ClickableLinkSpan
import app.spannable.SpanTextBuilder
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.Gson
import com.prilalix.views.ChangeDomainDialog
import com.sellalio.camera.BaseApplication
import com.sellalio.camera.HomeActivity
import com.sellalio.camera.R
import com.sellalio.camera.activity.enter.ClientCheckActivity
import com.sellalio.camera.activity.enter.CountryCodeActivity
import com.sellalio.camera.activity.enter.ForgotActivity
import com.sellalio.camera.activity.enter.RegisterActivity
import com.sellalio.camera.activity.enter.ThreeInputCodeActivity
import com.sellalio.camera.activity.enter.login.response.Proclamation
import com.sellalio.camera.activity.enter.login.viewmodel.LoginViewModel
import com.sellalio.camera.bean.CountryCodeBean
import com.sellalio.camera.databinding.ActivityLoginByOverSeaBinding
import com.sellalio.camera.dialog.CoutryOneKeyDiffDialog
import com.sellalio.camera.dialog.CoutryTipDialog
import com.sellalio.camera.dialog.SeverUpdatingDialog
import com.sellalio.camera.presenter.threelogin.bean.ThirdLoginBean
import com.sellalio.camera.presenter.threelogin.bean.ThirdUserInfoBran
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject
import app.util.AppConfig
import app.util.AppUtil
import app.util.Logger
import app.util.NumberUtils
import app.util.SpUtils
import app.util.StatusBarUtils
import app.util.ToastUtil
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Arrays
import java.util.Locale

/**
 * Describe   : Login interface
 *
 */
public class LoginByOverSeaActivity : AppCompatActivity(), View.OnClickListener, LoginMethodListener {
    /**
     * WeChat API handle. Only initThreeVisible creates it, when WeChat is installed and this is
     * the main process; the WeChat click handler expects it to be non-null.
     */
    private var wxapi: IWXAPI? = null
    /**
     * Assigned in registerObserver. Because it is lateinit, the Facebook callback, the QQ token
     * path and every dialog callback depend on onCreate having run registerObserver first.
     */
    private lateinit var mViewModel: LoginViewModel
    /**
     * Kept so the same-data-center branch of onMNAccountByThirdResponse can show, and then
     * configure, the dialog that compares the saved account with the third-party account.
     */
    var accountDialog: CoutryOneKeyDiffDialog? = null
    /**
     * Password visibility state: true shows plain text. onClick only ever sets it to true or
     * false, never null.
     */
    var isEye: Boolean? = false
    /**
     * Counts taps on the title. The sixth tap opens ChangeDomainDialog, and a seventh tap wraps
     * the count to 1, so the dialog opens on every sixth tap. applyDomain resets it to 0.
     */
    private var tipCount: Int = 0
    /**
     * ac, cn_name and en_name are filled by initDiffDominMNCount from the area entry whose nc
     * matches the account's last area code. The data-center dialog callbacks read them later.
     */
    var ac: String = ""
    var cn_name: String = ""
    var en_name: String = ""
    /**
     * Mirrors the agreement checkbox. Password, WeChat, QQ, Facebook and TikTok login all stop
     * with a toast while this is false.
     */
    private var isCheck = false
    private var tiktokOpenApi: TikTokOpenApi? = null
    /**
     * Created once in initFacebookSdk. onActivityResult passes every result to it so the Facebook
     * SDK can deliver the login outcome to the registered callback.
     */
    private var mCallbackManager: CallbackManager? = null
    /**
     * cnsName and ensName hold the names returned with request code areaInt. onActivityResult
     * copies one of them into the country label, depending on language.
     */
    var cnsName: String? = ""
    var ensName: String? = ""
    lateinit var binding: ActivityLoginByOverSeaBinding
    /**
     * Account name for third-party logins. initData loads it from saved "user0", or
     * onMNAccountByThirdResponse sets it from phone or email. goHomeSucc saves it back as "user0".
     */
    var user = ""
    /**
     * comeType is the Intent extra key, and intExtra holds its value. Values 2 and 4 turn on the
     * saved-account prefill and the account-difference dialog.
     */
    var comeType = "comeType"
    var intExtra = 0
    /**
     * Area code, "86" by default. onCodesChanged updates it, and initServer passes it on when it
     * applies the first area.
     */
    var acName = "86"
    private var loadingDialog: LoadingDialog? = null
    private var severUpdatingDialog: SeverUpdatingDialog? = null
    var mTencent: Tencent? = null
    /**
     * QQ login callback, used both by mTencent.login and by Tencent.onActivityResultData. When QQ
     * completes, it hands the JSON result to initOpenidAndToken.
     */
    var loginListener: IUiListener = object : BaseUiListener() {
        override fun doComplete(values: JSONObject?) {
            initOpenidAndToken(values)
        }
    }
    /**
     * When this equals 1, clicks on WeChat, QQ and Facebook login return without doing anything.
     */
    var wechatTip: Int = 0
    /**
     * Provider label passed to ThreeInputCodeActivity and getMNUserbyCodeData. The WeChat and
     * Facebook flows overwrite it; the QQ flow uses the initial value.
     */
    private var thirdPartyType = "QQ" //默认QQ
    /**
     * Created in initData. initLoginSeverDada and onActivityResult use it, and onDestroy calls
     * onFinish on it.
     */
    private lateinit var loginMethodPresenter: LoginMethodPresenter
    /**
     * Registered with CountryDomainManager in onCreate and removed in onDestroy, so area changes
     * reach this activity only while it exists.
     */
    var mBaseDomainlistener: BaseDomainChangeListener = BaseDomainChangeListener()
    open inner class BaseDomainChangeListener:CountryDomainManager.DomainListener{
        // Shows the new area's Chinese or English name to match AppConfig.LANGUAGE, then lets
        // initServer decide whether this is the first launch or a cached one.
        override fun onAreaChanged(areasBean: CountryCodeBean.AreasBean) {
            if ("zh_CN" == AppConfig.LANGUAGE ){
                binding.loginAreaCountry.setText(areasBean.cn_name)
            }else{
                binding.loginAreaCountry.setText(areasBean.en_name)
            }
            initServer(areasBean)
        }

        // Only the area code is kept; the nc argument is ignored here.
        override fun onCodesChanged(ac: String, nc: String) {
            acName = ac
        }
    }
    companion object {
        private const val TAG = "LoginByOverSeaActivity" // 常规 Tag
        /**
         * Request code 1, used for both CountryCodeActivity and ForgotActivity. goBack also uses
         * it as its result code.
         */
        private const val areaInt = 1
    }

    /**
     * handle Callback
     */
    open inner class BaseUiListener : DefaultUiListener() {
        override fun onCancel() {
            ToastUtil.showToastPosted(getString(R.string.third_code_cancel))
            Logger.d(TAG, "onCancel==>")
        }

        /**
         * Casts the response to JSONObject; any other response type would throw ClassCastException
         * before doComplete runs.
         */
        override fun onComplete(response: Any) {
            Logger.i(TAG, "onComplete==>")
            doComplete(response as JSONObject)
        }

        override fun onWarning(cancel: Int) {
            Logger.i(TAG, "onWarning==>")
        }

        /**
         * Empty hook; loginListener overrides it to pass the QQ result on.
         */
        protected open fun doComplete(values: JSONObject?) {}

        override fun onError(e: UiError) {
            ToastUtil.showToastPosted("onCancel" + e.errorMessage)
            Logger.d(TAG, "onError==>" + e.errorMessage + ",,,," + e.errorCode)
        }
    }

    /**
     * Dismisses the loading dialog if it has been created. Every terminal branch of the login
     * observers calls this.
     */
    private fun closePro() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * The saved country name falls back to a fixed default in each language. If the activity was
     * opened with comeType 2 or 4, or AppConfig.loginFrom is 2, the saved account and password are
     * restored.
     */
    private fun initData() {
        loadingDialog = LoadingDialog(this@LoginByOverSeaActivity)
        if (AppConfig.LANGUAGE == "zh_CN") {
            val cns = SpUtils.getString(AppConfig.LOGINFILE, "logincnname", "中国")
            binding.loginAreaCountry.setText(cns)
        } else {
            val ens = SpUtils.getString(AppConfig.LOGINFILE, "loginenname", "China")
            binding.loginAreaCountry.setText(ens)
        }
        loginMethodPresenter = LoginMethodPresenterImpl(this)
        intExtra = intent.getIntExtra(comeType, 0)
        if (intExtra == 2 || intExtra == 4 || AppConfig.loginFrom == 2) {
            user = SpUtils.getString("Info_Login", "user0", "")
            if (user != null) {
                // The account field is filled only if the saved user is a phone number or contains
                // "@". In any case, the field user still keeps the saved value.
                if (NumberUtils.isPhoneNumber(user)) {
                    binding.etPhone.setText(user)
                    binding.etPhone.setSelection(binding.etPhone.text.length)
                } else if (user.contains("@")) {
                    binding.etPhone.setText(user)
                    binding.etPhone.setSelection(binding.etPhone.text.length)
                }
            }
            val pwd = SpUtils.getString("Info_Login", "pwd0", "")
            if (pwd != null) {
                binding.etVn.setText(pwd)
                // initListener runs after initData, so the text watchers are not yet attached when
                // setText runs. The button must therefore be enabled here by hand; it is enabled
                // whenever a non-null password was read.
                binding.loginGo.setEnabled(true)
                binding.loginGo.setBackground(
                    ContextCompat.getDrawable(
                        this@LoginByOverSeaActivity,
                        R.drawable.button_selector
                    )
                )
            }
        }
        AppConfig.loginPage = 3
    }

    /**
     * Success path for third-party login. It copies the tokens into AppConfig and preferences and
     * opens HomeActivity. Unlike the password path, it saves an empty refresh_id and an empty
     * password.
     */
    private fun goHomeSucc(thirdLoginBean: ThirdLoginBean) {
        val data = thirdLoginBean.data
        val accessToken = data.access_token
        val idmToken = data.idm_token
        val refreshCode = data.refresh_code
        val userId = data.user_id
        AppConfig.accessToken = accessToken
        AppConfig.idmToken = idmToken
        AppConfig.userId = userId
        AppConfig.uid = userId
        AppConfig.userName = user
        Logger.d("dev", "info 登录user: " + user + " ，，， Constants.userName:" + AppConfig.userName)
        AppConfig.logoutTime = data.logout_time
        // MNJni.Login runs on a separate thread. It reads the stored domain and code itself and is
        // not waited for, so HomeActivity may start before it returns.
        Thread {
            MNJni.Login(
                AppConfig.userId,
                AppConfig.idmToken,
                SpUtils.getString(AppConfig.LOGINFILE, "logincounty", AppConfig.DEFAULT_DOMAIN),
                SpUtils.getString(AppConfig.LOGINFILE, "logincode", AppConfig.NC)
            )
            Logger.log(
                TAG,
                "",
                "........ 自动登陆成功  MNJni.Login:" + AppConfig.userId + " | "
                        + SpUtils.getString(AppConfig.LOGINFILE, "logincounty", AppConfig.DEFAULT_DOMAIN) + " | "
                        + SpUtils.getString(AppConfig.LOGINFILE, "logincode", AppConfig.NC)
            )
        }.start()
        val editor = SpUtils.getEditor("Info_Login")
        editor.putString("idm_token", idmToken)
        editor.putString("access_token", accessToken)
        editor.putString("user_id", userId)
        editor.putString("USER_ID", userId)
        editor.putString("refresh_id", "")
        editor.putString("refresh_code", refreshCode)
        editor.putString("user0", user)
        // A third-party login has no password, so the saved one is cleared. This keeps initData
        // from later refilling a stale password.
        editor.putString("pwd0", "")
        editor.commit()
        // Type 4 marks a third-party login; the password path in registerObserver saves type 3.
        LoginPageManager.setLoginRememberType(4)
        PushManager2.getInstance().clearTarget()
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    /**
     * Binds every LiveData observer to this activity's lifecycle. The 2000 branch repeats
     * goHomeSucc's storage steps, but it keeps the server's refresh_id and saves the typed
     * password.
     */
    private fun registerObserver() {
        val viewModel = ViewModelProvider(this@LoginByOverSeaActivity)[LoginViewModel::class.java]
        mViewModel = viewModel
        viewModel.loginByUerPwdLiveData.observe(this@LoginByOverSeaActivity, Observer { response ->
            Logger.d(TAG, "loginByUerPwdLiveData ==>" + response?.code + ",,,,,," + response?.msg)
            // A null response goes to the else branch, which shows msg and code in a toast.
            when (response?.code) {
                2000 -> {
                    val idmToken = response.idm_token
                    val refreshCode = response.refresh_code
                    val refreshId = response.refresh_id
                    val accessToken = response.access_token
                    val userId = response.user_id
                    AppConfig.accessToken = accessToken
                    AppConfig.idmToken = idmToken
                    AppConfig.userId = userId
                    AppConfig.uid = userId
                    AppConfig.logoutTime = response.logout_time
                    // The user name comes from the trimmed account field, not from the field user.
                    AppConfig.userName = binding.etPhone.text.toString().trim()
                    Thread {
                        MNJni.Login(
                            AppConfig.userId,
                            AppConfig.idmToken,
                            SpUtils.getString(AppConfig.LOGINFILE, "logincounty", AppConfig.DEFAULT_DOMAIN),
                            SpUtils.getString(AppConfig.LOGINFILE, "logincode", AppConfig.NC)
                        )
                    }.start()
                    val editor = SpUtils.getEditor("Info_Login")
                    editor.putString("idm_token", idmToken)
                    editor.putString("access_token", accessToken)
                    editor.putString("user_id", userId)
                    editor.putString("USER_ID", userId)
                    editor.putString("refresh_id", refreshId)
                    editor.putString("refresh_code", refreshCode)
                    editor.putString("user0", AppConfig.userName)
                    editor.putString("pwd0", binding.etVn.text.toString().trim())
                    editor.putString(binding.etPhone.text.toString().trim(), AppConfig.userName)
                    editor.commit()
                    closePro()
                    LoginPageManager.setLoginRememberType(3)
                    PushManager2.getInstance().clearTarget()
                    val mainIntent = Intent(this@LoginByOverSeaActivity, HomeActivity::class.java)
                    startActivity(mainIntent)
                    finish()
                }
                5002 -> {
                    closePro()
                    ToastUtil.showToastPosted(getString(R.string.login_error_code))
                }
                // 6002 sends the user to registration and 6004 to code login. Both still close the
                // loading dialog first.
                6002 -> {
                    closePro()
                    ToastUtil.showToastPosted(getString(R.string.account_noregister_to_r))
                    val registerIntent = Intent(this@LoginByOverSeaActivity, RegisterActivity::class.java)
                    startActivity(registerIntent)
                }
                6003 -> {
                    closePro()
                    ToastUtil.showToastPosted(getString(R.string.account_error))
                }
                6004 -> {
                    closePro()
                    ToastUtil.showToastPosted(getString(R.string.login_no_pwd))
                    val registerIntent = Intent(this@LoginByOverSeaActivity, LoginByCodeActivity::class.java)
                    startActivity(registerIntent)
                }
                5005 -> {
                    closePro()
                    val diffIntent = Intent(this@LoginByOverSeaActivity, ClientCheckActivity::class.java)
                    // Passes "" when the trimmed account is empty; otherwise it passes the
                    // untrimmed field text.
                    diffIntent.putExtra("user0", if (TextUtils.isEmpty(binding.etPhone.text.toString().trim())) "" else binding.etPhone.text.toString())
                    startActivity(diffIntent)
                }
                else -> {
                    closePro()
                    ToastUtil.showToastPosted(response?.msg + "" + response?.code)
                }
            }
        })
        mViewModel.thirdMNAccountCallLiveData.observe(this@LoginByOverSeaActivity) { response ->
            Logger.d(TAG, "LoginRepository thirdMNAccountCallLiveData===>" + response?.msg + "," + response?.code)
            onMNAccountByThirdResponse(response)
        }
        mViewModel.thirdLoginLivaData.observe(this) { response ->
            Logger.d(TAG, "LoginRepository thirdLoginLivaData===>" + response?.msg + "," + response?.code)
            onSuccLoginData(response)
        }
        mViewModel.loginErrorLiveData.observe(this) { response ->
            Logger.d(TAG, "LoginRepository loginErrorLiveData===>" + response)
            onErrorResponse(response)
        }
        // Handles the server-failure notice that onErrorResponse requests. Only code 2000 with a
        // non-empty proclamation content shows SeverUpdatingDialog; every other case shows a
        // generic network toast.
        mViewModel.loginServerFailureLiveData.observe(this@LoginByOverSeaActivity) { response ->
            try {
                closePro()
                if (response != null) {
                    if (response.code == 2000) {
                        // 网络服务器延迟 && 提示弹窗
                        val proclamation: Proclamation? = response.proclamation
                        if (proclamation != null) {
                            val content = proclamation.content
                            if (!TextUtils.isEmpty(content)) {
                                // The dialog is built on first use with that content and reused
                                // after that.
                                if (severUpdatingDialog == null) {
                                    severUpdatingDialog = SeverUpdatingDialog(this, content) { }
                                }
                                severUpdatingDialog!!.show()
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
            } catch (ee: Exception) {
                ee.printStackTrace()
            }
        }
        // Closes the loading dialog and shows the network error toast whatever the response holds.
        mViewModel.loginPhoneErrorLiveData.observe(this@LoginByOverSeaActivity) { response ->
            closePro()
            ToastUtil.showToastPosted(getString(R.string.net_err))
        }
    }

    private fun initListener() {
        binding.title.setOnClickListener(this)
        binding.loginForgotPwd.setOnClickListener(this)
        binding.loginAreaCountry.setOnClickListener(this)
        binding.loginPwdHint.setOnClickListener(this)
        binding.loginPhoneHint.setOnClickListener(this)
        binding.loginGo.setOnClickListener(this)
        binding.registerCheck.setOnClickListener(this)
        binding.emailRegister.setOnClickListener(this)
        binding.loginWechat.setOnClickListener(this)
        binding.loginQq.setOnClickListener(this)
        binding.loginFb.setOnClickListener(this)
        binding.loginTiktok.setOnClickListener(this)
        binding.loginPhoneSms.setOnClickListener(this)

        // The clear button shows only while the account field has focus and holds text.
        binding.etPhone.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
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
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.etPhone.text.toString() == "") {
                    binding.loginPhoneHint.visibility = View.GONE
                } else {
                    binding.loginPhoneHint.visibility = View.VISIBLE
                }
                // The login button is enabled only when both fields have at least one character,
                // judged by untrimmed length; the password watcher below applies the same rule.
                if (binding.etPhone.text.toString().length > 0 && binding.etVn.text.toString().length > 0) {
                    binding.loginGo.isEnabled = true
                    binding.loginGo.background =
                        ContextCompat.getDrawable(this@LoginByOverSeaActivity, R.drawable.button_selector)
                } else {
                    binding.loginGo.isEnabled = false
                    binding.loginGo.setBackgroundResource(R.mipmap.btn_cannot)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString() == "") {
                    binding.loginPhoneHint.visibility = View.GONE
                    // Emptying the account also empties the password. That fires the password
                    // watcher, which disables the login button.
                    binding.etVn.setText("")
                }
            }
        })

        binding.etVn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.etPhone.text.toString().length > 0 && binding.etVn.text.toString().length > 0) {
                    binding.loginGo.isEnabled = true
                    binding.loginGo.background = ContextCompat.getDrawable(this@LoginByOverSeaActivity, R.drawable.button_selector)
                } else {
                    binding.loginGo.isEnabled = false
                    binding.loginGo.setBackgroundResource(R.mipmap.btn_cannot)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        //Set the privacy policy content
        binding.tvUsePrivacyPolicy.text = getUsePrivacyPolicy()
        // Without LinkMovementMethod, taps on the ClickableLinkSpan parts of the text would not
        // reach their listener.
        binding.tvUsePrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    inner class PrivacyClickListener(
        private var clickType: String = "",
        private var loginByOverSeaActivity: LoginByOverSeaActivity
    ) : ClickableLinkSpan.OnClickListener {

        /**
         * Chooses the page by comparing the span text with the two resource strings. The privacy
         * page is opened with initPage 1; the user agreement uses the default page.
         */
        override fun onClick(v: View, span: ClickableLinkSpan) {
            when (span.text) {
                getString(R.string.tv_user_agreement) -> {
                    loginByOverSeaActivity.startActivity(
                        Intent(
                            loginByOverSeaActivity,
                            UserAgreementPrivacyActivity::class.java
                        )
                    )

                }
                getString(R.string.tv_privacy_policy) -> {
                    loginByOverSeaActivity.startActivity(
                        Intent(
                            loginByOverSeaActivity,
                            UserAgreementPrivacyActivity::class.java
                        ).putExtra("initPage", 1)
                    )
                }
            }
        }
    }

    /**
     * All spans share one PrivacyClickListener, which tells them apart by span text. The link
     * texts must therefore equal tv_user_agreement and tv_privacy_policy exactly.
     */
    fun getUsePrivacyPolicy(): SpannableString {
        val protocolPrivacy = getString(R.string.tv_login_agree_policy)
        val userAgreement = getString(R.string.tv_user_agreement)
        val privacyPolicy = getString(R.string.tv_privacy_policy)

        return SpanTextBuilder()
            .appendSpan(
                ClickableLinkSpan(
                    ContextCompat.getColor(
                        this, R.color.style_blue_2_color
                    ),
                    false,
                    PrivacyClickListener(clickType = userAgreement, this)
                ), protocolPrivacy, userAgreement, privacyPolicy
            ).build()
    }

    /**
     * initialization language
     */
    private fun initLanguage() {
        // The language comes from a resource string, so it follows the resource locale. It is
        // stored so that onErrorResponse can send it.
        AppConfig.LANGUAGE = getString(R.string.app_language)
        SpUtils.putString("Info_Login", "system_language", AppConfig.LANGUAGE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginByOverSeaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Logger.d(TAG, "DEV LoginByOverSeaActivity onCreate")
        // Registers this activity as a listener; onDestroy removes it.
        BaseApplication.getInstance().dataComponent.addListener(this)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setDarkStatusIcons(this, true)
        StatusBarUtils.setStatusBarPadding(this, binding.loginAreaCountry)
        StatusBarUtils.setStatusBarPadding(this, binding.title)
        //获取系统语言
        initLanguage()

        // initialization Data
        initData()
        // initialization Listener
        initListener()
        // Register Observer
        registerObserver()

        // Registered after initData so that loginMethodPresenter exists before onAreaChanged can
        // lead, through initServer, to fetchLoginTypeAndNotify.
        CountryDomainManager.getInstance().addListener(mBaseDomainlistener)
        // Loads support for local third-party login
        initThirdLogin()
    }

    /**
     * load support third-party login
     */
    private fun initThirdLogin() {
        //OnKey fl_loginQQ gone ftWeChat gon
        if (LoginPageManager.isOneKeyCome) {
            // All four third-party buttons are hidden when the screen is reached through the
            // one-key flow.
            binding.loginQq.visibility = View.GONE
            binding.loginWechat.visibility = View.GONE
            binding.loginFb.visibility = View.GONE
            binding.loginTiktok.visibility = View.GONE
        } else {
            initThreeVisible()
        }
        // The key is the stored login code followed by "sms"; for code "X" the key is "Xsms". The
        // SMS button is shown when the value is 0 or missing (-1). This method never hides the
        // button.
        val contains: Boolean =
            MMKV.defaultMMKV().getInt(SpUtils.getString(AppConfig.LOGINFILE, "logincode", AppConfig.NC) + "sms", -1) == 0
                    || MMKV.defaultMMKV().getInt(SpUtils.getString(AppConfig.LOGINFILE, "logincode", AppConfig.NC) + "sms", -1) == -1

        if (contains) {
            binding.loginPhoneSms.visibility = View.VISIBLE
        }
    }

    /**
     * QQ and WeChat show when their app is installed and this is the main process. The domain
     * check that follows keeps QQ and WeChat only for the four listed domains, and Facebook and
     * TikTok only for all other domains.
     */
    private fun initThreeVisible() {
        /*1.Tencent*/
        //Has the three party login key been configured
        if (!TextUtils.isEmpty("YOUR_QQ_APP_ID") && SocialAppDetector.isQqInstalled()) {//Is it the main process
            if (AppProcessHelper.get(this).isMainProcess) {
                binding.loginQq.visibility = View.VISIBLE
                // The permission flag is set before createInstance so that the SDK instance is
                // created with permission granted.
                Tencent.setIsPermissionGranted(true)
                // The third argument is the FileProvider authority the QQ SDK uses.
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", applicationContext, "com.sellalio.camera.fileprovider")
                binding.loginQq.visibility = View.VISIBLE
            }
        } else {
            binding.loginQq.visibility = View.GONE
        }

        /*2.WeChat*/
        //Has the three party login key been configured
        if (!TextUtils.isEmpty("YOUR_WECHAT_APP_ID") && SocialAppDetector.isWeChatInstalled()) {//Is it the main process
            if (AppProcessHelper.get(this).isMainProcess) {
                binding.loginWechat.visibility = View.VISIBLE
                wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
                // The app is registered with WeChat so that the later sendReq in onClick can be
                // delivered.
                wxapi?.registerApp("YOUR_WECHAT_APP_ID")
            }
        } else {
            binding.loginWechat.visibility = View.GONE
        }

        /*3.Facebook*/
        //Only the overseas environment displays "Facebook" and "tiktok" methods
        if (SpUtils.getString(AppConfig.LOGINFILE, "logincounty", AppConfig.DEFAULT_DOMAIN) != "cn.cloudhost.example"
            && SpUtils.getString(AppConfig.LOGINFILE, "logincounty", AppConfig.DEFAULT_DOMAIN) != "ts.cloudhost.example"
            && SpUtils.getString(AppConfig.LOGINFILE, "logincounty", AppConfig.DEFAULT_DOMAIN) != "ds.cloudhost.example"
            && SpUtils.getString(AppConfig.LOGINFILE, "logincounty", AppConfig.DEFAULT_DOMAIN) != "as.cloudhost.example"
        ) {
            //Has the three party login key been configured
            if (!TextUtils.isEmpty(getString(R.string.facebook_app_id)) && SocialAppDetector.isFacebookInstalled()) {
                binding.loginFb.setVisibility(View.VISIBLE)
                // Facebook and TikTok each also need a non-empty app id resource and an installed
                // app.
                initFacebookSdk()
            } else {
                binding.loginFb.setVisibility(View.GONE)
            }
            /*4.tiktok*/
            //Has the three party login key been configured
            if (!TextUtils.isEmpty(getString(R.string.tiktok_app_id)) && SocialAppDetector.isTikTokInstalled()) {
                binding.loginTiktok.setVisibility(View.VISIBLE)
                initTiktok()
            } else {
                binding.loginTiktok.setVisibility(View.GONE)
            }
            // This overrides the QQ and WeChat visibility set above for every domain outside the
            // listed four.
            binding.loginQq.visibility = View.GONE
            binding.loginWechat.visibility = View.GONE
        } else {
            binding.loginFb.visibility = View.GONE
            binding.loginTiktok.visibility = View.GONE
        }
    }

    /**
     * initialize facebook Login SDK
     */
    private fun initFacebookSdk() {
        // Skipped outside the main process. The callback manager is created only once, but
        // registerCallback runs on every call, because domain changes call initThreeVisible again.
        if (!AppProcessHelper.get(this@LoginByOverSeaActivity).isMainProcess) return
        if (mCallbackManager == null) mCallbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(
            mCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    Logger.i(TAG, "registerCallback::onSuccess()")
                    // On success, the Facebook token becomes AppConfig.thirdToken and is sent for
                    // account lookup. The result arrives through thirdMNAccountCallLiveData and
                    // onMNAccountByThirdResponse.
                    loadingDialog?.show()
                    val appId: String? = loginResult.accessToken.applicationId
                    val accessToken: String? = loginResult.accessToken.token
                    //mViewModel adds the facebook login logic
                    AppConfig.thirdToken = accessToken
                    Logger.i(TAG, "----与云服务器交互")
                    thirdPartyType = "FaceBook"
                    mViewModel.getThirdMNUserInfo("FaceBook", accessToken)
                }

                override fun onCancel() {
                }

                // Authorization errors only show a toast; no loading dialog was opened for them.
                override fun onError(exception: FacebookException) {
                    Logger.i(TAG, "registerCallback::onError ==> " + exception?.message)
                    ToastUtil.showToast(getString(R.string.facebook_login_authorization_failed))
                }
            })
    }

    // Log in to Facebook
    private fun loginFacebook() {
        //Prevent repeated clicks
        if (AppUtil.isFastClick()) return

        //Prevent simultaneous operation of WeChat
        if (wechatTip == 1) return

        //Jump out the facebook login home page
        LoginManager.getInstance()
            .setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
            .logInWithReadPermissions(
                this,
                Arrays.asList(
                    "email",
                    "public_profile",
                    "user_friends"
                )
            )
    }


    /**
     * initialize TikTok SDK
     */
    private fun initTiktok() {
        // Outside the main process tiktokOpenApi stays null, and the safe call in onClick then
        // does nothing.
        if (!AppProcessHelper.get(this@LoginByOverSeaActivity).isMainProcess) return
        tiktokOpenApi = TikTokOpenApiFactory.create(this)
    }


    /**
     * Applies the chosen data center and refreshes the login options
     */
    @SuppressLint("SetTextI18n")
    private fun initLoginSeverDada(
        domain: String,
        nc: String,
        cn: String,
        en: String,
        ac: String
    ) {
        // Builds an area from the arguments, with code fixed at 2, and applies it. It then fetches
        // the login types for nc and refreshes the third-party buttons.
        val areaBean = CountryCodeBean.AreasBean()
        areaBean.nc = nc
        areaBean.ac = ac
        areaBean.domain = domain
        areaBean.code = 2
        areaBean.en_name = en
        areaBean.cn_name = cn
        CountryDomainManager.getInstance().applyArea(areaBean)
        // 查询类型: 用于监听对应接口
        loginMethodPresenter.fetchLoginTypeAndNotify(nc)
        // 三方登录Visible 切换
        initThreeVisible()
        Logger.i(TAG, "  Host:" + ApiUrls.restBaseUrl)
        // Once the "phoneSpecial" key exists, devices whose model is not in AppConfig.miSpecies
        // get socket mode 1. Otherwise SocketModePresenterImpl requests the mode.
        if (SpUtils.contains("Info_Login", "phoneSpecial")) {
            if (!AppConfig.miSpecies.toList().contains(Build.MODEL)) {
                MNJni.SetSocketMode(1)  //  等于1 禁用
            }
        } else {
            SocketModePresenterImpl().requestSocketMode()
        }
    }

    /**
     * initialize Server * @param bean
     */
    private fun initServer(bean: CountryCodeBean.AreasBean) {
        // An empty stored domain marks the first launch, and the area from the listener is
        // applied. Otherwise the cached URLs are refreshed and only the label is restored.
        if ("" == SpUtils.getString(AppConfig.LOGINFILE, "logincounty", "")) {//第一次进来
            Logger.d(TAG, "第一次")
            val domain = bean.domain
            val bean_nc = bean.nc
            val bean_cn_name = bean.cn_name
            val bean_en_name = bean.en_name
            initLoginSeverDada(domain, bean_nc, bean_cn_name, bean_en_name, acName)
        } else { //第二次进来
            ApiUrls.refreshUrls()
            if ("zh_CN" == AppConfig.LANGUAGE) {
                initCountryTip("logincnname")
            } else {
                initCountryTip("loginenname")
            }
            Logger.d(TAG, "取缓存:" + ApiUrls.restBaseUrl)
        }
    }


    /**
     * Leaves the label unchanged when no name has been stored.
     */
    private fun initCountryTip(loginName: String) {
        val codeSp = SpUtils.getString(AppConfig.LOGINFILE, loginName, "")
        if ("" != codeSp) {
            binding.loginAreaCountry.text = codeSp
        }
    }

    /**
     * Applies a domain entered in the server switch dialog
     */

    inner class DomianInputListener : (String) -> Unit {

        /**
         * Empty input is ignored. For input "Eu" the domain starts with "eu", while nc becomes
         * "EU" and both names become the app name followed by "-EU". The area code comes from
         * "loginac", default "86".
         */
        fun applyDomain(domain: String) {
            if (!TextUtils.isEmpty(domain)) {
                val bean_nc = domain.lowercase(Locale.getDefault())
                val bean_cn_name = domain.uppercase(Locale.getDefault())
                val cn_name =
                    getString(R.string.app_mn_name) + "-" + bean_cn_name
                val en_name =
                    getString(R.string.app_mn_name) + "-" + bean_cn_name
                val acName = SpUtils.getString(AppConfig.LOGINFILE, "loginac", "86")

                initLoginSeverDada("${bean_nc}.cloudhost.example", bean_cn_name, cn_name, en_name, acName)
                // Resetting the counter makes another six title taps necessary to reopen the
                // dialog.
                tipCount = 0
            }
        }
        /**
         * Passes the text on to applyDomain so that this object can be handed to
         * ChangeDomainDialog as a (String) -> Unit.
         */
        override fun invoke(p1: String) {
            applyDomain(p1)
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.title) {
            // Tap trace: taps 1 to 6 count up to 6 and open the dialog; tap 7 gives 7, which wraps
            // to 1; tap 12 reaches 6 again.
            tipCount++
            Logger.d(TAG, "tipCount==>$tipCount")
            if (tipCount > 6) tipCount = 1
            if (tipCount == 6) {
                //切换服务器域名地址
                val clientversion = SpUtils.getString(AppConfig.LOGINFILE, "logincode", "")
                val listener: (String) -> Unit = DomianInputListener()
                val areas = ChangeDomainDialog(this, clientversion, listener)
                areas.show()
            }
        } else if (v == binding.loginForgotPwd) {//Prevent repeated clicks
            if (AppUtil.isFastClick()) return
            val forgotIntent = Intent(this, ForgotActivity::class.java)
            // Uses the same request code as the country picker, so any data ForgotActivity returns
            // goes through the data-center branch of onActivityResult.
            startActivityForResult(forgotIntent, areaInt)

        } else if (v == binding.loginAreaCountry) {
            //Prevent repeated clicks
            if (AppUtil.isFastClick()) return
            val countryIntent = Intent(this, CountryCodeActivity::class.java)
            startActivityForResult(countryIntent, areaInt)
        } else if (v == binding.loginPwdHint) {
            // Switching the transformation method shows or masks the password. The selection call
            // after it puts the cursor back at the end of the text.
            if (isEye == true) {
                isEye = false;
                binding.loginPwdHint.setBackgroundResource(R.mipmap.login_icon_close)
                binding.etVn.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                isEye = true;
                binding.loginPwdHint.setBackgroundResource(R.mipmap.login_icon_open)
                binding.etVn.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            binding.etVn.setSelection(binding.etVn.text.toString().length)
        } else if (v == binding.loginPhoneHint) {
            binding.etPhone.setText("")
        } else if (v == binding.loginGo) {//Prevent repeated clicks
            // The fast-click guard runs before the agreement check, then the loading dialog opens
            // until an observer closes it.
            if (AppUtil.isFastClick()) return

            if (!isCheck) {
                ToastUtil.showToastPosted(getString(R.string.enter_to_agree))
                return
            }

            loadingDialog?.show()

            val account = binding.etPhone.text.toString().trim()
            val password = binding.etVn.text.toString().trim()
            val mobileType = "Android"
            val versionName = "5.7.3"
            val systemVersion = Build.VERSION.RELEASE
            val deviceMode = Build.BRAND + " " + Build.MODEL
            // The region sent is the stored login code, not acName.
            val ac: String = SpUtils.getString(AppConfig.LOGINFILE, "logincode", AppConfig.NC)
            val uniqueDeviceId = AppUtil.getUniqueDeviceID()
            mViewModel.loginByUerPwd(
                account,
                password,
                mobileType,
                versionName,
                systemVersion,
                deviceMode,
                ac,
                uniqueDeviceId
            )
        } else if (v == binding.registerCheck) {
            // The cast needs the checkbox's tag to be a String, so it must hold "on" or "off"
            // before the first click. Any value other than "on" is treated as unchecked.
            val tag: String = binding.registerCheck.tag as String
            if ("on" == tag) {//false
                isCheck = false
                binding.registerCheck.tag = "off"
                binding.registerCheck.setImageResource(R.mipmap.login_btn_check)
            } else {
                isCheck = true
                binding.registerCheck.tag = "on"
                binding.registerCheck.setImageResource(R.mipmap.login_btn_check_pre)
            }
        } else if (v == binding.emailRegister) {
            if (AppUtil.isFastClick()) return
            val registerIntent = Intent(this@LoginByOverSeaActivity, RegisterActivity::class.java)
            startActivity(registerIntent)
        } else if (v == binding.loginWechat) {
            // Order of guards: agreement, fast click, then the wechatTip lock. The state string
            // goes with the WeChat auth request.
            if (!isCheck) {
                ToastUtil.showToastPosted(getString(R.string.enter_to_agree))
                return
            }
            if (AppUtil.isFastClick()) return
            if (wechatTip == 1) {
                return
            }
            if (wxapi!!.isWXAppInstalled) {
                ToastUtil.showToastPosted(getString(R.string.third_code_startwechat))
                thirdPartyType = "WeChat" //WeChat  ,微信
                val sendAuthReq = SendAuth.Req()
                sendAuthReq.scope = "snsapi_userinfo"
                sendAuthReq.state = "app_wechat_sdk_callback"
                wxapi!!.sendReq(sendAuthReq)
            } else {
                ToastUtil.showToastPosted(getString(R.string.third_code_nowechat))
            }
        } else if (v == binding.loginQq) {
            if (!isCheck) {
                ToastUtil.showToastPosted(getString(R.string.enter_to_agree))
                return
            }
            if (AppUtil.isFastClick()) return
            if (wechatTip == 1) {
                return
            }
            Logger.i(TAG, " mTencent.login(this, all, loginListener);" + mTencent?.isQQInstalled(this))
            // Login starts only when the QQ instance exists and reports QQ installed; the result
            // arrives at loginListener.
            if (mTencent != null && mTencent?.isQQInstalled(this) == true) {
                ToastUtil.showToastPosted(getString(R.string.third_code_startqq))
                val all = "all"
                mTencent?.login(this, all, loginListener)
                Logger.i(TAG, " mTencent.login(this, all, loginListener);")
            } else {
                ToastUtil.showToastPosted(getString(R.string.third_code_noqq)) //您还没有安装QQ
            }
        } else if (v == binding.loginFb) {
            if (!isCheck) {
                ToastUtil.showToastPosted(getString(R.string.enter_to_agree))
                return
            }
            // loginFacebook applies its own fast-click and wechatTip guards.
            loginFacebook()
        } else if (v == binding.loginTiktok) {
            if (!isCheck) {
                ToastUtil.showToastPosted(getString(R.string.enter_to_agree))
                return
            }
            if (AppUtil.isFastClick()) return
            // The TikTok request asks for basic user info and carries a fixed state value.
            val request = Authorization.Request()
            request.scope = "user.info.basic"
            request.state = "nn"
            tiktokOpenApi?.authorize(request)
        } else if (v == binding.loginPhoneSms) {
            // Opens code login directly, without the agreement check.
            startActivity(Intent(this, LoginByCodeActivity::class.java))
        }
    }


    /**
     * Authorize openid and Token
     */
    fun initOpenidAndToken(jsonObject: JSONObject?) {
        // getString throws JSONException for a missing key; the empty catch then ends the method
        // silently, with no loading dialog and no lookup. The token is set on mTencent only when
        // all three values are non-empty. The open id is stored and the lookup starts either way.
        try {
            val token = jsonObject?.getString("access_token")
            val expires = jsonObject?.getString("expires_in")
            val openId = jsonObject?.getString("openid")
            Logger.d(
                TAG,
                "doComplete initOpenidAndToken==>expires--》" + expires + ",,,,openId===>" + openId
            )
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(
                    openId
                )
            ) {
                mTencent?.setAccessToken(token, expires);
                mTencent?.openId = openId
            }
            SpUtils.putNullableString("Info_Login", "qq_open_id", openId)
            AppConfig.thirdToken = token

            Logger.i(TAG, "----与云服务器交互")
            loadingDialog?.show()
            // The lookup result comes back through thirdMNAccountCallLiveData.
            mViewModel.getThirdMNUserInfo("QQ", token)
        } catch (ee: java.lang.Exception) {
        }
    }



    /**
     * Facebook gets every result first. Request codes 10102 and 11101 are then routed to the QQ
     * SDK with loginListener, and areaInt results update the data center.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (mCallbackManager != null) mCallbackManager?.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // QQ SDK request codes
            10102,
            11101 -> {
                if (data != null) {
                    Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
                }
            }
            // For areaInt the result code is not checked, only that data exists. The label is
            // updated, then the login types for the returned nc are fetched and the buttons
            // refreshed.
            areaInt -> if (data != null) {
                cnsName = data.getStringExtra("cns_name")
                ensName = data.getStringExtra("ens_name")
                Logger.d(
                    TAG,
                    "切换数据中心返回: cns_name==>" + cnsName + ",ens_name==>" + ensName
                )
                if ("zh_CN" == AppConfig.LANGUAGE) {
                    binding.loginAreaCountry.text = cnsName
                } else {
                    binding.loginAreaCountry.text = ensName
                }
                val nc = data.getStringExtra("nc")
                // update
                loginMethodPresenter.fetchLoginTypeAndNotify(nc)
                // 三方登录Visible 切换
                initThreeVisible()
            }
            else -> {
            }
        }
    }

    /**
     * Back is always consumed and goes through goBack, so the caller receives a result.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //Intercept KEYCODE_BACK event
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Both extras carry the same label text, whatever the language; the result code is areaInt
     * (1).
     */
    private fun goBack() {
        val data = Intent()
        data.putExtra("cns_name", binding.loginAreaCountry.text.toString())
        data.putExtra("ens_name", binding.loginAreaCountry.text.toString())
        setResult(areaInt, data)
        finish()
    }


    /**
     * Undoes the registrations made in onCreate and releases the loading dialog and the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.release()
        loginMethodPresenter.onFinish()
        CountryDomainManager.getInstance().removeListener(mBaseDomainlistener)
        BaseApplication.getInstance().dataComponent.removeListener(this)
    }

    /**
     * Unlike initThirdLogin, only a stored value of 0 shows the SMS button. A missing value (-1)
     * hides it here.
     */
    override fun onLoginMethodSuccess() {
        // 查询登录方式是否为验证码登录
        val sms: Boolean =
            MMKV.defaultMMKV().getInt(SpUtils.getString(AppConfig.LOGINFILE, "logincode", AppConfig.NC) +
                    "sms", -1) == 0
        // 这里进行验证码登录的显示控制
        if (sms)  binding.loginPhoneSms.visibility = View.VISIBLE
        else binding.loginPhoneSms.visibility = View.GONE
    }

    override fun onLoginMethodError() { // 请求失败
    }





    /**
     * Login error callback: requests the server notice
     * **/
    fun onErrorResponse(error: String?) {
        // Sends the saved language and saved user with a fixed identifier to request the server
        // notice. loginServerFailureLiveData delivers the answer.
        try {
            val system_language = SpUtils.getString("Info_Login", "system_language", AppConfig.LANGUAGE)
            val user = SpUtils.getString("Info_Login", "user0", "")
            mViewModel.getServerFailure(1, system_language, user, "441037771549708288")
        } catch (e:Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Third party login callback success
     * @param response
     *
     */
    private fun onSuccLoginData(response: ThirdLoginBean?) {
        // A null response does nothing, so the loading dialog stays open. 2000 completes the login
        // through goHomeSucc; every other code ends with a toast or a screen change.
        if (response != null) {
            when (response.code) {
                2000 -> {
                    loadingDialog?.dismiss()
                    goHomeSucc(response)
                }
                3003 -> {
                    closePro()
                    ToastUtil.showToastPosted(getString(R.string.third_code_isbinded_qq))
                }
                5000 -> {//您输入的邀请码有误或已过期
                    closePro()
                    ToastUtil.showToastPosted(getString(R.string.enter_code))
                }
                5005 -> {
                    closePro()
                    val diffIntent = Intent(this, ClientCheckActivity::class.java)
                    // Passes user only if the account field is non-empty once spaces are removed;
                    // otherwise it passes "".
                    diffIntent.putExtra("user0",
                        if (binding.etPhone.text.toString().replace(" ","").trim()
                                .isEmpty()) "" else user)
                    startActivity(diffIntent)
                }
                5006 -> {//账号不存在
                    closePro()
                    ToastUtil.showToastPosted(getString(R.string.tv_user_does_not_exist))
                }
                else -> {//其他异常
                    loadingDialog?.dismiss()
                    ToastUtil.showToastPosted("error" + response.code)
                    Logger.d(
                        TAG,
                        "onSuccLoginData default code==>" + response.code
                    )
                }
            }
        }
    }

    /*
    * Reads the country code list from the assets
    * */
    private fun readJsonData(): CountryCodeBean? {
        // Parses the bundled country list. When getJson returns an empty string, Gson returns
        // null, and the caller requires a non-null result.
        val countryIntent = Gson().fromJson(
            getJson("json/code_json.json", this),
            CountryCodeBean::class.java
        )
        return countryIntent
    }

    /**
     * Lines are joined without separators, which leaves JSON valid. An IOException is printed and
     * whatever was read so far is returned.
     */
    fun getJson(fileName: String?, context: Context): String? {
        //将json数据变成字符串
        val stringBuilder = StringBuilder()
        try {
            //获取assets资源管理器
            val assetManager = context.assets
            //通过管理器打开文件并读取
            val bf = BufferedReader(
                InputStreamReader(
                    assetManager.open(fileName!!)
                )
            )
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
     * Handles the third-party account lookup result
     * @param response ThirdUserInfoBran
     *
     */
    private fun onMNAccountByThirdResponse(response: ThirdUserInfoBran?) {
        // Stores the open id, then branches on last_domain_name. An empty value means a new
        // account and opens the invite-code screen with the provider type. Otherwise the account's
        // domain is compared with the stored one.
        val data: ThirdUserInfoBran.DataBean? = response?.data
        AppConfig.openId = data?.open_id
        SpUtils.putNullableString("Info_Login", "open_id", AppConfig.openId)
        //The "last_domain_name" field is empty, indicating a newly registered account
        if (data?.last_domain_name.isNullOrEmpty()) {//Little white user
            closePro()
            val diffIntent = Intent(this, ThreeInputCodeActivity::class.java)
            diffIntent.putExtra("third_party_type", thirdPartyType)
            startActivity(diffIntent)
            Logger.d("LoginRepository", "小白用户")
            return
        } else {//Old users
            val phone = data?.phone
            val email = data?.email
            // Phone takes priority over email, and the saved "user0" is used when both are empty.
            // For example, phone "" and email "a@b" give "a@b".
            user = if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(email)) {
                SpUtils.getString("Info_Login", "user0", "")
            } else {
                if (TextUtils.isEmpty(phone)) "$email" else "$phone"
            }
            //the same country domain
            if (
                SpUtils.getString(AppConfig.LOGINFILE, "logincounty","") ==
               data?.last_domain_name
            ) {
                Logger.d("LoginRepository", "222333  数据中心相同")
                val oidUser = SpUtils.getString("Info_Login", "user0", "" )
                Logger.d("LoginRepository", "222333  数据中心相同$intExtra$oidUser,$user")
                // The confirm dialog appears only when the screen came with comeType 2 or 4 and
                // the saved and third-party accounts are both non-empty and different. Confirm
                // continues the login; cancel does nothing.
                if ((intExtra == 2 || intExtra == 4) && !TextUtils.isEmpty(oidUser) && !TextUtils.isEmpty(user) && oidUser != user) {
                    accountDialog = CoutryOneKeyDiffDialog(this, object : CoutryOneKeyDiffDialog.Listener {
                        override fun onCancel() {

                        }

                        override fun onConfirm() {
                            mViewModel.getMNUserbyCodeData(thirdPartyType)
                        }

                    })
                    accountDialog?.show()
                    accountDialog?.setCanceledOnTouchOutside(false)
                    accountDialog?.setCancelable(false)
                    accountDialog?.setAccountInfo(oidUser, user)
                } else {
                    mViewModel.getMNUserbyCodeData(thirdPartyType)
                }
            } else {
                // The loading dialog closes here because the login pauses until the user picks a
                // data center.
                closePro()
                //the different domain
                Logger.d("LoginRepository", "不相同")
                initDiffDominMNCount(data)
            }
        }

    }

    /**
     * Lets the user choose between the last used and the current data center
     */
    private fun initDiffDominMNCount(data: ThirdUserInfoBran.DataBean?) {
        // Finds the name and area code of the account's last data center by matching nc. If
        // nothing matches, ac, cn_name and en_name keep their earlier values.
        val codeList = readJsonData()!!
        val codeLists = codeList.areas
        for (areasBean in codeLists) {
            if (data?.last_area_code == areasBean.nc) { //
                cn_name = areasBean.cn_name
                en_name = areasBean.en_name
                ac = areasBean.ac
                break
            }
        }
        val countryTipDialog = CoutryTipDialog(this, 2, object : CoutryTipDialog.CountryTipListener {
            // Applies the account's last data center before continuing, then makes the same
            // account-difference check as the same-domain path.
            override fun onPreviousRecord() {
                // 选择上次的登录域名进行登录操作
                Logger.i(TAG, "选择上次登录记录进行登录操作")
                val area = CountryCodeBean.AreasBean()
                area.domain = data?.last_domain_name
                area.ac = ac
                area.cn_name = cn_name
                area.en_name = en_name
                area.nc = data?.last_area_code
                CountryDomainManager.getInstance().applyArea(area)
                // 登录用户
                val oidUser = SpUtils.getString("Info_Login", "user0", "")
                if ((intExtra == 2 || intExtra == 4) && !TextUtils.isEmpty(oidUser) && !TextUtils.isEmpty(user) && oidUser != user) {

                    val diff = CoutryOneKeyDiffDialog(this@LoginByOverSeaActivity, object : CoutryOneKeyDiffDialog.Listener {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                            mViewModel.getMNUserbyCodeData(thirdPartyType)
                        }
                    })
                    diff.show()
                    diff.setCanceledOnTouchOutside(false)
                    diff.setCancelable(false)
                    diff.setAccountInfo(oidUser,user)
                } else {
                    mViewModel.getMNUserbyCodeData(thirdPartyType)
                }
            }

            // Keeps the currently applied data center and runs only the account-difference check
            // before continuing.
            override fun onCurrentRecord() {
                // 选择当前手机的选择记录进行登录
                Logger.d(TAG, "当前手机的选择记录进行登录")

                val oidUser = SpUtils.getString("Info_Login", "user0", "")
                if ((intExtra == 2 || intExtra == 4) && !TextUtils.isEmpty(oidUser) && !TextUtils.isEmpty(user) && oidUser != user) {
                    val diff = CoutryOneKeyDiffDialog(this@LoginByOverSeaActivity, object : CoutryOneKeyDiffDialog.Listener {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                            mViewModel.getMNUserbyCodeData(thirdPartyType)
                        }
                    })
                    diff.show()
                    diff.setCanceledOnTouchOutside(false)
                    diff.setCancelable(false)
                    diff.setAccountInfo(oidUser,user)
                } else {
                    mViewModel.getMNUserbyCodeData(thirdPartyType)
                }
            }

            override fun onAreaSelected(areaBean: CountryCodeBean.AreasBean) {

            }
        })
        countryTipDialog.show()
        countryTipDialog.initView()
        // The dialog cannot be dismissed, so the user must choose one of the two records.
        countryTipDialog.setCanceledOnTouchOutside(false)
        countryTipDialog.setCancelable(false)
        // Shows the last data center's name next to the stored current name, in the UI language;
        // the current name falls back to coun_china.
        if ("zh_CN" == AppConfig.LANGUAGE) {
            countryTipDialog.setAreaNames(cn_name, SpUtils.getString(AppConfig.LOGINFILE, "logincnname", getString(R.string.coun_china)))
        } else {
            countryTipDialog.setAreaNames(en_name, SpUtils.getString(AppConfig.LOGINFILE, "loginenname", getString(R.string.coun_china)))
        }
    }
}
