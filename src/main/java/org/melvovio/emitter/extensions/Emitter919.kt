/*
 * Maps each wrapped value through converter and forwards the result to observer, returning the
 * wrapped emitter's Dispose handle.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class Emitter919<in T, out R>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(observer: Observer<R>): Dispose =
        wrapped.observe { value ->
            var observerLocal: Observer<R>? = observer
            val onResult: Observer<R> = { result ->
                observerLocal?.invoke(result)
            }
            // If converter throws, the reference is never cleared and nothing is delivered.
            onResult(converter(value))
            observerLocal = null
        }

}
