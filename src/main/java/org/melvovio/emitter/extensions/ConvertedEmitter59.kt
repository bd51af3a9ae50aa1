/*
 * Maps every value from the wrapped emitter through converter before it reaches the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter59<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    /**
     * Each observe call subscribes to the upstream separately, so converter runs once per value
     * per observer.
     */
    override fun observe(onEmission: (value: R) -> Unit): Cancel =
        emitter.observe { value ->
            onEmission(converter(value))
        }
}
