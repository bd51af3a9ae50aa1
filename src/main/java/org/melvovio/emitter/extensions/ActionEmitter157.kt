/*
 * Emits the T2 results action reports synchronously for each source value, dropping any it reports
 * later.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter157<T1, T2>(
    private val source: Emitter<T1>,
    private val action: (T1, (T2) -> Unit) -> Unit,
) : Emitter<T2> {

    override fun observe(observer: (T2) -> Unit): () -> Unit {
        return source.observe { value ->
            var observerLocal: ((T2) -> Unit)? = observer

            // The also block runs only once action has returned, so results reported during the
            // call still reach observer.
            action(value) { result ->
                observerLocal?.invoke(result)
            }.also {
                // results reported after the action has returned are ignored
                observerLocal = null
            }

        }
    }

}
