/*
 * Transforms values through a callback-style action, keeping only results emitted during that
 * action's call.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class WrappedEmitter1409<T, R>(
    private val emitter: Emitter<T>,
    private val action: (value: T, callback: (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit = emitter.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        action(value) { result -> observerLocal?.invoke(result) }
        // Clearing the reference here makes a callback invoked after action returns do nothing.
        observerLocal = null
    }
}
