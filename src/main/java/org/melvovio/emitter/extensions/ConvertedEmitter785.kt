package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter785<S, T>(
    private val sourceEmitter: Emitter<S>,
    private val converter: (S) -> T,
) : Emitter<T> {

    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit = sourceEmitter.observe { source ->
        /* Remove link to observer in callback to avoid memory leaks.
         * Because if user provide callback that can leak, remove link it
         * will means that the lambda inside callback can't leak.
         * If explicit link in lambda due to lambda inside lambda could be.
         */
        var observerLink: ((T) -> Unit)? = observer
        // Captures the variable, not its value, so the assignment below takes effect inside this
        // callback.
        val observerLindCallback: (T) -> Unit = { observerLink?.invoke(it) }
        /* remove link to value due same reason */
        converter(source).let { observerLindCallback(it) }
        // Skipped if converter or observer throws, leaving the link in place.
        observerLink = null
    }
}
