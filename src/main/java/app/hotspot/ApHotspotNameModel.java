/*
 * Contract for fetching an AP hotspot name for a device and type, with the result delivered to a
 * callback, and for cancelling pending requests.
 */
package app.hotspot;

public interface ApHotspotNameModel {
    /**
     * 请求AP热点名称
     */
    void requestApHotspotName(String deviceId, int type, ApHotspotNamePresenter.ApHotspotNameCallback callback);

    /**
     * 取消网络请求
     */
    void cancelRequests();
}
