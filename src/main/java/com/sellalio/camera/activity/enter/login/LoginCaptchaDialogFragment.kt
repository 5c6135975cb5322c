/*
 * Shows a dialog that cannot be cancelled, holding a WebView with a human-verification page, and
 * returns the page's result to the host activity. onAttach takes the host as the
 * NoticeDialogListener. showDialog stores the app id that initView adds to the page URL. The
 * page's script calls getData on the "jsBridge" object, which parses the JSON result. When the
 * result is a success, it passes ticket and randstr to the listener and closes the dialog.
 */
package com.sellalio.camera.activity.enter.login

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.sellalio.camera.R
import com.sellalio.camera.activity.enter.mvp.bean.CpatchaBean
import app.resources.ApiUrls
import app.util.AppConfig
import app.util.Logger

class LoginCaptchaDialogFragment : DialogFragment() {
    private var captchaAppId: String? = null
    private var ivClose: ImageView? = null
    private lateinit var listener: NoticeDialogListener
    private var webSettings: WebSettings? = null
    private var webview: WebView? = null
    private fun initView(view: View) {
        webview = view.findViewById<View>(R.id.webview) as WebView
        ivClose = view.findViewById<View>(R.id.iv_close) as ImageView

        webSettings = webview!!.settings
        webSettings!!.useWideViewPort = true
        webSettings!!.loadWithOverviewMode = true
        webSettings!!.cacheMode = WebSettings.LOAD_NO_CACHE

        webview!!.webViewClient = object : WebViewClient() {
            // Every link is loaded in this same WebView rather than handed to another app, and
            // returning true tells the WebView that the app has handled the navigation.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Logger.i(TAG, "shouldOverrideUrlLoading url ::: ${url}")
                view.loadUrl(url)
                return true
            }
        }

        webSettings!!.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings!!.javaScriptEnabled = true
        // The bridge is added before loadUrl, so the page can call it as soon as it runs.
        webview!!.addJavascriptInterface(JsBridge(), "jsBridge")


        // zh_HK and zh_CN both ask for the zh-cn page, and any other language gets the English
        // page.
        if (AppConfig.language == "zh_HK" || AppConfig.language == "zh_CN") {
            webview!!.loadUrl(ApiUrls.mallBaseUrl + "/appv2/humanver.html?lang=zh-cn&captcha_app_id=" + captchaAppId)
            Logger.i(TAG, " url :::" + ApiUrls.mallBaseUrl + "/appv2/humanver.html?lang=zh-cn&captcha_app_id=" + captchaAppId)
        } else {
            webview!!.loadUrl(ApiUrls.mallBaseUrl + "/appv2/humanver.html?lang=en&captcha_app_id=" + captchaAppId)
        }
        isCancelable = false
        ivClose?.setOnClickListener { dismissAllowingStateLoss() }
    }

    /**
     * The check compares only scheme, host and port with the mall base URL, and ignores the path.
     * Uri.getPort returns -1 when no port is written, so both URLs must leave it out or give the
     * same one. A relative URL has no scheme or host, so it returns false.
     */
    private fun isCaptchaPage(url: String?): Boolean {
        if (url == null) return false
        val page = Uri.parse(url)
        val base = Uri.parse(ApiUrls.mallBaseUrl.toString())
        return page.scheme != null && page.host != null &&
            page.scheme.equals(base.scheme, ignoreCase = true) &&
            page.host.equals(base.host, ignoreCase = true) &&
            page.port == base.port
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Verify that the host activity implements the callback interface
        try {

            // If the host does not implement the interface, the cast fails silently and the
            // listener is never set, so a later successful result would fail when it reads the
            // listener.
            listener = context as NoticeDialogListener
        } catch (e: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // DialogFragment creates the dialog before onCreateView, and the title feature has to be
        // requested before the dialog gets its content view.
        val dialog = dialog!!
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //無title
        val inflater = inflater
        val view: View = inflater.inflate(R.layout.activity_captcha, container, false)
        initView(view)
        return view
    }

    override fun onStart() {
        try {
            // super.onStart shows the dialog, so its window exists for the layout change that
            // follows: full width, height sized to the content, and centred.
            super.onStart()
            val dialog = dialog!!
            val window = dialog.window
            if (window != null) {
                val lp = window.attributes
                lp.gravity = Gravity.CENTER
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = lp
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialog(
        manager: FragmentManager,
        captchaAppId: String?,
    ) {
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, "CaptDialog").addToBackStack(null)
            // Commit is only scheduled, so captchaAppId is set on the next line before
            // onCreateView reads it in initView.
            transaction.commitAllowingStateLoss()
            this.captchaAppId = captchaAppId
        } catch (e: IllegalStateException) {
        }
    }

    interface NoticeDialogListener {
        fun onDialogSucc(ticket: String?, randstr: String?)
    }

    inner class JsBridge {
        @JavascriptInterface
        fun getData(data: String) {
            Logger.i(TAG, "JsBridge getData ::: $data")
            val view = webview ?: return
            // Bridge calls arrive on a background thread, and WebView.getUrl and the listener must
            // run on the UI thread. The URL check also drops any result that arrives while another
            // site is loaded.
            view.post {
                if (!isCaptchaPage(view.url)) return@post
                val gson = Gson()
                val captchaBean: CpatchaBean? = gson.fromJson(data, CpatchaBean::class.java)
                if (captchaBean != null) {
                    // Only ret equal to 0 counts as success. Any other value, or a missing ret,
                    // leaves the dialog open so the user can try again.
                    if (captchaBean.ret != null && captchaBean.ret == 0) {
                        val ticket = captchaBean.ticket
                        val randstr = captchaBean.randstr
                        Logger.i(TAG, "JsBridge   getData  ticket::: $ticket")
                        listener.onDialogSucc(ticket, captchaBean.randstr)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "LoginCaptchaDialogFragment"
        /**
         * No arguments are set here; the app id comes only through showDialog.
         */
        fun newInstance(): LoginCaptchaDialogFragment {
            val fragment = LoginCaptchaDialogFragment()
            return fragment
        }
    }
}
