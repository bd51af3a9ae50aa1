/*
 * Hands each wrapped value to the action, whose callback forwards any number of results to the
 * observer while the action is still running.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionWrappedEmitter1438(
    private val wrapped: Emitter<Any?>,
    private val action: (Any?, (Any?) -> Unit) -> Unit,
) : Emitter<Any?> {
    override fun observe(observer: (Any?) -> Unit) = wrapped.observe { value ->
        var observerLocal: ((Any?) -> Unit)? = observer
        // Results passed after action returns are dropped
        action(value) { observerLocal?.invoke(it) }
        observerLocal = null
    }
}
