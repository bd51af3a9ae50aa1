/*
 * Passes each source value through action, which can forward results to the observer only while it
 * is still running.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class WrapActionEmitter425<T : Any?>(
    private val source: Emitter<T>,
    internal val action: (T, (T) -> Unit) -> Unit,
) : Emitter<T> {


    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit {

        // The returned function is the source's own, so unsubscribing goes straight to the source.
        return source.observe { t ->

            // Results passed after action has returned are dropped
            var observerLocal: ((T) -> Unit)? = observer

            action(t) { result -> observerLocal?.invoke(result) }

            // Runs once action returns, so a callback action kept finds null.
            observerLocal = null

        }

    }

}
