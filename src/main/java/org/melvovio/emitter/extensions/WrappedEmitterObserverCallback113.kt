/*
 * Forwards each nullable result to observer while it is set; after it is nulled, results are
 * dropped.
 */
package org.melvovio.emitter.extensions

internal class WrappedEmitterObserverCallback113<T : Any, R : Any>(
    var observer: ((R?) -> Unit)?,
) : (R?) -> Unit {
    override fun invoke(result: R?) {
        observer?.invoke(result)
    }
}
