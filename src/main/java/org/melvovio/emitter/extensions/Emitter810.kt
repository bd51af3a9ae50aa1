/*
 * Wraps an upstream emitter so each value triggers the action, whose callback passes results
 * through a per-value holder that is emptied as soon as the action returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class Emitter810<I, O>(
    private val emitter: Emitter<I>,
    private val action: (I, (O) -> Unit) -> Unit,
) : Emitter<O> {
    override fun observe(observer: (O) -> Unit): () -> Unit {
        return emitter.observe { value ->
            // Results are forwarded only while the action runs for this value
            val observerHolder = Ref.ObjectRef<((O) -> Unit)?>()
            observerHolder.element = observer
            action(value, Emitter814ResultObserver(observerHolder))
            // If the action throws, this line is skipped and the holder keeps the observer.
            observerHolder.element = null
        }
    }
}
