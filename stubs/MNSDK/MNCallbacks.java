// Stands in for the native camera SDK (MNSDK): its callbacks into the app. The native library
// finds the app's receivers by name through JNI and calls them from its own thread; this does the
// same by reflection, on one callback thread, with the app's listener hubs in app.event
// (EtsTunnelListeners, DeviceListeners, IdmLoginListeners, PicDownloadListeners,
// VideoProcessorListeners, TransferListeners, StreamEventListeners, RequestBindListeners). A hub that is not in the
// build is skipped.
package MNSDK;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

final class MNCallbacks {

    private static final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "MNSDK-callback");
        t.setDaemon(true);
        return t;
    });
    private static final AtomicInteger pending = new AtomicInteger();

    /** Queues a call of app.event.<hub>.getInstance().<method>(args) on the callback thread. */
    static void post(String hub, String method, Object... args) {
        pending.incrementAndGet();
        thread.execute(() -> {
            try {
                call(hub, method, args);
            } finally {
                pending.decrementAndGet();
            }
        });
    }

    static void call(String hub, String method, Object... args) {
        try {
            Class<?> type = Class.forName("app.event." + hub);
            Object instance = type.getMethod("getInstance").invoke(null);
            for (Method m : type.getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                    m.invoke(instance, args);
                    return;
                }
            }
        } catch (ClassNotFoundException e) {
            // The app's hub is not in the build: nobody listens.
        } catch (InvocationTargetException e) {
            e.getCause().printStackTrace();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until every queued callback has run, those the callbacks queue in turn included. */
    static void await() {
        try {
            while (pending.get() > 0) Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private MNCallbacks() {
    }
}
