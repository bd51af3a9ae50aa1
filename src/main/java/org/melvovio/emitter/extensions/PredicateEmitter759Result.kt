/*
 * Filters values from wrap, passing each one unchanged to the observer only when predicate accepts
 * it.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class PredicateEmitter759<out T : Any>(
    private val wrap: Emitter<T>,
    private val predicate: (T) -> Boolean
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit = wrap.observe { value ->
        var observerLocal: ((T) -> Unit)? = observer
        predicate(value)
            .takeIf { it }
            ?.apply { observerLocal?.invoke(value) }
        observerLocal = null
    }
}
