/*
 * Gates Unit signals from wrap with predicate, so the observer is invoked once per signal that
 * passes and never for rejected ones.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class PredicateEmitter758(
    private val wrap: Emitter<Unit>,
    private val predicate: (Unit) -> Boolean,
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit): () -> Unit = wrap.observe { value ->
        var observerLocal: ((Unit) -> Unit)? = observer
        predicate(value).takeIf { it }?.apply {
            observerLocal?.invoke(Unit)
        }
        observerLocal = null
    }
}
