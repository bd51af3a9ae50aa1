/*
 * Feeds each source value to the action and passes the results reported during that call to the
 * observer through a wrapper built once per observe.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter3<T, R>(
    private val source: Emitter<T>,
    private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        // This one wrapper is shared by every source value of this subscription.
        val wrapper: (R) -> Unit = { result -> observer(result) }
        return source.observe {
            var observerLocal: ((R) -> Unit)? = wrapper
            action(it) { result -> observerLocal?.invoke(result) }
            // Results reported after the action has returned are ignored
            observerLocal = null
        }
    }

}
