/*
 * For each A, converts it with outer.converter and sends the B through a Wrap1177Result tied to a
 * new observer slot, which is cleared afterward.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class Wrap1177Observer<A, B>(
    private val observer: (B) -> Unit,
    private val outer: Wrap1177Emitter<A, B>
)  : (A) -> Unit {
    override fun invoke(p1: A) {
        val observerLocal = Ref.ObjectRef<((B) -> Unit)?>()
        observerLocal.element = observer
        val onResult = Wrap1177Result(observerLocal)
        // The conversion finishes before onResult runs, so if converter throws, nothing is
        // delivered.
        onResult(outer.converter(p1))
        observerLocal.element = null
    }
}
