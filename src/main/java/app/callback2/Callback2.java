/*
 * A callback with no arguments and no result, used to signal an event.
 */
package app.callback2;

public interface Callback2 {
    void call();
}
