/*
 * Each value the wrapped emitter sends goes through converter, and the observer gets the output
 * once per value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MappedEmitter6<I, O>(
    private val wrapped: Emitter<I>,
    private val converter: (I) -> O,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit = wrapped.observe { value ->
        var observerLocal: ((O) -> Unit)? = observer
        val onResult: (O) -> Unit = { result ->
            observerLocal?.invoke(result)
        }
        // converter and the observer run within the same wrapped emission, so results arrive in
        // emission order.
        onResult(converter(value))
        observerLocal = null
    }

}
