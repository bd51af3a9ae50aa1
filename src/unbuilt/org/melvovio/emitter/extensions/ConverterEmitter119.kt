/*
 * Turns each upstream value into exactly one converted value, using converter, and passes it
 * downstream synchronously. Unsubscribing goes through the upstream handle.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T1 : Any?, T2 : Any?> Emitter<T1>.map(
    converter: (T1) -> T2
): Emitter<T2> = object : Emitter<T2> {

    override fun observe(observer: (T2) -> Unit): () -> Unit {
        return this@map.observe { value ->
            // The converted value is passed on only during this call
            var observerLocal: ((T2) -> Unit)? = observer
            val onResult = { result: T2 ->
                observerLocal?.invoke(result)
                Unit
            }
            // If converter throws, nothing is delivered and the exception leaves this observer
            // callback.
            onResult(converter(value))
            observerLocal = null
        }
    }
}
