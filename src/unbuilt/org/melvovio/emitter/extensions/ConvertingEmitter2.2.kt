/*
 * Maps each value a source emitter sends through a converter before passing it on to the
 * subscribed observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter2<T>(
    private val source: Emitter<T>,
    private val converter: (T) -> T,
) : Emitter<T> {

    /**
     * Each observe call subscribes to the source once, wrapping the observer in a converting
     * callback.
     */
    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit = source.observe { value ->

        var result: ((T) -> Unit)? = observer

        result?.invoke(converter(value))

        result = null
    }

}
