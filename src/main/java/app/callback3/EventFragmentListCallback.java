/*
 * Six callbacks carry an EventFragmentBean (refresh, load-more, alarm success, selection, share,
 * download); the other six carry a message string (timeout, network, format, storage, cancel,
 * alarm failure).
 */
package app.callback3;

import com.sellalio.camera.bean.EventFragmentBean;

public interface EventFragmentListCallback {
    void onRefresh2(EventFragmentBean bean);
    void onLoadMore2(EventFragmentBean bean);
    void onTimeout(String msg);
    void onNetworkError(String msg);
    void onFormatError(String msg);
    void onStorageError(String msg);
    void onCancel(String msg);
    void onItemSelected(EventFragmentBean bean);
    void onGetAlarmsSuc(EventFragmentBean bean);
    void onItemShared(EventFragmentBean bean);
    void onItemDownloaded(EventFragmentBean bean);
    void onGetAlarmsFailed(String err);
}
