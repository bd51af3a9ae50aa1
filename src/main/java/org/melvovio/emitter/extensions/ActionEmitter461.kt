/*
 * Runs action on each source value, forwarding its synchronous results; the source's unsubscribe
 * handle is returned.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter461<T : Any>(
    private val source: Emitter<T>,
    private val action: (value: T, onResult: (T) -> Unit) -> Unit,
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit =
        source.observe { value ->
            // Results delivered after the action returns are dropped
            var observerLocal: ((T) -> Unit)? = observer
            // One input may yield zero, one or many outputs.
            action(value) { result ->
                observerLocal?.invoke(result)
            }
            observerLocal = null
        }
}
