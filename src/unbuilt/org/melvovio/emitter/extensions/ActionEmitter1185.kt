/*
 * For each upstream value, the action may call the supplied callback any number of times before it
 * returns. Each call goes to the downstream observer, and the upstream disposer is reused.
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
                // Example: if the action emits twice and then keeps onResult to call later, the
                // two results are delivered and the later call does nothing.
                action(value, onResult)
                observerLocal = null
            }
        }
    }
