/*
 * Bridges a callback-based download listener to a suspended coroutine: success resumes it with the
 * downloaded file, and failure resumes it with an exception whose message is the URL.
 */
package download

import app.http.callback.OnDownloadListener
import kotlinx.coroutines.CancellableContinuation
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DonloadFileCallback(private val continuation: CancellableContinuation<File>) : OnDownloadListener {
    override fun onDownloadFailed(downloadUrl: String) {
        continuation.resumeWithException(Exception(downloadUrl))
    }

    /**
     * Progress is ignored, so only the final outcome reaches the waiting coroutine.
     */
    override fun onDownloading(progress: Int) {
    }

    override fun onDownloadSuccess(file: File) {
        continuation.resume(file)
    }
}
