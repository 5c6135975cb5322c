/*
 * Holds three independent callbacks of different shapes that share the type parameters T and M.
 * Manager classes extend it to reach them through getters and setters.
 */
package app.devconfig;

// 用于存放多种回调的类
public class ListenerHolder<T, M> {
    // 原始回调
    public DeviceCallbacks.KeyedCallback<T, M> basicListener;
    /**
     * These fields are public, so callers may also assign them directly and bypass the setters.
     */
    public DeviceCallbacks.PairCallback<T, M> detailListener;
    public DeviceCallbacks.ResultCallback<T, M> statusListener;

    // 只清空原始回调和细分回调
    public void release() {
        // statusListener survives release(), so an owner that set it must clear it with
        // setStatusListener(null) itself.
        basicListener = null;
        detailListener = null;
    }

    public DeviceCallbacks.KeyedCallback<T, M> getBasicListener() {
        return basicListener;
    }
    public DeviceCallbacks.ResultCallback<T, M> getStatusListener() {
        return statusListener;
    }
    public DeviceCallbacks.PairCallback<T, M> getDetailListener() {
        return detailListener;
    }

    public void setBasicListener(DeviceCallbacks.KeyedCallback<T, M> callback) {
        basicListener = callback;
    }
    public void setStatusListener(DeviceCallbacks.ResultCallback<T, M> callback) {
        statusListener = callback;
    }
    public void setDetailListener(DeviceCallbacks.PairCallback<T, M> callbackTwo) {
        detailListener = callbackTwo;
    }
}
