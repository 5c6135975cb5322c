/*
 * Signals completion through onComplete on a non-null callback, and otherwise just returns.
 */
package app.preview

suspend fun defaultBackgroundCoroutine(
    callback: BackgroundCallback?
) {
    callback?.onComplete()
}
