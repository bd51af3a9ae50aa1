/*
 * Forwards only the source's values at or below zero to the observer, through a per-value onResult
 * wrapper that stops reaching the observer once that value is done.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter

internal class NotPositiveFilterEmitter(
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
                // 0.0 and -2.0 are forwarded, while 1.5 is dropped; NaN is dropped because every
                // comparison with it is false.
                value.takeIf { it <= 0 }
                    ?.let(onResult)
            }

            // Later calls of onResult no longer reach the observer
            observerLocal = null
        }
    )
}
