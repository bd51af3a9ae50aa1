/*
 * Exposes an Emitter of R built by converting each value from an Emitter of T.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter590<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    /**
     * A converter exception is thrown inside the upstream callback, not caught here.
     */
    override fun observe(onEmission: (value: R) -> Unit): Cancel =
        emitter.observe { value ->
            onEmission(converter(value))
        }
}
