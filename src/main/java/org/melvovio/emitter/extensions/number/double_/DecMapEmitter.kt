/*
 * Passes each value from the source to the observer reduced by one, through a per-value onResult
 * wrapper whose observer reference is cleared once that value has been handled.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter

internal class DecMapEmitter(
    private val source: Emitter<Double>
) : Emitter<Double> {

    override fun observe(
        observer: (Double) -> Unit
    ) = source.observe(
        observer = { value ->
            var observerLocal: ((Double) -> Unit)? = observer
            val onResult: (Double) -> Unit =
                { result ->
                    observerLocal?.let {
                        it.invoke(result)
                    }
                }

            run {
                // Adding -1.0 turns 2.5 into 1.5; NaN stays NaN and an infinity stays the same
                // infinity.
                onResult(value + -1.0)
            }

            // Later calls of onResult no longer reach the observer
            observerLocal = null
        }
    )
}
