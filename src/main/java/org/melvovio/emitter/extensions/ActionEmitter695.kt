/*
 * Runs the action on each upstream value, letting it pass any number of results to the observer
 * while the action runs.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter695<T>(
    private val emitter: Emitter<T>,
    private val action: (value: T, emit: (T) -> Unit) -> Unit,
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit = emitter.observe { input ->
        var observerLocal: ((T) -> Unit)? = observer
        action(input) { result -> observerLocal?.invoke(result) }
        // Results emitted after the action has returned are dropped
        observerLocal = null
    }
}
