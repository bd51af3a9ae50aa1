/*
 * Subscribes the given observer to the Unit source through a FilteredUnitObserver built with this
 * predicate, returning the source's unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class Emitter109(
    internal val source: Emitter<Unit>,
    internal val predicate: (Unit) -> Boolean
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit): () -> Unit =
        source.observe(observer = FilteredUnitObserver(observer = observer, predicate = predicate))

}
