/*
 * Re-exposes a source emitter as an Emitter<R> by converting each value before the observer sees
 * it.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter448<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    /**
     * Each observe call wraps its own callback, so the converter runs once per observer per value.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
        emitter.observe { value -> observer(converter(value)) }
}
