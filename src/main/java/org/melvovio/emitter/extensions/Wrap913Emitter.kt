/*
 * Runs action on each value from the wrapped emitter and relays any result action passes to the
 * callback on to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class Wrap913Emitter(
    private val emitter: Emitter<Any?>,
    private val action: (Any?, (Any?) -> Unit) -> Unit
) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit): () -> Unit {
        return emitter.observe { value ->
            var observerLocal: ((Any?) -> Unit)? = observer
            // Each value gets a fresh holder, so later values still reach the observer.
            action(value) { result ->
                observerLocal?.invoke(result)
            }
            // Results passed to the callback after action returns are dropped
            observerLocal = null
        } }

}
