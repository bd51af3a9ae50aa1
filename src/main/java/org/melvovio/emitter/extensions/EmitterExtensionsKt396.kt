/*
 * Runs the action on each value of a source emitter and forwards what it reports to the observer,
 * returning the source's own unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt396<NewValueType>(
    private val source: Emitter<Any?>,
    private val action: (Any?, (NewValueType) -> Unit) -> Unit
) : Emitter<NewValueType> {
    override fun observe(observer: (NewValueType) -> Unit): () -> Unit = source.observe {
        var observerLocal: ((NewValueType) -> Unit)? = observer
        // The action may call this callback zero or several times, each forwarding one value.
        action(it) {
            observerLocal?.invoke(it)
        }
        // Results delivered after the action has returned are dropped
        observerLocal = null
    }
}
