/*
 * Maps an Emitter<T> into an Emitter<R> by running the converter on every value the upstream
 * emits.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter1265<T : Any, R>(
    private val emitter: Emitter<T>,
    private val converter: (value: T) -> R
) : Emitter<R> {

    /**
     * Returns the upstream unsubscribe handle.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe(
        observer = org.melvovio.emitter.extensions.ConverterObserver1265(
            observer = observer,
            converter = converter
        )
    )

}
