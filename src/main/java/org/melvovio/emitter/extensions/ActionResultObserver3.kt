/*
 * Forwards each result to observerLocal, and does nothing once it is null.
 */
package org.melvovio.emitter.extensions

internal class ActionResultObserver3(
     var observerLocal: ((Any?) -> Unit)?
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        observerLocal?.invoke(result)
    }
}
