/*
 * For each incoming value, puts the observer in a holder made for this call, converts the value at
 * once, passes the result to a result observer reading that holder, then clears it.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConvertingEmitter1141Observer<A : Any?, B : Any?>(
    private val observer: (B) -> Unit,
    private val outer: ConvertingEmitter1141<A, B>
) : (A) -> Unit {

    override fun invoke(
        value: A
    ) {
        val observerLocal = Ref.ObjectRef<((B) -> Unit)?>()
        observerLocal.element = observer
        val onResult = ConvertingEmitter1141ResultObserver(observerLocal)
        onResult.invoke(outer.converter.invoke(value))
        observerLocal.element = null
    }

}
