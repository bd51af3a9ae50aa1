package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Each observe call makes its own source subscription; converted values are not cached or shared.
 */
internal class ConvertedEmitter782<S, T>(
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
        val observerLindCallback: (T) -> Unit = { observerLink?.invoke(it) }
        /* remove link to value due same reason */
        converter(source).let { observerLindCallback(it) }
        // Clearing comes after the callback returns, so the observer gets the converted value
        // before the link is dropped.
        observerLink = null
    }
}
