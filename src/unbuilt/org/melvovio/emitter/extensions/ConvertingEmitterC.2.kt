/*
 * Passes each value from the wrapped emitter through converter, with the same type in and out, and
 * hands the result to the observer inside the same upstream callback.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitterC<P>(
    private val emitter: Emitter<P>,
    private val converter: (P) -> P
) : Emitter<P> {

    override fun observe(observer: (P) -> Unit): () -> Unit {

        // The function returned to the caller is whatever the wrapped emitter's observe returns.
        return emitter.observe { value ->
            var observerWrapped: ((P) -> Unit)? = observer
            val onResult = { result: P ->
                observerWrapped?.invoke(result)
                Unit
            }
            converter(value).let(onResult)
            observerWrapped = null
        }
    }

}
