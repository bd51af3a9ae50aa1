/*
 * Maps each upstream value through the converter and delivers exactly one converted value of the
 * same type per upstream value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertingEmitter<EV>(
    private val emitter: Emitter<EV>,
    private val converter: (EV) -> EV
) : Emitter<EV> {

    override fun observe(observer: (EV) -> Unit) =
        emitter.observe {
            // for gc call ending observer lifetime
            var observerLocal: ((EV) -> Unit)? = observer

            (fun(result: EV) {
                observerLocal?.invoke(result)
            })
                .invoke(converter(it))

            // Dropping the reference here means a lingering wrapper cannot forward anything once
            // delivery has finished.
            observerLocal = null
        }
}
