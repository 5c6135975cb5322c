/*
 * Keeps the app's page backgrounds in key-value storage and shows them in image views. It keeps
 * two slots, current and default, each stored as a bean plus its id. setCurrentBackground and
 * setDefaultBackground first download the bean's page images on an IO coroutine, then write their
 * slot and call the listener on the main thread. checkCurrentBackground copies the default slot
 * into the current slot when the ids differ, and the loadBg methods read only the current slot, so
 * a new default shows only after that check runs. Each loadBg method shows a cached file named by
 * bean id and page suffix, or downloads it when that file is missing or empty.
 */
package app.preview

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.util.Logger
import app.util.MmkvUtil
import app.util.StorageDirs
import com.bumptech.glide.Glide
import com.sellalio.camera.bean.AppBackgroundsBean
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object PreviewUtils {

    private val TAG = "PreviewUtils"

    /** The log tag, for the Glide listeners of this file. */
    @JvmStatic
    fun getTag(): String = TAG

    /**
     * apply the stored default background as current when current one is empty or differs
     */
    @JvmStatic
    fun checkCurrentBackground() {
        // A default is applied only when both its bean and its id are stored; setCurrentBackground
        // clears both, so after a user choice this method leaves the current slot untouched.
        val defBgBean = MmkvUtil.getJsonObject("APP_DEFAULT_BACKGROUND", AppBackgroundsBean::class.java)
        val defBgId = MmkvUtil.getString3("APP_DEFAULT_BACKGROUND_ID", "")

        //current background
        val currentBgId = getCurrentBgId()
        Logger.i(TAG, "checkCurrentBackground() defBgId = $defBgId currentBgId = $currentBgId")
        //check current background is empty or not the same
        if (defBgBean != null && !TextUtils.isEmpty(defBgId)) {
            // Either branch means the stored current id is not the default id, e.g. current "" or
            // "7" with default "3" both get overwritten, while current "3" is kept.
            if (TextUtils.isEmpty(currentBgId) || !TextUtils.isEmpty(currentBgId) && defBgId != currentBgId) {
                MmkvUtil.putJson("APP_CURRENT_BACKGROUND", defBgBean)
                MmkvUtil.putString2("APP_CURRENT_BACKGROUND_ID", defBgId)
            }
        }
    }

    /**
     * 获取当前背景
     */
    private fun getCurrentBackground(): AppBackgroundsBean? {
        // Read by every loadBg method on each call, so a change written by the setters or
        // checkCurrentBackground shows the next time a view is loaded.
        return MmkvUtil.getJsonObject("APP_CURRENT_BACKGROUND", AppBackgroundsBean::class.java)
    }

    /**
     * 获取当前背景 id
     */
    @JvmStatic
    fun getCurrentBgId(): String? {
        return MmkvUtil.getString3("APP_CURRENT_BACKGROUND_ID", "")
    }

    /**
     * 获取当前是否是默认背景
     */
    @JvmStatic
    fun getCurrentIsDefault(): Boolean {
        // Only the exact stored text "true" counts; a missing key falls back to "false" and
        // anything else also yields false.
        val data = MmkvUtil.getString3("APP_CURREMT_IS_DEFAULT_BG", "false")
        return "true" == data
    }

    /**
     * Suspends until DownloadBackgroundListener resumes the continuation it is handed, and returns
     * whatever string it resumes with; the setters rely on this to fetch their images one after
     * another.
     */
    suspend fun downLoad(context: Context, downloadUrl: String, saveUrl: String, tagTip: String): String =
        suspendCancellableCoroutine {
            // downloadOnly plus preload fetches the file without binding it to any view; the
            // target path and log tag go only to the listener.
            Glide.with(context).downloadOnly().load(downloadUrl).listener(DownloadBackgroundListener(tagTip, it, saveUrl))
                .preload()
        }

    /**
     * A null context or view returns without loading anything; a missing current bean or an empty
     * home-page URL shows the placeholder instead.
     */
    @JvmStatic
    fun loadBgHomePage(context: Context?, ivView: ImageView?, placeholder: Int) {
        if (context == null || ivView == null) return
        val cb = getCurrentBackground()
        if (cb != null && !TextUtils.isEmpty(cb.index_bkgd_url)) {
            val url = cb.index_bkgd_url
            // The path is the backgrounds directory string followed directly by id, "_" and the
            // suffix, e.g. id 42 gives the directory followed by "42_homg_bg.png"; the setters
            // build the same path, so files they download are found here.
            val currentUrl = StorageDirs.getBackgroundsDir() + cb.id + "_" + HOME_PAGE_URL
            loadAnddownload(context, ivView, url, placeholder, currentUrl, "设备首页")
        } else {
            // Loading the placeholder through Glide rather than setting it directly keeps the same
            // request path as the image branches.
            Glide.with(context).load(placeholder).into(ivView)
        }
    }

    /**
     * Same flow as loadBgHomePage, using the message-page URL and suffix.
     */
    @JvmStatic
    fun loadBgMessage(context: Context?, ivView: ImageView?, placeholder: Int) {
        if (context == null || ivView == null) return
        val cb = getCurrentBackground()
        if (cb != null && !TextUtils.isEmpty(cb.message_bkgd_url)) {
            val url = cb.message_bkgd_url
            val currentUrl = StorageDirs.getBackgroundsDir() + cb.id + "_" + MESSAGE_PAGE_URL
            loadAnddownload(context, ivView, url, placeholder, currentUrl, "消息页")
        } else {
            Glide.with(context).load(placeholder).into(ivView)
        }
    }

    /**
     * Same flow as loadBgHomePage, using the my-page URL and suffix.
     */
    @JvmStatic
    fun loadBgSelf(context: Context?, ivView: ImageView?, placeholder: Int) {
        if (context == null || ivView == null) return
        val cb = getCurrentBackground()
        if (cb != null && !TextUtils.isEmpty(cb.my_bkgd_url)) {
            val url = cb.my_bkgd_url
            val currentUrl = StorageDirs.getBackgroundsDir() + cb.id + "_" + SELF_PAGE_URL
            loadAnddownload(context, ivView, url, placeholder, currentUrl, "我的页面")
        } else {
            Glide.with(context).load(placeholder).into(ivView)
        }
    }

    /**
     * Same flow as loadBgHomePage, using the wisdom-page URL and suffix.
     */
    @JvmStatic
    fun loadBgWisdom(context: Context?, ivView: ImageView?, placeholder: Int) {
        if (context == null || ivView == null) return
        val cb = getCurrentBackground()
        if (cb != null && !TextUtils.isEmpty(cb.wisdom_bkgd_url)) {
            val url = cb.wisdom_bkgd_url
            val currentUrl = StorageDirs.getBackgroundsDir() + cb.id + "_" + WISDOM_PAGE_URL
            loadAnddownload(context, ivView, url, placeholder, currentUrl, "智享页")
        } else {
            Glide.with(context).load(placeholder).into(ivView)
        }
    }


    /**
     * Shared by all four loadBg methods; tag is only used in log lines and passed on to the
     * listener.
     */
    private fun loadAnddownload(
        context: Context, backgroundIv: ImageView, downloadUrl: String, default: Int,
        currentUrl: String, tag: String
    ) {
        val currentBgFile = File(currentUrl)
        // A zero-length file counts as absent, so an empty cached file is fetched again rather
        // than shown.
        if (currentBgFile.exists() && currentBgFile.length() > 0) {
            Logger.i(TAG, "$tag | 读取本地背景 ==》$currentUrl")
            // Loads straight from the local path; if decoding fails the placeholder passed as
            // default is shown.
            Glide.with(context).load(currentUrl)
                .error(default).into(backgroundIv)
        } else {
            Logger.i(TAG, "$tag | 下载背景 ==》$downloadUrl")
            // Nothing is shown by this request itself; the view, placeholder, tag and target path
            // are handed to LoadBackgroundListener, which handles the result.
            Glide.with(context).downloadOnly().load(downloadUrl)
                .listener(LoadBackgroundListener(context, default, backgroundIv, tag, currentUrl)).preload()
        }
    }

    /**
     * 设置当前背景
     */
    @JvmStatic
    fun setCurrentBackground(
        context: AppCompatActivity?,
        currentBackground: AppBackgroundsBean,
        listener: BackgroundCallback?
    ) {
        // A null activity means nothing is downloaded or stored and the listener is never called.
        if (context == null) return
        context.lifecycleScope?.let {
            // Launched in lifecycleScope, so if the activity is destroyed mid-download the
            // coroutine is cancelled before the storage writes and the callback.
            it.launch(Dispatchers.IO) {
                currentBackground.run {
                    if (!TextUtils.isEmpty(index_bkgd_url)) {
                        // Each download runs only when its URL is non-empty, and a failure is
                        // printed and skipped, so the bean is still stored even if some page
                        // images could not be fetched.
                        try {
                            val currentUrl = StorageDirs.getBackgroundsDir() + id + "_${HOME_PAGE_URL}"
                            downLoad(context, index_bkgd_url, currentUrl, "设备首页")
                        } catch (e: CancellationException) { throw e } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (!TextUtils.isEmpty(message_bkgd_url)) {
                        try {
                            val currentUrl = StorageDirs.getBackgroundsDir() + id + "_${MESSAGE_PAGE_URL}"
                            downLoad(context, message_bkgd_url, currentUrl, "消息")
                        } catch (e: CancellationException) { throw e } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (!TextUtils.isEmpty(wisdom_bkgd_url)) {
                        try {
                            val currentUrl = StorageDirs.getBackgroundsDir() + id + "_${WISDOM_PAGE_URL}"
                            downLoad(context, wisdom_bkgd_url, currentUrl, "智享")
                        } catch (e: CancellationException) { throw e } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (!TextUtils.isEmpty(my_bkgd_url)) {
                        try {
                            val currentUrl = StorageDirs.getBackgroundsDir() + id + "_$SELF_PAGE_URL"
                            downLoad(context, my_bkgd_url, currentUrl, "我的页面")
                        } catch (e: CancellationException) { throw e } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // These writes happen only after every download attempt has finished, so the
                // loadBg methods see the new bean once its files are in place or have failed.
                MmkvUtil.putJson("APP_CURRENT_BACKGROUND", currentBackground)
                MmkvUtil.putString2("APP_CURRENT_BACKGROUND_ID", currentBackground.id)
                // Clearing the default bean and id stops checkCurrentBackground from replacing the
                // background just chosen with an older default.
                MmkvUtil.putJson("APP_DEFAULT_BACKGROUND", null)
                MmkvUtil.putString2("APP_DEFAULT_BACKGROUND_ID", "")
                // Only is_default equal to 1 marks the flag "true"; any other value writes
                // "false", which getCurrentIsDefault reads back.
                if (currentBackground.is_default == 1) {
                    MmkvUtil.putString2("APP_CURREMT_IS_DEFAULT_BG", "true")
                } else {
                    MmkvUtil.putString2("APP_CURREMT_IS_DEFAULT_BG", "false")
                }

                Logger.i(TAG, "current is default => ${currentBackground.is_default}")

                // The listener is called on the main thread so it can update views; it is skipped
                // when null.
                withContext(Dispatchers.Main) {
                    listener?.onComplete()
                }
            }
        }
    }

    /**
     * 设置默认背景
     */
    @JvmStatic
    fun setDefaultBackground(
        context: AppCompatActivity?,
        currentBackground: AppBackgroundsBean,
        listener: BackgroundCallback?
    ) {
        // Same download sequence as setCurrentBackground, but only the default slot and the
        // is-default flag are written; the current slot changes only when checkCurrentBackground
        // later runs.
        if (context == null) return
        context.lifecycleScope?.let {
            it.launch(Dispatchers.IO) {
                currentBackground.run {
                    if (!TextUtils.isEmpty(index_bkgd_url)) {
                        try {
                            val currentUrl = StorageDirs.getBackgroundsDir() + id + "_${HOME_PAGE_URL}"
                            downLoad(context, index_bkgd_url, currentUrl, "设备首页")
                        } catch (e: CancellationException) { throw e } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (!TextUtils.isEmpty(message_bkgd_url)) {
                        try {
                            val currentUrl = StorageDirs.getBackgroundsDir() + id + "_${MESSAGE_PAGE_URL}"
                            downLoad(context, message_bkgd_url, currentUrl, "消息")
                        } catch (e: CancellationException) { throw e } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (!TextUtils.isEmpty(wisdom_bkgd_url)) {
                        try {
                            val currentUrl = StorageDirs.getBackgroundsDir() + id + "_${WISDOM_PAGE_URL}"
                            downLoad(context, wisdom_bkgd_url, currentUrl, "智享")
                        } catch (e: CancellationException) { throw e } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                    if (!TextUtils.isEmpty(my_bkgd_url)) {
                        try {
                            val currentUrl = StorageDirs.getBackgroundsDir() + id + "_${SELF_PAGE_URL}"
                            downLoad(context, my_bkgd_url, currentUrl, "我的页面")
                        } catch (e: CancellationException) { throw e } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                MmkvUtil.putJson("APP_DEFAULT_BACKGROUND", currentBackground)
                MmkvUtil.putString2("APP_DEFAULT_BACKGROUND_ID", currentBackground.id)
                // The flag is set to "true" here regardless of the bean's is_default value, unlike
                // setCurrentBackground.
                MmkvUtil.putString2("APP_CURREMT_IS_DEFAULT_BG", "true")
                withContext(Dispatchers.Main) {
                    listener?.onComplete()
                }
            }
        }
    }

    //背景图片文件名后缀
    const val HOME_PAGE_URL = "homg_bg.png"
    /**
     * Each suffix names one page's cached file; the setters and the loadBg methods must use the
     * same suffix for a page, or cached files are not found.
     */
    const val MESSAGE_PAGE_URL = "message_bg.png"
    const val WISDOM_PAGE_URL = "wisdom_bg.png"
    const val SELF_PAGE_URL = "slef_bg.png"
}
