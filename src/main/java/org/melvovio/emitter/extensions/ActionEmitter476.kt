/*
 * Maps each upstream value through a callback-style action, forwarding to the observer any results
 * the action reports before returning.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter476<T, C>(
    private val emitter: Emitter<T>,
    private val action: (T, (C) -> Unit) -> Unit,
) : Emitter<C> {

    override fun observe(
        observer: (C) -> Unit,
    ) = emitter.observe { value ->
        // Results passed after the action has returned are dropped
        var observerLocal: ((C) -> Unit)? = observer
        action(value) { result -> observerLocal?.invoke(result) }
        // Each value gets its own variable, so clearing it never silences callbacks for later
        // values.
        observerLocal = null
    }
}
