/*
 * Routes each source value through the action; values the action passes to its callback reach the
 * observer, and it may pass none, for example to drop a value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class WrappedEmitter1235<T1235, V>(
    private val source: Emitter<T1235>,
    private val action: (value: T1235, callback: (V) -> Unit) -> Unit,
) : Emitter<V> {


    override fun observe(observer: (V) -> Unit): () -> Unit {
        // Clearing the reference after the action returns means a callback called later, from
        // another thread or timer, is ignored.
        val sourceObserver: (T1235) -> Unit = { value ->
            // The callback only reaches the observer while the action runs
            var observerLocal: ((V) -> Unit)? = observer
            action(value) { observerLocal?.invoke(it) }
            observerLocal = null
        }

        return source.observe(sourceObserver)

    }

}
