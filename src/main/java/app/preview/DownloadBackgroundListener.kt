/*
 * Connects a Glide file download to a suspended coroutine. On success, the downloaded file is
 * copied to destPath and the continuation resumes with that path. On failure, the continuation
 * resumes with an exception carrying Glide's message. A continuation can be resumed only once, so
 * each instance should serve a single request.
 */
package app.preview

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CancellableContinuation
import app.util.Logger
import app.util.MediaFileUtils
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DownloadBackgroundListener(
    private val tag: String,
    private val continuation: CancellableContinuation<String>,
    private val destPath: String
) : RequestListener<File> {

    override fun onResourceReady(resource: File, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        MediaFileUtils.copyFileTo(resource, destPath)
        Logger.i(PreviewUtils.getTag(), "${tag} | 下载背景成功 ==》${destPath} , ${resource}")
        // This resumes only after copyFileTo has returned, so the caller receives destPath after
        // the copy step has run.
        continuation.resume(destPath)
        // Returning false lets Glide go on to notify the target as usual.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<File>, isFirstResource: Boolean): Boolean {
        Logger.i(PreviewUtils.getTag(), "${tag} | 下载背景失败，加载默认背景 ==》")
        // If e is null, the wrapped exception's message is null as well.
        continuation.resumeWithException(Exception(e?.message))
        return false
    }

}
