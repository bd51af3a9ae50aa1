/*
 * Wraps a source emitter as an emitter of converted values, so observers see converter(value) in
 * place of each raw value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter1<T>(
    private val source: Emitter<T>,
    private val converter: (T) -> T,
) : Emitter<T> {

    /**
     * Returns the source's observe result unchanged, so nothing here adds to it.
     */
    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit = source.observe { value ->

        var onResult: ((T) -> Unit)? = observer

        // Conversion happens once per delivered value, at delivery time.
        onResult?.invoke(converter(value))

        onResult = null
    }

}
