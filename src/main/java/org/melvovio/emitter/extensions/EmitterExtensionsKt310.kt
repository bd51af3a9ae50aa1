/*
 * Runs the action on each source value and forwards any results it reports while running to the
 * observer; unsubscribing is whatever the source's observe returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt310<I, O>(
    val source: Emitter<I>,
    val action: (I, (O) -> Unit) -> Unit,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit =
        source.observe { value ->
            var localObserver: ((O) -> Unit)? = observer
            action(value) { result -> localObserver?.invoke(result) }
            // Results reported after the action has returned are dropped
            localObserver = null
        }

}
