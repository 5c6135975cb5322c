/*
 * Launches coroutines in this scope whose blocks run only while the subclass's lifecycle is at
 * least created, started or resumed, returning each launched Job.
 */
package app.livedata

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenCreated
import androidx.lifecycle.whenResumed
import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class LifecycleCoroutineScope : CoroutineScope {
    /**
     * Supplied by subclasses; read inside each launched coroutine.
     */
    internal abstract val lifecycle: Lifecycle


    fun launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job =
        launch { lifecycle.whenCreated(block) }

    fun launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Job =
        launch { lifecycle.whenResumed(block) }

    fun launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job =
        launch { lifecycle.whenStarted(block) }
}
