/*
 * Runs the action on each value from the wrapped emitter and passes its callback results to the
 * observer, so unsubscribing goes through the wrapped emitter's returned function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter(
    private val wrappedEmitter: Emitter<Any?>,
    private val action: (Any?, (Any?) -> Unit) -> Unit
) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit): () -> Unit =
            wrappedEmitter.observe { value ->
                // Results are forwarded only while the action is running
                var observerLocal: ((Any?) -> Unit)? = observer
                action(value) { result ->
                    observerLocal?.invoke(result)
                }
                // The action has returned, so later calls to its callback are dropped.
                observerLocal = null
            }

}
