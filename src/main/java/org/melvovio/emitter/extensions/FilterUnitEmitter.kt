/*
 * Forwards Unit signals from the source only when the predicate, called with Unit, returns true.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilterUnitEmitter(
    private val source: Emitter<Unit>,
    private val predicate: (Unit) -> Boolean
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit) = source.observe { value ->
        if (predicate(value)) {
            observer(Unit)
        }
    }

}
