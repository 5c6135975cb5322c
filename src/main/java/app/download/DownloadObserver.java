/*
 * Adapts Observer to two callbacks. Every onNext stores the DownloadInfo and reports it as
 * progress. onComplete reports the last stored value as complete. onError only prints the stack
 * trace.
 */
package app.download;

import com.prilalix.download.DownloadInfo;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class DownloadObserver implements Observer<DownloadInfo> {
    private Disposable disposable;
    private DownloadInfo downloadInfo;

    public abstract void onDownloadComplete(DownloadInfo downloadInfo);

    public abstract void onDownloadProgress(DownloadInfo downloadInfo);

    @Override // io.reactivex.rxjava3.core.Observer
    public void onComplete() {
        // Receives null when nothing was emitted, for example when a start method filtered out a
        // URL that already had a running Call.
        onDownloadComplete(this.downloadInfo);
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onError(Throwable th) {
        th.printStackTrace();
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public void onNext(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        onDownloadProgress(downloadInfo);
    }
}
