/*
 * Wraps a source emitter so that observers receive each source value after it has been run through
 * the converter function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter3<T>(
    private val source: Emitter<T>,
    private val converter: (T) -> T,
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit {
        // The function the source returns is handed straight back to the caller.
        return source.observe { value ->
            var onResult: ((T) -> Unit)? = observer
            onResult?.invoke(converter(value))
            onResult = null
        }
    }


}
