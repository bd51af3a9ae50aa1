/*
 * Relays results from a callback-driven action to the observer for each upstream value, but only
 * while that action call is still running.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class Emitter811<I, O>(
    private val emitter: Emitter<I>,
    private val action: (I, (O) -> Unit) -> Unit,
) : Emitter<O> {
    override fun observe(observer: (O) -> Unit): () -> Unit {
        // The upstream decides when values arrive; this wrapper adds no buffering or threading of
        // its own.
        return emitter.observe { value ->
            // Results are forwarded only while the action runs for this value
            val observerHolder = Ref.ObjectRef<((O) -> Unit)?>()
            observerHolder.element = observer
            action(value, Emitter814ResultObserver(observerHolder))
            observerHolder.element = null
        }
    }
}
