/*
 * Acts as a raw-value observer: each call converts the value with the converter held by the given
 * emitter and passes the result to the wrapped observer.
 */
package org.melvovio.emitter.extensions

internal class ConvertedObserver1209<Raw, Converted>(
    private val observer: (Converted) -> Unit,
    private val emitter: ConvertedEmitter1209<Raw, Converted>,
) : (Raw) -> Unit {
    override fun invoke(rawValue: Raw) {
        var observerLocal: ((Converted) -> Unit)? = observer
        val onResult = object : (Converted) -> Unit {
            override fun invoke(value: Converted) {
                return observerLocal?.invoke(value) ?: Unit
            }
        }
        // The converter runs first, so if it throws, the observer is not called.
        onResult(emitter.converter(rawValue))
        // Cleared once the value has been handled
        observerLocal = null
    }
}
