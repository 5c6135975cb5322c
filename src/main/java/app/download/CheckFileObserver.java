/*
 * Turns the single CheckFileInfo produced by a file check into exactly one of three callbacks.
 * onNext only stores the value, and onComplete makes the decision. It tests existence before
 * completeness, so a file that is absent is reported as missing even when it is also flagged
 * completed. onError prints the stack trace and calls none of the three callbacks.
 */
package app.download;

import com.prilalix.download.CheckFileInfo;
import com.prilalix.download.DownloadInfo;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class CheckFileObserver implements Observer<CheckFileInfo> {
    private Disposable disposable;
    private CheckFileInfo fileInfo;

    public abstract void onFileCompleted(DownloadInfo downloadInfo);

    public abstract void onFileIncomplete(DownloadInfo downloadInfo);

    public abstract void onFileMissing(DownloadInfo downloadInfo);

    @Override // io.reactivex.rxjava3.core.Observer
    public void onComplete() {
        // No onNext arrived before completion, so there is no DownloadInfo to hand over and the
        // missing callback receives null.
        if (this.fileInfo == null) {
            onFileMissing(null);
        } else if (!this.fileInfo.isFileExist()) {
            onFileMissing(this.fileInfo.getDownloadInfo());
        } else if (this.fileInfo.isFileCompleted()) {
            onFileCompleted(this.fileInfo.getDownloadInfo());
        } else {
            onFileIncomplete(this.fileInfo.getDownloadInfo());
        }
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
    public void onNext(CheckFileInfo checkFileInfo) {
        this.fileInfo = checkFileInfo;
    }
}
