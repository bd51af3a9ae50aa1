/*
 * Maps each Float from the source emitter to whether it is above zero and sends that Boolean to
 * the observer.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter

internal class IsPositiveEmitter(
    private val source: Emitter<Float>,
) : Emitter<Boolean> {

    private class ObserverImpl(
        private val observer: (Boolean) -> Unit,
    ) : (Float) -> Unit {

        override fun invoke(value: Float) {
            // Assigned anew on each call, so nulling it afterwards clears only this call's copy;
            // every later value still reaches observer.
            var observerLocal: ((Boolean) -> Unit)? = observer
            value
                .let { it > 0f }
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
