/*
 * Makes a video thumbnail bitmap scaled and cropped to the requested width and height, and returns
 * null when no frame can be read.
 */
package app.camera.support;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;

/**
 * 获取视频缩略图
 */
public class VideoThumbnails {

    public static Bitmap createThumbnail(String uri, int width, int height){
        Bitmap bitmap = null;
        try{
            // API 9 and below use ThumbnailUtils' mini thumbnail; later versions take a frame
            // chosen by MediaMetadataRetriever, and both results are then resized by
            // extractThumbnail.
            if(Build.VERSION.SDK_INT <= 9) {
                bitmap = ThumbnailUtils.createVideoThumbnail(uri, MediaStore.Video.Thumbnails.MINI_KIND);

            }else{
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(uri);
                bitmap = retriever.getFrameAtTime();
                retriever.release();
            }

            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height);

        }catch(Exception e){
            e.printStackTrace();
        }

        return bitmap;
    }



}
