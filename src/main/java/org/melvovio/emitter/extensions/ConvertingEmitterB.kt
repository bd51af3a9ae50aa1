/*
 * Re-emits each value from the source Emitter of T1 to the observer as T2, applying converter
 * synchronously, and observe returns the source's own () -> Unit.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitterB<T1, T2>(
    private val emitter: Emitter<T1>,
    private val converter: (T1) -> T2
) : Emitter<T2> {

    override fun observe(observer: (T2) -> Unit): () -> Unit =
        emitter.observe { value: T1 ->
            var observerLocal: ((T2) -> Unit)? = observer
            val onResult: (T2) -> Unit = { result: T2 ->
                observerLocal?.invoke(result)
            }
            // If converter throws, observer is not called for that value.
            onResult(converter(value))
            observerLocal = null
        }
}
