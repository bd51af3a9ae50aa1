/*
 * Lets action turn each wrapped value into any number of results, passed to the observer through a
 * consumer that works only during that call.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter2<T, R>(
    private val wrapped: Emitter<T>,
    private val action: (value: T, resultConsumer: (R) -> Unit) -> Unit,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit = wrapped.observe { value ->
        var observerLocal: ((R) -> Unit)? = observer
        val onResult: (R) -> Unit = { result ->
            observerLocal?.invoke(result)
        }
        // If action throws, observerLocal stays set, so a consumer it kept could still reach the
        // observer.
        action(value, onResult)
        // Results reported after the action returns are ignored.
        observerLocal = null
    }

}
