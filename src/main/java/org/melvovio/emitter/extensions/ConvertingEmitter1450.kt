/*
 * Maps each value from the wrapped emitter through converter and delivers exactly that one result
 * to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertingEmitter1450(
    private val emitter: Emitter<Any?>,
    private val converter: (Any?) -> Any?
): Emitter<Any?>{

    override fun observe(observer: (Any?) -> Unit) =
        emitter.observe { value ->
            var observerLocal: ((Any?) -> Unit)? = observer
            val onResult: (Any?) -> Unit = { result ->
                observerLocal?.invoke(result)
            }
            // When converter throws, nothing is delivered for this value, and the exception
            // propagates out of this lambda.
            val result = converter(value)
            onResult(result)
            observerLocal = null
        }

}
