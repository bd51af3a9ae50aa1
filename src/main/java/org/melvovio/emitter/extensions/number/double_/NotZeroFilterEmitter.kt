/*
 * Forwards every source value except zero to the observer, through a per-value onResult wrapper
 * that stops reaching the observer once that value is done.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter

internal class NotZeroFilterEmitter(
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
                // 3.0 and -3.0 pass; -0.0 compares equal to 0.0 and is dropped, while NaN is never
                // equal and passes.
                value.takeIf { it != 0.0 }
                    ?.let(onResult)
            }

            // Later calls of onResult no longer reach the observer
            observerLocal = null
        }
    )
}
