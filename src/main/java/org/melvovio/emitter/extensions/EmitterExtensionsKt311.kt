/*
 * Adapts a source emitter into one of another type, passing each source value to the action and
 * its reported results to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt311<I, O>(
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
