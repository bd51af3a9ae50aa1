/*
 * Turns Boolean source emissions into Unit emissions, forwarding only those for which the
 * predicate holds.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

internal class UnitWhenEmitter(
    private val source: Emitter<Boolean>,
    private val predicate: Boolean.() -> Boolean
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit) = source.observe(object : ((Boolean) -> Unit) {

        override fun invoke(x: Boolean) {
            val observerLocal = Ref.ObjectRef<((Unit) -> Unit)?>()
            observerLocal.element = observer
            val onResult = ObserverForwarder(observerLocal)
            // With predicate { this }, a true emission sends Unit to the observer and a false one
            // sends nothing.
            if (predicate(x)) {
                onResult(Unit)
            }
            observerLocal.element = null
        }
    })
}
