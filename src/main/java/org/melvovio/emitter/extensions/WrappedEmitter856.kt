/*
 * Emits Unit to the observer each time action calls ready synchronously for a value that the
 * wrapped emitter delivers.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrappedEmitter856<T>(
    private val thisWrap: Emitter<T>,
    private val action: (value: T, ready: (result: Unit) -> Unit) -> Unit
) : Emitter<Unit> {

    override fun observe(observer: (Unit) -> Unit): () -> Unit {
        return thisWrap.observe { value ->
            var observerLocal: ((Unit) -> Unit)? = observer
            // A ready callback kept by action and called later reads a null local, so its result
            // is dropped.
            action(value) { result ->
                observerLocal?.invoke(result)
            }
            // results reported after action returns are ignored
            observerLocal = null
        }
    }

}
