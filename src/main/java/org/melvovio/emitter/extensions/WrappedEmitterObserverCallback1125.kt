/*
 * Forwards each result to observer while it is set; after it is nulled, results are dropped.
 */
package org.melvovio.emitter.extensions

internal class WrappedEmitterObserverCallback1125<T : Any?>(
    var observer: ((T) -> Unit)?,
) : (T) -> Unit {
    override fun invoke(result: T) {
        observer?.invoke(result)
    }
}
