/*
 * Wraps an emitter so observers receive converted values instead of originals.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter173<A, B>(
    private val wrapped: Emitter<A>,
    private val converter: (A) -> B
) : Emitter<B> {

    /**
     * Each observe call subscribes separately to wrapped, giving one converter call per value
     * each.
     */
    override fun observe(observer: (B) -> Unit): (() -> Unit) = wrapped.observe { value -> observer(converter(value)) }
}
