/*
 * Forwards each Unit emission from the source only when the predicate returns true, through a
 * forwarder set up for each emission.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref
import org.melvovio.emitter.Emitter

internal class UnitGuardEmitter(
    private val source: Emitter<Unit>,
    private val predicate: Unit.() -> Boolean
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit) = source.observe(object : ((Unit) -> Unit) {

        override fun invoke(value: Unit) {
            val observerLocal = Ref.ObjectRef<((Unit) -> Unit)?>()
            observerLocal.element = observer
            val onResult = ObserverForwarder(observerLocal)
            if (predicate(value)) {
                onResult(Unit)
            }
            // After this the forwarder drops calls, so it only delivers during this invocation.
            observerLocal.element = null
        }
    })
}
