/*
 * Maps each value from the wrapped emitter through the converter before the observer sees it;
 * unsubscribing uses the wrapped emitter's handle.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConverterEmitter<V, R>(
    private val wrapped: Emitter<V>,
    private val converter: (V) -> R
) : Emitter<R> {
    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit =
        wrapped.observe { value ->
            observer(converter(value))
        }
}
