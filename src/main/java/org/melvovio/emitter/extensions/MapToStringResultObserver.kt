/*
 * Forwards each string result to observerLocal, and ignores results once it is cleared to null.
 */
package org.melvovio.emitter.extensions

internal class MapToStringResultObserver(
     var observerLocal: ((String) -> Unit)?
) : (String) -> Unit {
    override fun invoke(result: String) {
        observerLocal?.invoke(result)
    }
}
