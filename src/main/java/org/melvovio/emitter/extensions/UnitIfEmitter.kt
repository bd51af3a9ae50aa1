/*
 * Gates Unit emissions from the source on the predicate, delivering through a forwarder made for
 * each emission.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

internal class UnitIfEmitter(
    private val source: Emitter<Unit>,
    private val predicate: Unit.() -> Boolean
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit) = source.observe(object : ((Unit) -> Unit) {

        override fun invoke(x: Unit) {
            val observerLocal = Ref.ObjectRef<((Unit) -> Unit)?>()
            observerLocal.element = observer
            val onResult = ObserverForwarder(observerLocal)
            // The receiver is always Unit, so the result can depend only on state the predicate
            // captures.
            if (predicate(x)) {
                onResult(Unit)
            }
            observerLocal.element = null
        }
    })
}
