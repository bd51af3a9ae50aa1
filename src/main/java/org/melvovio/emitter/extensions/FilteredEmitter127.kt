/*
 * Wraps an upstream emitter so that each of its values reaches the observer only when the
 * predicate returns true for it.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

@PublishedApi
internal class FilteredEmitter127<E>(
    private val emitter: Emitter<E>,
    private val predicate: (E) -> Boolean
) : Emitter<E> {

    override fun observe(observer: (E) -> Unit): () -> Unit =
        emitter.observe { value ->
            // Results delivered after this call returns are dropped
            var observerLocal: ((E) -> Unit)? = observer
            val onResult: (E) -> Unit = { result -> observerLocal?.invoke(result) }
            // takeIf returns null when the predicate fails, so let is skipped and nothing is
            // delivered for that value.
            value.takeIf(predicate)?.let(onResult)
            observerLocal = null
        }

}
