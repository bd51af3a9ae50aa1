/*
 * Relays every value from the wrapped emitter through converter, then on to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter594<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    /**
     * Converted values are not cached, so each observer's converter calls are independent.
     */
    override fun observe(onEmission: (value: R) -> Unit): Cancel =
        emitter.observe { value ->
            onEmission(converter(value))
        }
}
