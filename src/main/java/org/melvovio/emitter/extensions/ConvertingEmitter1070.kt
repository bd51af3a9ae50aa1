/*
 * Converts each upstream value and hands exactly one result to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertingEmitter1070<I, O>(
    private val emitter: Emitter<I>,
    private val converter: (I) -> O
) : Emitter<O> {

    override fun observe(
        observer: (O) -> Unit
    ) = emitter.observe { i ->
        var tmpObserver: ((O) -> Unit)? = observer
        val onResult: (O) -> Unit = { o -> tmpObserver?.invoke(o) }
        // A throwing converter skips the observer, and the exception escapes into the upstream
        // emitter.
        onResult(converter(i))
        // Results delivered after this callback returns are dropped
        tmpObserver = null
    }
}
