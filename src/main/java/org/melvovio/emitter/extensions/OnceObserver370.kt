/*
 * Takes each raw value from a source emitter, runs the converter on it and hands the result to the
 * wrapped observer within the same call.
 */
package org.melvovio.emitter.extensions

internal class OnceObserver370<T : Any>(
    private val observer: Observer<T?>,
    private val converter: (Any?) -> T?,
) : Observer<Any?> {

    override fun invoke(value: Any?) {
        var observerLocal: Observer<T?>? = observer
        val onResult: OnResult<T?> = { result ->
            observerLocal?.invoke(result)
        }
        // The converter runs synchronously, so each incoming value yields one delivery, a null
        // result is passed on as null, and a thrown exception skips the observer.
        onResult(converter(value))
        // Results delivered after this call returns are ignored
        observerLocal = null
    }
}
