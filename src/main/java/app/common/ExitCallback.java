/*
 * Single-method callback whose onFinish takes no arguments and returns nothing.
 */
package app.common;

public interface ExitCallback {
    void onFinish();
}
