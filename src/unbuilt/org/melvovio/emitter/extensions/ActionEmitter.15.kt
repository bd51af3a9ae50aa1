package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter<T, out R>(
    private val source: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        source.observe { origin ->
            // Results passed to the callback after the action has returned are dropped
            var observerLocal: ((R) -> Unit)? = observer
            // The action may call the callback any number of times, including none, while it runs.
            action(origin) { result -> observerLocal?.invoke(result) }
            observerLocal = null
        }

}
