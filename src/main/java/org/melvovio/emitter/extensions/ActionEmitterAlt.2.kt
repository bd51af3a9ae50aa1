package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitterAlt<T, out R>(
    private val source: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        source.observe { origin ->
            // Results passed to the callback after the action has returned are dropped
            var observerLocal: ((R) -> Unit)? = observer
            action(origin) { result -> observerLocal?.invoke(result) }
            // Clearing must come after the action call; doing it earlier would drop every result.
            observerLocal = null
        }

}
