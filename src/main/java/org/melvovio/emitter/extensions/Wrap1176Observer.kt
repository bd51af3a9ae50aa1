/*
 * For each A, converts it and delivers the B through a lambda that captures a nullable local
 * observer.
 */
package org.melvovio.emitter.extensions

internal class Wrap1176Observer<A, B>(
    private val observer: (B) -> Unit,
    private val outer: Wrap1176Emitter<A, B>
)  : (A) -> Unit {
    override fun invoke(p1: A) {
        var observerLocal: ((B) -> Unit)? = observer
        // The lambda reads observerLocal when it is called, so it delivers only while the local is
        // still set.
        val onResult = { result: B ->
            observerLocal?.invoke(result)
        }
        onResult(outer.converter(p1))
        observerLocal = null
    }
}
