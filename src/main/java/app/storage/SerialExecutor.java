/*
 * Runs submitted tasks one at a time, in FIFO order, on a delegate executor.
 */
package app.storage;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> taskQueue = new ArrayDeque<>();
    private final Executor delegate;
    /**
     * Null means no task is running. A non-null value is the wrapper that has been handed to the
     * delegate.
     */
    private Runnable activeTask;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    /**
     * Takes the head of the queue and dispatches it. An empty queue leaves activeTask null, which
     * marks the executor as idle.
     */
    public synchronized void scheduleNext() {
        if ((activeTask = taskQueue.poll()) != null) {
            delegate.execute(activeTask);
        }
    }

    public synchronized void execute(final Runnable command) {
        // The wrapper's finally block starts the next task even if command throws, so one failing
        // task does not stall the queue.
        taskQueue.offer(new Runnable() {
            public void run() {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            }
        });
        // A task is dispatched right away only when nothing is running. Otherwise it waits for the
        // running wrapper to call scheduleNext. For example, if A and B are submitted while A
        // runs, B starts only after A finishes.
        if (activeTask == null) {
            scheduleNext();
        }
    }
}
