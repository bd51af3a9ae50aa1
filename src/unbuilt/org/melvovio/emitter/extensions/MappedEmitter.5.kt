/*
 * Passes each source value through the converter before handing it to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal  class MappedEmitter<T, out R>(
    private val source: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    /**
     * Returns the source's own observe result.
     */
    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit =
        source.observe { value ->
            val preparedValue = converter(value)
            observer(preparedValue)
        }

}
