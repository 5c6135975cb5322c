/*
 * Relays scroll-to-today, expand-toggle and drag events from anywhere in the process to one
 * registered listener. Each setListener replaces the previous one, so only the latest registrant
 * hears events, and calls made while no listener is set are dropped.
 */
package app.calendar3;

/**
 * @Description 这样创建只有最后一个注册的监听者才会回调，其他的不会
 */

public class CalendarBus {

    private CalendarBusListener listener;

    private CalendarBus() {
    }

    public static CalendarBus getInstance() {
        return InstanceHolder.getInstance();
    }


    public void onScrollToCurrent() {
        if (listener != null) {
            listener.onScrollToCurrent();
        }
    }

    public void onToggleExpand() {
        if (listener != null) {
            listener.onToggleExpand();
        }
    }

    public void drag(float y) {
        if (listener != null) {
            listener.onDrag(y);
        }
    }

    public void setListener(CalendarBusListener listener) {
        this.listener = listener;
    }

    /**
     * The identity check lets an older listener unregister late without removing a newer one that
     * has since replaced it.
     */
    public void clearListener(CalendarBusListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }


    public interface CalendarBusListener {

        void onScrollToCurrent();

        void onDrag(float y);

        void onToggleExpand();
    }


    /**
     * 单例实现类
     */
    public static class InstanceHolder {
        /**
         * Created eagerly when the holder class loads.
         */
        private static CalendarBus instance = new CalendarBus();

        private InstanceHolder() {
        }

        public static CalendarBus getInstance() {
            return instance;
        }
    }
}
