/*
 * Converts each value with the emitter's converter and hands the result to the observer through a
 * forwarder on a shared slot.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConvertedObserver2<I, O>(
    private val observer: (O) -> Unit,
    private val emitter: ConvertedEmitter2<I, O>,
) : (I) -> Unit {

    override fun invoke(value: I) {
        val observerLocal = Ref.ObjectRef<((O) -> Unit)?>()
        observerLocal.element = observer
        emitter.converter(value).let(
            ConvertedResultForwarder2(
                observerLocal = observerLocal,
            ),
        )
        // The forwarder has already run inside let, so this only drops its reference to the
        // observer.
        observerLocal.element = null
    }
}
