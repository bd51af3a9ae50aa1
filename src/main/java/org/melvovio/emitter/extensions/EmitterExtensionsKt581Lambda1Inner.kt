/*
 * A one-argument function that forwards its argument to the observer held in a shared mutable
 * reference cell.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class EmitterExtensionsKt581Lambda1Inner(private val observerLocal: Ref.ObjectRef<((Any?) -> Unit)?>) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * When the cell holds null, no observer is called and Unit is returned.
     */
    override fun invoke(result: Any?): Unit = observerLocal.element?.invoke(result) ?: Unit
}
