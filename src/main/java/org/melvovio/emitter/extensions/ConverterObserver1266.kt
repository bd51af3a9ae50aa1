/*
 * Converts each incoming value and delivers the result to the observer synchronously, once per
 * value.
 */
package org.melvovio.emitter.extensions

class ConverterObserver1266<T : Any, R>(
    private val observer: (R) -> Unit,
    private val converter: (value: T) -> R
) : (T) -> Unit {

    override fun invoke(value: T) {
        var observerLocal: ((R) -> Unit)? = observer
        val onResult: (R) -> Unit = { result ->
            observerLocal?.invoke(result)
        }
        // A converter that throws propagates its exception before the observer runs.
        onResult(converter(value))
        // Results delivered after this call are ignored
        observerLocal = null
    }
}
