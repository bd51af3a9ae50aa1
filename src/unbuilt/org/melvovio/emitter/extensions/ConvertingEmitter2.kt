/*
 * Delivers converter(value) to the observer for every upstream value, passing upstream's () ->
 * Unit return value straight back to the caller.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class InlineConvertingEmitter2<EV>(
    private val emitter: Emitter<EV>,
    private val converter: (EV) -> EV
) : Emitter<EV> {

    override fun observe(observer: (EV) -> Unit): () -> Unit =
        emitter.observe {
            // for gc call ending observer lifetime
            var observerLocal: ((EV) -> Unit)? = observer

            (fun(result: EV) {
                observerLocal?.invoke(result)
            })
                .invoke(converter(it))

            // The wrapper is only ever called before this point, so clearing here changes no
            // delivery.
            observerLocal = null
        }
}
