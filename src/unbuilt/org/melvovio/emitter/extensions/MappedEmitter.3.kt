/*
 * Converts each source value with converter and hands the result to the observer; the Cancel comes
 * from source.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class MappedEmitter<T, R>(
    private val source: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): Cancel = source.observe { t ->
        var observerWillReceivedValue = observer
        fun onResult(result: R) = observerWillReceivedValue(result)
        // Gives exactly one result per source value; if converter throws, the observer receives
        // nothing for that value.
        onResult(converter(t))
        // Results delivered after this call are ignored
        observerWillReceivedValue = {}
    }

}
