/*
 * Wraps a source so each of its values goes to an action, and whatever that action reports through
 * its callback reaches one observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter1016<T, R>(
    private val source: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(
        observer: (R) -> Unit
    ): () -> Unit = source.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        // A single value may yield zero, one or several results, each forwarded as reported.
        action(value) { result -> observerLocal?.invoke(result) }
        // Results delivered after the action has returned are ignored
        observerLocal = null
    }
}
