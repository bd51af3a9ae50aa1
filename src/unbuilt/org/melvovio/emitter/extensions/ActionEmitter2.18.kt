package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

internal class ActionEmitter2<V: Any?, V_>(
    private val source: Emitter<V>,
    private val action: (V, (V_?) -> Unit) -> Unit
) : Emitter<V_?> {

    override fun observe(observer: (V_?) -> Unit): () -> Unit =
        source observe { value ->
            val observerLocal = Ref.ObjectRef<((V_?) -> Unit)?>()
            // A new ref per value keeps one value's cleanup from affecting callbacks made for any
            // other value.
            observerLocal.element = observer
            action(value, ResultCallback(observerLocal))
            // Results delivered after the action has returned are dropped
            observerLocal.element = null
        }
}
