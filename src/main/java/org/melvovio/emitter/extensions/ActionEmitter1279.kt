/*
 * Calls the action once for each value observed on the wrapped emitter and relays its results to
 * the observer. The result of the wrapped emitter's observe is returned as this emitter's handle.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

class ActionEmitter1279(
    private val thisWrap: Emitter<Any>,
    private val action: (Any, (Any) -> Unit) -> Unit
) : Emitter<Any> {

    override fun observe(
        observer: (source: Any) -> Unit
    ): () -> Unit =
        thisWrap.observe { value ->
            val observerLocal = Ref.ObjectRef<((Any) -> Unit)?>()
            // A fresh holder per value keeps each action's callback independent, so clearing one
            // never affects another.
            observerLocal.element = observer
            action(value) { result -> observerLocal.element?.invoke(result) }
            // Results delivered after the action has returned are dropped
            observerLocal.element = null
        }
}
