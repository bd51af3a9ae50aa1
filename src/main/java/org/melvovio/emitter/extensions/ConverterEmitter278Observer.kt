/*
 * Converts each incoming value and forwards it through a ConverterEmitter278ResultObserver that
 * shares a mutable reference to the downstream observer.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

private class ConverterEmitter278Observer(
    private val observer: (Any?) -> Unit,
    private val converter: (Any?) -> Any?
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Cleared after the converted value is delivered
        val observerLocal = Ref.ObjectRef<((Any?) -> Unit)?>()
        observerLocal.element = observer

        // A new reference and ResultObserver are made per value, so one call's cleanup cannot
        // affect another's.
        val onResult: (Any?) -> Unit = ConverterEmitter278ResultObserver(observerLocal)
        onResult(converter(value))
        // Once cleared, any later call on that ResultObserver is silently dropped.
        observerLocal.element = null
    }


}
