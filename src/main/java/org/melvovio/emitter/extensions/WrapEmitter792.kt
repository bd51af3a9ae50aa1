/*
 * Wraps source so each value goes through action, whose callback may pass any number of results to
 * the observer; unsubscribing relies on the function source.observe returned.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class WrapEmitter792<E>(
    private val source: Emitter<E>,
    private val action: (E, (E) -> Unit) -> Unit
) : Emitter<E> {

    override fun observe(
        observer: (E) -> Unit
    ): () -> Unit {
        return source.observe { value ->
            // Results are forwarded only while action is running for this value
            var observerLocal: ((E) -> Unit)? = observer
            action(value) { result ->
                observerLocal?.invoke(result)
            }
            // Clearing the reference after action returns stops a callback kept by action from
            // emitting later results for this value.
            observerLocal = null
        }
    }
}
