/*
 * Passes each Unit emission straight to the observer when the predicate accepts it, with no
 * forwarder or reference to clear.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class UnitPredicateEmitter(
    private val source: Emitter<Unit>,
    private val predicate: (Unit) -> Boolean
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit) = source.observe(object : ((Unit) -> Unit) {

        override fun invoke(x: Unit) {
            if (predicate(x)) {
                observer(x)
            }
        }
    })
}
