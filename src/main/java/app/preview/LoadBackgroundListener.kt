/*
 * Handles a Glide file download that fills an image view. On success, the file is copied to
 * destPath and then shown through a second Glide load. On failure, the view shows the drawable
 * resource defaultResId instead. No result goes back to a caller, so the outcome is visible only
 * in the view and the log.
 */
package app.preview

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.util.Logger
import app.util.MediaFileUtils
import java.io.File

class LoadBackgroundListener(
    private val context: Context,
    private val defaultResId: Int,
    private val imageView: ImageView,
    private val tag: String,
    private val destPath: String,
) : RequestListener<File> {

    override fun onResourceReady(resource: File, model: Any, target: Target<File>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        MediaFileUtils.copyFileTo(resource, destPath)
        // The view is loaded from the downloaded resource, not from destPath, so what is shown
        // does not depend on the copy's result.
        Glide.with(context).load(resource).into(imageView)
        Logger.i(PreviewUtils.getTag(), "${tag} | 下载背景成功 ==》${destPath}")
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any, target: Target<File>, isFirstResource: Boolean): Boolean {
        // The fallback image is loaded with the same context, so both paths target the same view.
        Glide.with(context).load(defaultResId).into(imageView)
        Logger.i(PreviewUtils.getTag(), "${tag} | 下载背景失败，加载默认背景 ==》")
        // Returning false leaves Glide's normal failure handling for the target in place.
        return false
    }

}
