/*
 * Converts each incoming value and delivers one result to the downstream observer through a
 * callback that reads the observer from a local reference.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ConvertedEmitter889Observer<T1, T2>(
    private val observer: (T2) -> Unit,
    private val converter: ((T1) -> T2),
) : (T1) -> Unit
{
    override fun invoke(
        value: T1,
    ) : Unit = value.let { inputValue ->

        val observerLocal: Ref.ObjectRef<((T2) -> Unit)?> = Ref.ObjectRef()
        observerLocal.element = observer

        val onResult = ConvertedEmitter889Result(observerLocal)

        // If converter throws, the exception propagates and observer is not called for that value.
        onResult(converter(inputValue))
        // Results delivered after this call returns are dropped
        observerLocal.element = null
    }
}
