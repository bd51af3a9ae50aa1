/*
 * Runs the action for each source value with a callback that reaches the observer, and passes back
 * the function that source.observe returns unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class InlineActionEmitter6<T, R>(
    private val source: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        return source.observe {
            var observerLocal: ((R) -> Unit)? = observer
            action(it) { result -> observerLocal?.invoke(result) }
            // Results reported after the action has returned are ignored
            observerLocal = null
        }
    }

}
