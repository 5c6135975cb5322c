/*
 * Calls onComplete on the callback when it is non-null; a null callback does nothing.
 */
package app.preview

suspend fun currentBackgroundCoroutine(
    callback: BackgroundCallback?
) {
    callback?.onComplete()
}
