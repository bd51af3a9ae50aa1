/*
 * Maps an Emitter<T> to an Emitter<R>: each upstream value goes through converter and the result
 * goes straight to the observer, and observe returns whatever upstream's observe returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter1<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        emitter.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            converter(value)
                .let { observerLocal?.invoke(it) }
            // Results delivered after this call are ignored
            observerLocal = null
        }
}
