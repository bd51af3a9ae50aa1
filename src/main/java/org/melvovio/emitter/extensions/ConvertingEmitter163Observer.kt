/*
 * Converts each source value and hands the result to a callback that reads the observer from a
 * shared mutable box.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref.ObjectRef

class ConvertingEmitter163Observer<I, O>(
    private val observer: (O) -> Unit,
    private val outer: ConvertingEmitter163<I, O>
) : (I) -> Unit {
    override fun invoke(value: I) {
        val observerLocal = ObjectRef<((O) -> Unit)?>()
        observerLocal.element = observer
        // let calls the callback at once, so the converted value reaches the observer before the
        // box is cleared.
        outer.converter
            .invoke(value)
            .let(ConvertingEmitter163ObserverResult(observerLocal))
        observerLocal.element = null
    }
}
