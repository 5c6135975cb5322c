/*
 * Makes sure each local path in a map exists by downloading missing or empty files from their
 * mapped URLs one at a time in a main-scope coroutine, then reports progress and the collected
 * files to an optional listener.
 */
package download

import app.http.HttpRequestBuilder
import download.DownloadCallback as DownloadListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.util.Logger
import java.io.File

object DownloadUtils {

    /**
     * Suspends until the request builder reports through DonloadFileCallback; fileName is used as
     * the target path.
     */
    private suspend fun donloadFile(downloadUrl: String, fileName: String): File {
        return suspendCancellableCoroutine {
            HttpRequestBuilder.getInstance().download(downloadUrl, File(fileName), DonloadFileCallback(it))
        }
    }


    /**
     * Keys are local paths and values are URLs; this returns at once, and results arrive only
     * through the listener.
     */
    fun downloads(files: HashMap<String, String>, listener: DownloadListener?) {
        MainScope().launch {
            val downloadSuc = arrayListOf<File>()
            try {
                var i = 0;
                files.entries.forEach {
                    // Progress is entries handled over total entries, e.g. with 4 entries the
                    // second one reports 2/4 = 0.5.
                    val size = files.size.toFloat()
                    val key = it.key
                    val value = it.value
                    i++;
                    // A failed entry is printed and skipped, so the loop goes on without adding
                    // that file.
                    try {
                        val file = File(key)
                        //延时100
                        Thread.sleep(100)
                        // A zero-length file counts as missing and is downloaded again.
                        if (file.exists() && file.length() > 0) {
                            downloadSuc.add(file)
                            Logger.i("DownloadUtils", "文件存在 =》 $key  , length -> ${file.length()}")
                        } else {
                            Logger.i("DownloadUtils","文件不存存在 =》 $key" )
                            // 本地地址不存在,需要下载
                            downloadSuc.add(donloadFile(value, key))
                        }
                    } catch (err: Exception) {
                        err.printStackTrace()
                    } finally {
                        listener?.onProgress(i / size)
                    }
                }
            } catch (err: Exception) {
                err.printStackTrace()
            } finally {
                // Runs even after failures; an empty map gives an empty list and no progress
                // calls.
                listener?.onComplete(downloadSuc)
            }
        }
    }
}
