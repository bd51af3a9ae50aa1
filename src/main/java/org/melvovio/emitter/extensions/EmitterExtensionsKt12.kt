/*
 * Lets action choose what the observer gets for each upstream value, from nothing to several
 * results, but callback calls made after action returns are ignored.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class EmitterExtensionsKt12<T>(
    private val wrapped: Emitter<T>,
    private val action: (T, (T) -> Unit) -> Unit,
) : Emitter<T> {
    override fun observe(observer: (T) -> Unit): () -> Unit =
        wrapped.observe(
            { value ->
                var _observer: ((T) -> Unit)? = observer
                // The callback looks up _observer when it runs, so only calls made during action
                // reach the observer.
                action(value) { result ->
                    _observer?.invoke(result)
                }
                // Detach the observer so that late callbacks are ignored
                _observer = null
            },
        )

}
