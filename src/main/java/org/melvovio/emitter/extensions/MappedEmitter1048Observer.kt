/*
 * Converts each upstream value with the owner's converter, then hands the result to the downstream
 * observer through a reference that is cleared afterwards.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class MappedEmitter1048Observer<A, V>(
    private val observer: (V) -> Unit,
    private val owner: MappedEmitter1048<A, V>,
) : (A) -> Unit {

    override fun invoke(value: A) {
        val observerLocal = Ref.ObjectRef<((V) -> Unit)?>()
        observerLocal.element = observer
        MappedEmitter1048LocalObserver(observerLocal).invoke(owner.converter(value))
        observerLocal.element = null
    }
}
