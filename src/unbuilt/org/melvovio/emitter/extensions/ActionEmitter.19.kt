/*
 * For each source value, action may call onResult zero, one or several times, and each call
 * reaches the observer; the source's cancel function is returned as is.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter<T, R>(
    private val source: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        return source.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            val onResult: (R) -> Unit = { result -> observerLocal?.invoke(result) }
            // If action throws, the exception reaches the source's callback and the reset below is
            // skipped.
            action(value, onResult)
            // Results the action passes on after it has returned are dropped
            observerLocal = null
        }
    }

}
