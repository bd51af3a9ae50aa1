/*
 * Runs the action on each source value and forwards results it reports through its callback to the
 * observer, but only while it runs.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

internal class ActionEmitter<V: Any?, V_>(
    private val source: Emitter<V>,
    private val action: (V, (V_?) -> Unit) -> Unit
) : Emitter<V_?> {

    override fun observe(observer: (V_?) -> Unit): () -> Unit =
        source observe { value ->
            val observerLocal = Ref.ObjectRef<((V_?) -> Unit)?>()
            // Each value gets its own ref, so clearing it never mutes the callback of another
            // value.
            observerLocal.element = observer
            action(value, ResultCallback(observerLocal))
            // Results delivered after the action has returned are dropped
            observerLocal.element = null
        }
}
