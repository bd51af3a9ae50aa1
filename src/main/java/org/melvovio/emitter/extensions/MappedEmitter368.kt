/*
 * Exposes the source emitter as an emitter of converted values by wrapping each new subscriber in
 * a OnceObserver368 that carries the converter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MappedEmitter368<T : Any>(
    private val source: Emitter<*>,
    private val converter: (Any?) -> T,
) : Emitter<T?> {
    override fun observe(
        observer: Observer<T?>,
    ): Undo {
        val onceObserver = OnceObserver368(
            observer = observer,
            converter = converter,
        )
        // No state is kept here, so the Undo handed back is the source's own handle for this
        // wrapped subscription.
        return source.observe(onceObserver)
    }
}
