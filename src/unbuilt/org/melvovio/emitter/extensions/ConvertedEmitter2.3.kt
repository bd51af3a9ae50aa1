/*
 * Delivers converted values, with the converter running once per value per subscription, so two
 * observers mean two conversions.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter2<T, R>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        wrapped.observe { t -> observer(converter(t)) }
}
