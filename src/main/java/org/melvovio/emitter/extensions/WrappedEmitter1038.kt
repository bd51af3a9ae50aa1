/*
 * Relays each source value through the action, which reports its results to the observer before it
 * returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrappedEmitter1038<T>(private val source: Emitter<T>, private val action: (T, ((T) -> Unit)) -> Unit) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit {
        // Unsubscribing goes straight to the source's returned handle, because this wrapper keeps
        // no state of its own.
        return source.observe { value ->
            var actualObserver: ((T) -> Unit)? = observer
            action(value) { result -> actualObserver?.let { it(result) } }
            // results delivered after action returns are dropped
            actualObserver = null
        }
    }
}
