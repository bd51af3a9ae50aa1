/*
 * Relays each value from the wrapped emitter through an action callback, delivering to the
 * observer just the results the action passes back during its own call.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter1019(
    private val wrapped: Emitter<Any?>,
    private val action: (Any?, (Any?) -> Unit) -> Unit,
) : Emitter<Any?> {

    override fun observe(
        observer: (Any?) -> Unit,
    ): () -> Unit {
        return wrapped.observe { source ->
            var observerLocal: ((Any?) -> Unit)? = observer
            // Results passed after action returns are dropped
            action(source) { result ->
                observerLocal?.invoke(result)
            }
            // After this, a kept callback finds null and its later results vanish without error.
            observerLocal = null
        }
    }

}
