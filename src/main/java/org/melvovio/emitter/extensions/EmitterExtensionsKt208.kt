/*
 * Passes each Unit emission from the wrapped emitter to the observer only when predicate accepts
 * it, and returns the upstream observe result unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt208(
    private val emitter: Emitter<Unit>,
    private val predicate: (Unit) -> Boolean
) : Emitter<Unit> {


    /**
     * observerLocal is rebuilt for every emission, so setting it to null ends only the current
     * dispatch.
     */
    override fun observe(observer: (Unit) -> Unit): () -> Unit =
        emitter.observe(
            observer = { value: Unit ->
                var observerLocal: ((Unit) -> Unit)? = observer
                val onResult =
                    { result: Unit ->
                        observerLocal?.let { it.invoke(result) }
                    }
                if (predicate(value)) {
                    // Sending Unit here equals sending value, as Unit has one instance.
                    onResult(Unit)
                }
                // Release the observer once the value has been dispatched
                observerLocal = null
            }
        )


}
