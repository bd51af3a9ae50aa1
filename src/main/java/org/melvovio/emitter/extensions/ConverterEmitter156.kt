/*
 * Emits converter's output for each value the source emits.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConverterEmitter156<T1, T2>(
    private val source: Emitter<T1>,
    private val converter: (T1) -> T2,
) : Emitter<T2> {

    override fun observe(
        observer: (T2) -> Unit,
    ): () -> Unit {
        return source.observe { value ->
            var observerLocal: ((T2) -> Unit)? = observer
            val onResult: (T2) -> Unit = { result -> observerLocal?.invoke(result) }
            // The forward happens synchronously inside this source callback, before observerLocal
            // is nulled, so converter results are never ignored.
            converter(value).let(onResult)
            // results reported after the conversion has returned are ignored
            observerLocal = null
        }
    }

}
