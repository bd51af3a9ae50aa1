/*
 * Wraps a source emitter and delivers converter(value) in place of each raw value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter450<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    /**
     * No result is cached, so the converter is applied again on every emission.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
        emitter.observe { value -> observer(converter(value)) }
}
