/*
 * Runs action on each value from the wrapped emitter, but since Nothing has no values, ready can
 * never complete a call with a result.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrappedEmitter852<T>(
    private val thisWrap: Emitter<T>,
    private val action: (value: T, ready: (result: Nothing) -> Unit) -> Unit
) : Emitter<Nothing> {

    override fun observe(observer: (Nothing) -> Unit): () -> Unit {
        // The handle returned by thisWrap.observe is passed back unchanged.
        return thisWrap.observe { value ->
            var observerLocal: ((Nothing) -> Unit)? = observer
            // Nulling the local after action keeps late ready calls from reaching the observer.
            action(value) { result ->
                observerLocal?.invoke(result)
            }
            // results reported after action returns are ignored
            observerLocal = null
        }
    }

}
