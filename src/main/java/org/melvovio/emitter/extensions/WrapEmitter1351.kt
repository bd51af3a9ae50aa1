/*
 * Maps every source value through converter and hands the result straight to the observer; the
 * returned function is the source's own unsubscribe.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * R has no Any bound, so a null from converter is passed on to the observer unchanged.
 */
fun <O : Any, R> Emitter<O>.wrap(
    converter: (O) -> R,
): Emitter<R> = object : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit = this@wrap
        .observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            converter(value)
                .let { result ->
                    observerLocal?.invoke(result)
                }
                .also {
                    observerLocal = null
                }
        }
}
