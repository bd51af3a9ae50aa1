/*
 * Adapts an emitter's values through converter, delivering only the converted result to observers.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter591<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    /**
     * The returned Cancel comes straight from the upstream subscription.
     */
    override fun observe(onEmission: (value: R) -> Unit): Cancel =
        emitter.observe { value ->
            onEmission(converter(value))
        }
}
