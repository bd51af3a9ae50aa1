/*
 * Feeds each source value through converter and hands the result to the observer, returning the
 * source's own unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertedEmitterB<E : Any>(
    private val source: Emitter<E>,
    private val converter: (E) -> E
) : Emitter<E> {


    override fun observe(observer: (E) -> Unit): () -> Unit
            = source.observe { value ->
        var observerLocal: ((E) -> Unit)? = observer
        val onResult = { result: E ->
            observerLocal?.invoke(result)
        }
        // The conversion runs synchronously, so each result reaches the observer before the
        // reference is cleared.
        onResult.invoke(converter.invoke(value))
        // Results delivered after the source callback has returned are dropped
        observerLocal = null
    }


}
