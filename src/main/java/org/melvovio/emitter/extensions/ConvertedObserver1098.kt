/*
 * Converts each upstream value and hands the result to the downstream observer through a slot
 * cleared afterward.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConvertedObserver1098<in T : Any, out R : Any>(
    private val observer: (R) -> Unit,
    private val emitter: ConvertedEmitter1098<T, R>,
) : (T) -> Unit {

    override fun invoke(
        value: T,
    ) {

        val observerLocal = Ref.ObjectRef<((R) -> Unit)?>()
        observerLocal.element = observer
        val onResult = ConvertedResultObserver1098(
            observerLocal = observerLocal,
        )

        // If converter throws, nothing is delivered and the exception leaves invoke before the
        // slot reset.
        emitter
            .converter
            .invoke(value)
            .let(onResult::invoke)

        // onResult does nothing once the slot is cleared
        observerLocal.element = null
    }
}
