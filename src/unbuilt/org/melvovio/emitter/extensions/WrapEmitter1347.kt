/*
 * Private, file-local wrap that feeds each source value into action and relays its callback
 * results to the downstream observer.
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
                // Any onResult call made once action has returned finds null here and is
                // discarded.
                observerLocal = null
            }
        }
}
