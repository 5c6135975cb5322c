/*
 * Abstraction for running tasks in the background through a SerialExecutor and for posting tasks
 * to the main thread; its use is restricted to the library group.
 */
package app.executor;

import java.util.concurrent.Executor;

import androidx.annotation.RestrictTo;

import app.storage.SerialExecutor;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface TaskExecutor {
    void executeOnBackgroundThread(Runnable runnable);

    SerialExecutor getBackgroundExecutor();

    void postToMainThread(Runnable runnable);

    Executor getMainThreadExecutor();
}
