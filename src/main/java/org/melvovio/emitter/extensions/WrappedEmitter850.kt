/*
 * Runs action on each value from the wrapped emitter and passes the observer only those results
 * that action reports through ready before it returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrappedEmitter850<T, R>(
    private val thisWrap: Emitter<T>,
    private val action: (value: T, ready: (result: R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        return thisWrap.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            // Each value gets its own local, so a late ready call for an earlier value stays
            // silent.
            action(value) { result ->
                observerLocal?.invoke(result)
            }
            // results reported after action returns are ignored
            observerLocal = null
        }
    }

}
