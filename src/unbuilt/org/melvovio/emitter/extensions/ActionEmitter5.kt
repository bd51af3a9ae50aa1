/*
 * Calls action with each source value and a callback that forwards to the observer, so each source
 * value may give rise to several delivered values or none at all.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class InlineActionEmitter5<T : Any?>(
    private val source: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit,
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit {
        // The returned stop function is the source's own.
        return source
            .observe { initialValue: T ->
                // Results delivered after the action has returned are dropped
                var outerObserverLocal: ((T) -> Unit)? = observer
                val outerObserverSafe: (T) -> Unit = { value ->
                    outerObserverLocal?.invoke(value)
                }
                action(initialValue, outerObserverSafe)
                outerObserverLocal = null
            }
    }
}
