package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Decorator that turns each upstream [T] value into downstream [R] values
 * via [action] — a function that takes the upstream value plus an
 * `onResult` callback. Values passed to `onResult` while [action] runs are
 * delivered to the downstream observer.
 */
internal class ActionEmitter11<T : Any, R : Any>(
    val emitter: Emitter<T>,
    val action: (value: T, onResult: (R) -> Unit) -> Unit,
) : Emitter<R> {

    /**
     * The observer is wrapped anew on each call. [emitter]'s unsubscribe function is returned as
     * is. Results emitted after action returns are lost.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
        emitter.observe(
            observer = ActionObserver11(
                observer = observer,
                emitter = this,
            ),
        )
}
