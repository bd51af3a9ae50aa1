/*
 * Each upstream value goes to the action, whose callback forwards any number of results to the
 * observer while the action runs.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionWrapper541(
    private val emitter: Emitter<Any?>,
    private val action: (Any?, (Any?) -> Unit) -> Unit,
) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit): () -> Unit {
        // Returns the upstream unsubscribe function unchanged.
        return emitter.observe { value ->
            // Results delivered after the action returns are dropped
            var observerLocal: ((Any?) -> Unit)? = observer
            action(value) { result -> observerLocal?.invoke(result) }
            observerLocal = null
        }
    }
}
