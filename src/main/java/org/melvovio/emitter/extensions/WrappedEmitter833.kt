/*
 * Adapts the wrapped emitter: each incoming value runs action with a callback that forwards zero
 * or more results to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class WrappedEmitter833<Input : Any?, Data : Any?>(
    private val wrapped: Emitter<Input>,
    private val action: (Input, (Data?) -> Unit) -> Unit
) : Emitter<Data?> {

    override fun observe(observer: (Data?) -> Unit): () -> Unit {
        return wrapped.observe { inputData ->
            // Results reach the observer only while the action for this value runs
            var observerLocal: ((Data?) -> Unit)? = observer
            val resultHandler: (Data?) -> Unit = { resultData ->
                observerLocal?.invoke(resultData)
            }
            action(inputData, resultHandler)
            // Once action returns, the callback does nothing, so only results passed to it
            // synchronously reach the observer.
            observerLocal = null
        }
    }

}
