/*
 * Turns an emitter of T into one of R by running the action on each value and forwarding every
 * result it reports synchronously before returning.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T, R> Emitter<T>.wrap(
    action: (data: T, onResult: (R) -> Unit) -> Unit
): Emitter<R> = WrapEmitter44(
    wrapped = this,
    action = action
)

private class WrapEmitter44<T, R>(
    private val wrapped: Emitter<T>,
    private val action: (data: T, onResult: (R) -> Unit) -> Unit
) : Emitter<R> {
    override fun observe(observer: (R) -> Unit): () -> Unit {
        // The wrapped emitter's unsubscribe function is returned as-is.
        return wrapped.observe { data ->
            // Results passed to onResult after action has returned are dropped
            var observerLocal: ((R) -> Unit)? = observer
            action(data) { result -> observerLocal?.invoke(result) }
            observerLocal = null
        }
    }
}
