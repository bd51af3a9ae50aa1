/*
 * Adds one to each value of a Float source emitter before handing it to the observer; observe
 * returns what the source's observe returns.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter

internal class IncEmitter(
    private val source: Emitter<Float>,
) : Emitter<Float> {

    private class ObserverImpl(
        private val observer: (Float) -> Unit,
    ) : (Float) -> Unit {

        override fun invoke(value: Float) {
            var observerLocal: ((Float) -> Unit)? = observer
            // Float precision limits this: 1e8f + 1f is still 1e8f, and NaN or infinities pass
            // through unchanged.
            value
                .let { it + 1f }
                .let { result ->
                    observerLocal?.invoke(result)
                }
                .also { observerLocal = null }
        }
    }


    override fun observe(observer: (Float) -> Unit): () -> Unit =
        source.observe(
            observer = ObserverImpl(observer = observer)
        )
}
