/*
 * Runs the converter on each source value and delivers its output exactly once through a callback
 * guarded by the holder, which is cleared afterward.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrapConverter64Observer<A : Any, B : Any?>(
    private val observer: (B?) -> Unit,
    private val owner: WrapConverter64<A, B>
) : (A) -> Unit {

    override fun invoke(value: A) {
        val observerLocal: Ref.ObjectRef<((B?) -> Unit)?> =
            Ref.ObjectRef()
        observerLocal.element = observer
        val onResult: (B?) -> Unit = WrapConverter64Result(observerLocal = observerLocal)
        // If the converter throws, nothing is delivered for this value.
        val value1: B? = owner.converter(value)
        onResult(value1)
        observerLocal.element = null
    }
}
