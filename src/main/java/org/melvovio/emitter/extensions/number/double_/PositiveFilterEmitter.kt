/*
 * Forwards only the source's values above zero to the observer, through a per-value onResult
 * wrapper that stops reaching the observer once that value is done.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter

internal class PositiveFilterEmitter(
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
                // 0.5 is forwarded, while 0.0 and -1.0 are dropped; NaN fails the comparison and
                // is dropped too.
                value.takeIf { it > 0 }
                    ?.let(onResult)
            }

            // Later calls of onResult no longer reach the observer
            observerLocal = null
        }
    )
}
