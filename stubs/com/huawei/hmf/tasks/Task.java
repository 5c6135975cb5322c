// Stand-in for Huawei HMS push / AGConnect (not served here): HMS is not available, so no token is handed out and turning push on fails.
package com.huawei.hmf.tasks;

/** A task that is already finished; listeners hear it at once. */
public class Task<T> {
    private final Exception exception;

    private Task(Exception exception) {
        this.exception = exception;
    }

    public static <T> Task<T> failed(Exception exception) {
        return new Task<>(exception);
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
