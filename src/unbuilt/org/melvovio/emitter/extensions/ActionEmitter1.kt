/*
 * Wraps a source emitter so that each value goes through a callback-style action. Only the results
 * the action reports before it returns reach the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter1<T>(
    private val source: Emitter<T>,
    private val action: (input: T, onResult: (result: T) -> Unit) -> Unit,
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit = source.observe { value ->

        var onResult: ((T) -> Unit)? = observer

        // The action may call back zero times or several times, and each call made while it is
        // still running is forwarded.
        action(value) { result ->
            onResult?.invoke(result)
        }

        // Results delivered after the action has returned are ignored
        onResult = null
    }

}
