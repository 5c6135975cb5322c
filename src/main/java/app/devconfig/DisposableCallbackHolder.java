/*
 * Pairs an RxJava CompositeDisposable with one KeyedCallback, so an owner can track its
 * subscriptions and callback together.
 */
package app.devconfig;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class DisposableCallbackHolder<T, K> {
    // Disposable 组
    public CompositeDisposable disposables;
    // 回调
    private DeviceCallbacks.KeyedCallback<T, K> callback;

    public DisposableCallbackHolder() {
        disposables = new CompositeDisposable();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * clear() disposes every added Disposable but leaves the composite usable for later add()
     * calls.
     */
    public void clearDisposables() {
        if (disposables != null) disposables.clear();
    }

    public DeviceCallbacks.KeyedCallback<T, K> getCallback() {
        return callback;
    }

    public void setCallback(DeviceCallbacks.KeyedCallback<T, K> callback) {
        this.callback = callback;
    }
}
