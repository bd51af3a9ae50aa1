/*
 * Exposes a wrapped Emitter<T> as an Emitter<R>, mapping each delivered value through converter
 * before passing it to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter1113<T, R>(
    private val emitter: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    /**
     * The source's unsubscribe function is returned unchanged, so cancelling detaches directly
     * from the source.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit = let { _ ->
        return@let this@ConvertedEmitter1113.emitter.observe {
            var observerLocal: ((R) -> Unit)? = observer
            val onResult: (R) -> Unit = { observerLocal?.invoke(it) }
            onResult(
                this@ConvertedEmitter1113.converter(
                    it
                )
            )
            // Release the observer reference once the converted value is delivered
            observerLocal = null
        }
    }
}
