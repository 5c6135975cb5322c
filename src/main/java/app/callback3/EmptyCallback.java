/*
 * Declares no methods, so implementing it adds a type but no behaviour.
 */
package app.callback3;

public interface EmptyCallback {
}
