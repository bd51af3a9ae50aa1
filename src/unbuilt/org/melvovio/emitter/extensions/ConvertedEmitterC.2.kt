/*
 * Adapts an emitter of P into an emitter of C. Every upstream value goes through converter, and
 * the converted result reaches the observer during the same upstream call.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitterC<P, C>(
    private val emitter: Emitter<P>,
    private val converter: (P) -> C
) : Emitter<C> {

    override fun observe(observer: (C) -> Unit): () -> Unit =
        emitter.observe { value ->
            // Results arriving after this call returns are dropped
            var observerWrapped: ((C) -> Unit)? = observer
            val onResult = { result: C ->
                observerWrapped?.invoke(result)
                Unit
            }
            converter(value).let(onResult)
            observerWrapped = null
        }

}
