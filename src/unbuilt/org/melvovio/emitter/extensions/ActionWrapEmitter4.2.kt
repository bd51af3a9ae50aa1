/*
 * Passes each source value to the action, which hands results on through a callback; observe
 * returns the source's handle unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionWrapEmitter4<A>(
    private val source: Emitter<A>,
    private val action: (A, (A) -> Unit) -> Unit,
) : Emitter<A> {

    override fun observe(observer: (A) -> Unit): () -> Unit =
        source.observe { value ->
            var observerLocal: ((A) -> Unit)? = observer
            // Zero or several calls made before the action returns mean zero or several deliveries
            // for one value.
            action(value) { result -> observerLocal?.invoke(result) }
            // Results delivered after the action has returned are dropped
            observerLocal = null
        }
}
