/*
 * Wraps an upstream emitter so each value triggers the action, and results reported by the action
 * are forwarded to the observer. Unsubscribing goes through the upstream observe handle.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private inline fun <T : Any?> Emitter<T>.action(
    crossinline action: T.(result: (T) -> Unit) -> Unit
): Emitter<T> =
    object : Emitter<T> {

        override fun observe(observer: (T) -> Unit): () -> Unit {
            return this@action.observe { value ->
                // Results are passed on only while the action is running
                var observerLocal: ((T) -> Unit)? = observer
                val onResult = { result: T ->
                    observerLocal?.invoke(result)
                    Unit
                }
                // Results can come before or after other work inside the action, but only calls
                // made before it returns are delivered.
                action(value, onResult)
                observerLocal = null
            }
        }
    }
