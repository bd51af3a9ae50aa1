/*
 * Passes each source value to action, whose callback forwards results to the observer;
 * unsubscribing goes through the source.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class InlineActionEmitterC<E : Any>(
    private val source: Emitter<E>,
    private val action: (E, (E) -> Unit) -> Unit
) : Emitter<E> {


    override fun observe(observer: (E) -> Unit): () -> Unit
            = source.observe { value ->
        var observerLocal: ((E) -> Unit)? = observer
        // Zero callback calls emit nothing for this value; several calls made during action emit
        // several values.
        action(value) { result ->
            observerLocal?.invoke(result)
        }
        // Results delivered after the source callback has returned are dropped
        observerLocal = null
    }


}
