/*
 * Private wrap: each source emission runs action, and its onResult callback forwards results to
 * the observer only during that call.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private fun <O : Any, R : Any> Emitter<O>.wrap(
    action: (o: O, onResult: (R) -> Unit) -> Unit,
): Emitter<R> = object : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit = this@wrap
        .observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            action(value) { result ->
                observerLocal?.invoke(result)
            }.also {
                // Once action returns, the callback's captured observer is cleared, so any later
                // result is dropped.
                observerLocal = null
            }
        }
}
