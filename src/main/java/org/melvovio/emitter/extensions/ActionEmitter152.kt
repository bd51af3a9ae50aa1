/*
 * Emits the T2 results action reports for each source value while action is still running.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter152<T1, T2>(
    private val source: Emitter<T1>,
    private val action: (T1, (T2) -> Unit) -> Unit,
) : Emitter<T2> {

    override fun observe(observer: (T2) -> Unit): () -> Unit {
        return source.observe { value ->
            var observerLocal: ((T2) -> Unit)? = observer
            // Each source value gets its own observerLocal, so clearing it never affects results
            // for later values.
            action(value, onResult@ { result ->
                observerLocal?.invoke(result)
            })
            // results reported after the action has returned are ignored
            observerLocal = null
        }
    }

}
