/*
 * Runs a callback-style action on each source value and forwards what it reports to the observer;
 * the returned disposer is the one the source returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter1369(
    private val source: Emitter<Any?>,
    private val action: (Any?, (Any?) -> Unit) -> Unit,
) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit): () -> Unit =
        source.observe { value ->
            var observerLocal: ((Any?) -> Unit)? = observer
            action(value) { result ->
                observerLocal?.invoke(result)
            }
            // Results delivered after the action has returned are dropped
            observerLocal = null
        }
}
