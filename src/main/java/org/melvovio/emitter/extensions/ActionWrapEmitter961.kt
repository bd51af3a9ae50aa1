/*
 * Feeds each wrapped value to action, and forwards every result action gives its callback to the
 * observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionWrapEmitter961(
    private val wrapped: Emitter<Any?>,
    private val action: (Any?, (Any?) -> Unit) -> Unit
) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit): () -> Unit =
        wrapped.observe { value ->
            var observerLocal: ((Any?) -> Unit)? = observer
            // Because observerLocal is made per value, clearing it drops only late results for
            // this value.
            action(value) { result ->
                observerLocal?.invoke(result)
            }
            // Results delivered after the action returns are dropped
            observerLocal = null
        }
}
