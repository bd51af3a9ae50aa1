/*
 * Runs the action for each source value and forwards the results it reports while running,
 * returning whatever function source.observe gives back.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter4<T, R>(
    private val source: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        source.observe {
            var observerLocal: ((R) -> Unit)? = observer
            action(it) { result -> observerLocal?.invoke(result) }
            // Results reported after the action has returned are ignored
            observerLocal = null
        }

}
