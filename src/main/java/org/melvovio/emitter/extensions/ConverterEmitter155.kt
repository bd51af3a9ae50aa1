/*
 * Transforms each value from a source emitter with converter and emits the outcome to observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConverterEmitter155<T1, T2>(
    private val source: Emitter<T1>,
    private val converter: (T1) -> T2,
) : Emitter<T2> {

    override fun observe(
        observer: (T2) -> Unit,
    ): () -> Unit {
        return source.observe { value ->
            var observerLocal: ((T2) -> Unit)? = observer
            val onResult: (T2) -> Unit = { result -> observerLocal?.invoke(result) }
            // let hands the converted value to onResult, matching a direct call; since this
            // happens before the clearing, nothing is dropped.
            converter(value).let(onResult)
            // results reported after the conversion has returned are ignored
            observerLocal = null
        }
    }

}
