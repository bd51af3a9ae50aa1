/*
 * Maps each upstream value through converter and hands the result to the observer synchronously,
 * one result per value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T : Any, R : Any> Emitter<T>.converterF(
    converter: (T) -> R
): Emitter<R> {
    val emitter = this
    return object : Emitter<R> {

        override fun observe(
            observer: (R) -> Unit
        ): () -> Unit = emitter.observe { value ->
            var observerLocal: ((R) -> Unit)? = observer
            // If converter throws, the exception leaves this lambda and the observer receives
            // nothing for that value.
            observerLocal?.invoke(
                converter(value)
            )
            observerLocal = null
        }
    }
}
