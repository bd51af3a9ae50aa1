/*
 * Maps each upstream value through the converter, run with the value as receiver, and gives the
 * one result to the observer at once.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class InlineConverterEmitter2<T, R>(
    private val emitter: Emitter<T>,
    private val converter: T.() -> R
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit
    ) = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        val onResult: (R) -> Unit = { result ->
            observerLocal?.invoke(result)
        }
        // The converter runs first, so if it throws, the observer gets nothing for that value.
        onResult(converter(value))
        observerLocal = null
    }
}
