package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Invokes [action] function for every emit of the wrapped emitter and transmits the results
 * that [action] passes to its callback to the outside. Only results delivered while [action]
 * is running are transmitted; results delivered after it has returned are ignored.
 */
class ActionEmitter1057<in T, out R>(
    private val wrapped: Emitter<T>,
    private val action: (T, onResult: (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = wrapped
        .observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            action(value) { result ->
                observerLocal?.invoke(result)
            }
            // Cleared once action returns, so later callback calls become no-ops. Each emit gets
            // its own local, so late results from earlier emits are dropped.
            observerLocal = null
        }

}
