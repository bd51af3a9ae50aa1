/*
 * Passes each value from the source emitter through the converter and hands the result to the
 * observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class MappedEmitter1<F, T>(
    private val emitter: Emitter<F>,
    private val converter: (F) -> T
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit
    ): () -> Unit = emitter.observe { value ->
        var observerLocal: ((T) -> Unit)? = observer
        // The converter runs once per source value, and if it throws, the observer receives
        // nothing for that value.
        observerLocal?.invoke(converter(value))
        // Results delivered after the source callback returns are dropped
        observerLocal = null
    }

}
