package com.download.library;

import android.net.Uri;

import androidx.annotation.MainThread;

/**
 * 下载回调
 */
public interface DownloadListener {

    /**
     * 下载任务开始的回调
     *
     * @param url          下载链接
     * @param userAgent    userAgent
     * @param contentDisposition contentDisposition
     * @param mimetype mimetype
     * @param contentLength      文件的总大小
     *                     更多信息，看{@link Extra}
     */
    @MainThread
    void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra);
    /**
     * 下载任务完成的回调
     *
     * @param path        文件路径
     * @param url         url
     */
    @MainThread
    boolean onResult(Throwable throwable, Uri path, String url, Extra extra);
}
