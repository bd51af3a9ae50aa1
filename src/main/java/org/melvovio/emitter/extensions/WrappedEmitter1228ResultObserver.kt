/*
 * Delivers the result to the subscriber in the shared slot, or does nothing once that slot is
 * empty.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class WrappedEmitter1228ResultObserver<T> (
        private val observerLocal: Ref.ObjectRef<(T.() -> Unit)?>
) : (T) -> Unit {

    override fun invoke(result: T) {
        observerLocal.element?.invoke(result)
    }
}
