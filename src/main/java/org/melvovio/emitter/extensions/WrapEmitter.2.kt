/*
 * Lets a callback-style action turn each source value into any number of results (zero, one or
 * several), all delivered to the observer while the action is still running.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class WrapEmitter<I, O>(
    private val source: Emitter<I>,
    private val action: (
        value: I,
        onResult: (O) -> Unit,
    ) -> Unit,
) : Emitter<O> {

    override fun observe(
        observer: (O) -> Unit,
    ) = source.observe { sourceValue ->
        // Results delivered after the action has returned are dropped
        var observerLocal: ((O) -> Unit)? = observer
        fun onResult(result: O) {
            observerLocal?.invoke(result)
        }
        // A new ::onResult is made for each source value and is bound to that value's
        // observerLocal, so it falls silent once the next line clears it.
        action(sourceValue, ::onResult)
        observerLocal = null
    }

}
