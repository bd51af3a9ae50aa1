/*
 * Maps an Emitter<T> into an Emitter<R> by applying the converter to each upstream value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter1264<T : Any, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    /**
     * Returns the upstream unsubscribe handle.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe(
        observer = org.melvovio.emitter.extensions.ConverterObserver1264(
            observer = observer,
            converter = converter
        )
    )

}
