/*
 * Passes each value, converted by the owning emitter's converter, on to observer.
 */
package org.melvovio.emitter.extensions

class MapObserverThree<T : Any, R : Any>(
    private val observer: (R) -> (Unit)?,
    private val outer: MapEmitterThree<T, R>,
) : (T) -> (Unit) {

    override fun invoke(
        value: T,
    ) {
        // If observer is null, the safe call skips the argument, so converter never runs.
        observer
            ?.invoke(
                value
                    .let(outer.converter)
            )
    }

}
