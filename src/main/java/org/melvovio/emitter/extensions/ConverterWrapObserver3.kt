/*
 * Converts each source value once and passes the single result synchronously to the observer
 * through a callback that reads a per-value holder.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConverterWrapObserver3<T, R>(
    private val observer: (R) -> Unit,
    private val owner: ConverterWrapEmitter3<T, R>
) : (T) -> Unit {

    override fun invoke(value: T) {
        val observerLocal = Ref.ObjectRef<((R) -> Unit)?>()
        observerLocal.element = observer
        ConverterWrapResultCallback3(
            observerLocal = observerLocal
        )(
            owner
                .converter
                .invoke(value)
        )
        // If the converter throws, this line is skipped and the exception propagates to whoever
        // invoked this observer.
        observerLocal.element = null
    }

}
