/*
 * Converts each emission of the wrapped emitter with converter and passes the result to
 * onEmission.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter592<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    /**
     * Conversion is lazy, happening only when the upstream emits.
     */
    override fun observe(onEmission: (value: R) -> Unit): Cancel =
        emitter.observe { value ->
            onEmission(converter(value))
        }
}
