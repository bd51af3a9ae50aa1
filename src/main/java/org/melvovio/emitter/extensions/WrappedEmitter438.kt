/*
 * Runs action on each source value and passes on to observer only the results action reports
 * before it returns; observe returns what source.observe returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class WrappedEmitter438<T, R>(
    private val source: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        return source.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            // Each value gets its own local, so clearing it stops only this value's callback.
            action(value) { observerLocal?.invoke(it) }
            // Results handed over after action returns are dropped
            observerLocal = null
        }
    }

}
