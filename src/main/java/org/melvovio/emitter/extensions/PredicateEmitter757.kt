/*
 * Forwards each Unit signal from wrap to the observer only when predicate returns true for it; a
 * false result drops the signal.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class PredicateEmitter757(
    private val wrap: Emitter<Unit>,
    private val predicate: (Unit) -> Boolean,
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit): () -> Unit = wrap.observe { value ->
        var observerLocal: ((Unit) -> Unit)? = observer
        // takeIf yields null on false, so apply is skipped.
        predicate(value).takeIf { it }?.apply {
            observerLocal?.invoke(Unit)
        }
        observerLocal = null
    }
}
