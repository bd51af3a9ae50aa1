package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt31<I, O>(
    val source: Emitter<I>,
    val action: (I, (O) -> Unit) -> Unit,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit =
        source.observe { value ->
            var localObserver: ((O) -> Unit)? = observer
            // The action receives a wrapper, never observer itself, so it cannot keep delivering
            // after returning.
            action(value) { result -> localObserver?.invoke(result) }
            // Results reported after the action has returned are dropped
            localObserver = null
        }

}
