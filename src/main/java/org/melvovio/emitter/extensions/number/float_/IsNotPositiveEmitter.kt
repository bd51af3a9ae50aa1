/*
 * Turns each Float from the source into a Boolean telling whether it is zero or below, and
 * forwards that to the observer.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter

internal class IsNotPositiveEmitter(
    private val source: Emitter<Float>,
) : Emitter<Boolean> {

    private class ObserverImpl(
        private val observer: (Boolean) -> Unit,
    ) : (Float) -> Unit {

        override fun invoke(value: Float) {
            var observerLocal: ((Boolean) -> Unit)? = observer
            // -0f counts as zero and gives true; NaN gives false.
            value
                .let { it <= 0f }
                .let { result ->
                    observerLocal?.invoke(result)
                }
                .also { observerLocal = null }
        }
    }


    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe(
            observer = ObserverImpl(observer = observer)
        )
}
