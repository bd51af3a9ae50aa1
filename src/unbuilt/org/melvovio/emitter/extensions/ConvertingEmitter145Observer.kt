/*
 * Applies the outer emitter's converter to each source value, with the value as receiver, and
 * forwards the result once; a throwing converter forwards nothing.
 */
package org.melvovio.emitter.extensions

internal class ConvertingEmitter145Observer<S, T>(
    private val observer: (T) -> Unit,
    private val outer: ConvertingEmitter145<S, T>,
) : (S) -> Unit {

    override fun invoke(value: S) {
        var observerLocal: ((T) -> Unit)? = observer
        val onResult: (T) -> Unit = { result ->
            observerLocal?.invoke(result)
        }
        onResult(outer.converter(value))
        // Later calls of onResult no longer reach the observer
        observerLocal = null
    }

}
