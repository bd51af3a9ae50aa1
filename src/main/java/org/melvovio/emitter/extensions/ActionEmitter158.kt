/*
 * Passes each source value to action and forwards to observer the T2 results action reports before
 * it returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ActionEmitter158<T1, T2>(
    private val source: Emitter<T1>,
    private val action: (T1, (T2) -> Unit) -> Unit,
) : Emitter<T2> {

    override fun observe(observer: (T2) -> Unit): () -> Unit {
        return source.observe { value ->
            var observerLocal: ((T2) -> Unit)? = observer

            // The lambda captures observerLocal as a variable, so setting it to null below also
            // silences this callback.
            val resultObserver: (T2) -> Unit = { result ->
                observerLocal?.invoke(result)
            }

            action(
                value,
                resultObserver,
            )

            // results reported after the action has returned are ignored
            observerLocal = null
        }
    }

}
