/*
 * Converts each upstream value and hands it to the observer through a Result wrapper over a fresh
 * per-value holder.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrappedEmitter70Observer<V, R>(
    private val observer: (R) -> Unit,
    private val owner: WrappedEmitter70<V, R>,
) : (V) -> Unit {

    override fun invoke(value: V) {
        val observerLocal = Ref.ObjectRef<((R) -> Unit)?>()
        observerLocal.element = observer
        // The conversion runs first, so if converter throws, the observer is not called for that
        // value.
        WrappedEmitter70Result(observerLocal)(owner.converter(value))
        observerLocal.element = null
    }
}
