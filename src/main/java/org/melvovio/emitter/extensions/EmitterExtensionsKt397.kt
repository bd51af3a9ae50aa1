/*
 * Filters a Unit source emitter, passing each emission to the observer only when predicate returns
 * true, and returns the source's unsubscribe function unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt397(
    private val source: Emitter<Unit>,
    private val predicate: (Unit) -> Boolean
) : Emitter<Unit> {

    override fun observe(
        observer: (Unit) -> Unit
    ): () -> Unit = source.observe {
        var observerLocal: ((Unit) -> Unit)? = observer
        val onResult = { it: Unit ->
            observerLocal?.invoke(it)
        }
        // takeIf gives null when predicate returns false, so let skips onResult and nothing is
        // delivered.
        it
            .takeIf(predicate)
            ?.let { onResult(Unit) }
        // Results delivered after this call has returned are dropped
        observerLocal = null
    }

}
