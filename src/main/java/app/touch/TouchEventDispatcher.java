/*
 * Singleton that forwards touch events to listeners. Listeners register once and duplicates are
 * ignored. dispatchTouchEvent hands each MotionEvent to every registered listener in the order
 * they were added.
 */
package app.touch;

import android.view.MotionEvent;

import java.util.ArrayList;

public class TouchEventDispatcher {

    private ArrayList<TouchListener> listeners = new ArrayList<>();

    public static TouchEventDispatcher getInstance() {
        return TouchEventDispatcher.TouchEventDispatcherHolder.getInstance();
    }

    public static class TouchEventDispatcherHolder {
        private static TouchEventDispatcher instance = new TouchEventDispatcher();

        private TouchEventDispatcherHolder() {
        }

        public static TouchEventDispatcher getInstance() {
            return instance;
        }
    }

    private TouchEventDispatcher() {
    }

    public synchronized void addListener(TouchListener listener) {
        // contains compares with equals, so a listener equal to one already present is not added
        // again.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(TouchListener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public interface TouchListener {
        void onTouchEventBack(MotionEvent event);
    }

    public void dispatchTouchEvent(MotionEvent event) {
        try {
            // The try wraps the whole loop, so an exception from one listener is printed and the
            // listeners after it miss that event.
            for (TouchListener listener : listeners) {
                listener.onTouchEventBack(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
