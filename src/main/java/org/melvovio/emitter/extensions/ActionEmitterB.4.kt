/*
 * Passes each upstream value to action with a callback that forwards results to the observer, but
 * only while that action call is running.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T : Any> Emitter<T>.actionB(
    action: (T, (T) -> Unit) -> Unit
): Emitter<T> {
    val emitter = this
    return object : Emitter<T> {

        override fun observe(
            observer: (T) -> Unit
        ): () -> Unit = emitter.observe { value ->
            var observerLocal: ((T) -> Unit)? = observer
            action(
                value
            ) { result ->
                observerLocal?.invoke(result)
            }
            // Results delivered after the action has returned are ignored
            observerLocal = null
        }
    }
}
