/*
 * Feeds each source value to action and forwards to observer only the results it reports while
 * still running. The source's unsubscribe function is returned unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class WrapActionEmitter837<A, R>(
    private val emitter: Emitter<A>,
    private val action: (param: A, onResult: (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        return emitter.observe { param ->
            var observerLocal: ((R) -> Unit)? = observer
            // Each value gets its own holder, so an early result is forwarded immediately, and
            // repeated synchronous results all reach observer.
            action(param) { result ->
                observerLocal?.invoke(result)
            }
            // Results delivered after the action has returned are dropped
            observerLocal = null
        }
    }
}
