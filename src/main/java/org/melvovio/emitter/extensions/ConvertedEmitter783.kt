package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter783<S, T>(
    private val sourceEmitter: Emitter<S>,
    private val converter: (S) -> T,
) : Emitter<T> {

    /**
     * The converted value goes straight to the observer and is not stored by this class.
     */
    override fun observe(
        observer: (T) -> Unit,
    ): () -> Unit = sourceEmitter.observe { source ->
        /* Remove link to observer in callback to avoid memory leaks.
         * Because if user provide callback that can leak, remove link it
         * will means that the lambda inside callback can't leak.
         * If explicit link in lambda due to lambda inside lambda could be.
         */
        var observerLink: ((T) -> Unit)? = observer
        // A null observerLink makes this a no-op rather than an error.
        val observerLindCallback: (T) -> Unit = { observerLink?.invoke(it) }
        /* remove link to value due same reason */
        converter(source).let { observerLindCallback(it) }
        observerLink = null
    }
}
