/*
 * Base RxJava observer that turns each emission or error into one onResult call. Success comes
 * from the bean's isResult flag, while a null item or any error reports false, and an error passes
 * a null bean.
 */
package observer;

import com.dev.config.bean.DevSetBaseBean;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T extends DevSetBaseBean> implements Observer<T> {
    private static final String TAG = "BaseObserver";

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(T t) {
        if (t != null) {
            onResult(t.isResult(), t);
        } else {
            onResult(false, t);
        }
    }

    @Override
    public void onError(Throwable e) {
        onResult(false, null);
    }

    @Override
    public void onComplete() {

    }

    public abstract void onResult(boolean success, T t);

}
