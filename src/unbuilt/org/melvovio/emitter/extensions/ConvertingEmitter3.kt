/*
 * Converts each upstream value with the converter and hands the result to the observer, one
 * delivery per value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class InlineConvertingEmitter3<EV>(
    private val emitter: Emitter<EV>,
    private val converter: (EV) -> EV
) : Emitter<EV> {

    override fun observe(observer: (EV) -> Unit) =
        emitter.observe { value ->
            // for gc call ending observer lifetime
            var observerLocal: ((EV) -> Unit)? = observer

            (fun(result: EV) {
                observerLocal?.invoke(result)
            }).invoke(converter(value))

            // Clearing after the single delivery keeps no path from the wrapper to the observer.
            observerLocal = null
        }
}
