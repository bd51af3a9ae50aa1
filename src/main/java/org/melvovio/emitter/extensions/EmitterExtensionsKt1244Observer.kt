/*
 * For each upstream value, which may be null, calls outer's converter and hands the result to the
 * observer. The result goes through a fresh reference that EmitterExtensionsKt1244Result reads.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class EmitterExtensionsKt1244Observer(
    private val observer: Function1<Any, Unit>,
    private val outer: EmitterExtensionsKt1244
) : Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        val observerLocal = Ref.ObjectRef<Any?>()
        observerLocal.element = observer
        val onResult: Function1<Any?, Unit> = EmitterExtensionsKt1244Result(observerLocal)
        // The converter runs synchronously, so delivery finishes before the reference is cleared
        // below.
        onResult.invoke(outer.converter(value))
        // Detach the observer so results delivered after this call are dropped
        observerLocal.element = null
    }
}
