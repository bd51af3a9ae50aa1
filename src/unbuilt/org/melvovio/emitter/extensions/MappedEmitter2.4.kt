/*
 * Maps every value from the wrapped emitter with converter and delivers it to the observer;
 * unsubscribing uses the function wrapped.observe returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class InlineMappedEmitter2<I, O>(
    private val wrapped: Emitter<I>,
    private val converter: (I) -> O,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit = wrapped.observe { value ->
        var observerLocal: ((O) -> Unit)? = observer
        val onResult: (O) -> Unit = { result ->
            observerLocal?.invoke(result)
        }
        onResult(converter(value))
        // onResult reads observerLocal at call time, so nulling it silences this relay.
        observerLocal = null
    }

}
