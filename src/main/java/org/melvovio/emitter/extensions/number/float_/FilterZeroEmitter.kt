/*
 * Forwards only zero values from a Float source emitter and drops the rest; observe returns what
 * the source's observe returns.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter

internal class FilterZeroEmitter(
    private val source: Emitter<Float>,
) : Emitter<Float> {

    private class ObserverImpl(
        private val observer: (Float) -> Unit,
    ) : (Float) -> Unit {

        override fun invoke(value: Float) {
            // Float comparison follows IEEE rules here, so -0f also passes and is forwarded as
            // -0f, while NaN is dropped.
            var observerLocal: ((Float) -> Unit)? = observer
            // Only zero values are passed on
            value
                .takeIf { it == 0f }
                ?.let { result ->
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
