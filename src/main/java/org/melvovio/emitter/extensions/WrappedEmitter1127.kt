/*
 * Turns an Emitter<T> into an Emitter<R>: each upstream value goes through action, and action's
 * results reach the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class WrappedEmitter1127<T : Any?, R : Any?>(
    private val emitter: Emitter<T>,
    private val action: (value: T, onResultReady: (R) -> Unit) -> Unit,
) : Emitter<R> {

    /**
     * The returned unsubscribe function is the upstream one, so calling it ends this subscription.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
        emitter.observe(WrappedEmitterObserverWrapper1127(observer, action))
}
