/*
 * Derives an Emitter of R by observing source through a MapObserverTwo built from observer and
 * converter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class MapEmitterTwo<T : Any, R : Any>(
    private val source: Emitter<T>,
    val converter: T.() -> R,
) : Emitter<R> {

    /**
     * Returns the source's handle unchanged, and each call wraps a new observer.
     */
    override fun observe(
        observer: (R) -> (Unit),
    ): () -> (Unit) =
        source.observe(
            MapObserverTwo(
                observer = observer,
                f = converter,
            )
        )

}
