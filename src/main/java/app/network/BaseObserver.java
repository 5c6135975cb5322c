package app.network;

import com.sellalio.camera.bean.BaseBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Base for observers that get either onSuccess with a non-null item or handleError with a message.
 * Completion needs no handling here.
 */
public abstract class BaseObserver<T extends BaseBean> implements Observer<T> {

    private static final String TAG = "BaseObserver";
    private Disposable disposable;

    /**
     * Keeps the disposable of the current subscription.
     *
     * @param d the disposable of the subscription
     */
    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;

    }

    /**
     * Passes a non-null item to {@link #onSuccess}; a null item is reported through {@link #handleError}.
     *
     * @param t the item emitted by the Observable
     */
    @Override
    public void onNext(T t) {
        if (t != null) {
            onSuccess(t);
        } else {
            handleError("data is null.");
        }
    }

    /**
     * Reports the exception's message through {@link #handleError}.
     *
     * @param e the exception encountered by the Observable
     */
    @Override
    public void onError(Throwable e) {
        // Throwable.getMessage() may return null, so handleError can receive a null message.
        handleError(e.getMessage());
    }

    /**
     * Does nothing, so a stream that ends without an item reaches neither callback.
     */
    @Override
    public void onComplete() {

    }


    /**
     * success.
     *
     * @param bean data
     */
    public abstract void onSuccess(T bean);


    /**
     * error handler. Called with the error message, or when no data was received.
     *
     * @param msg error message
     */
    public abstract void handleError(String msg);


}
