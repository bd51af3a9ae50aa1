/*
 * Each wrapped value goes through action, which may hand observer any number of results.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrappedEmitter1067(
    private val wrappedEmitter: Emitter<Any>,
    private val action: (Any, (Any) -> Unit) -> Unit
) : Emitter<Any> {

    override fun observe(observer: (Any) -> Unit): () -> Unit = 
        wrappedEmitter.observe { value ->
            var observerLocal: ((Any) -> Unit)? = observer
            // observerLocal is fresh per value, so clearing it stops only this value's late
            // results.
            action(value, { result -> observerLocal?.invoke(result) })
            // Results passed after the action has returned are dropped
            observerLocal = null
        }
}
