/*
 * Forwards results to a reassignable observer; setting it to null drops later results.
 */
package org.melvovio.emitter.extensions

internal class ResultObserver227<R>(
    var observer: ((R) -> Unit)?
) : (R) -> Unit {
    override fun invoke(result: R) {
        observer?.invoke(result)
    }
}
