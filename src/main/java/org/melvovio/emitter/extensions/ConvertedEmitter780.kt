package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Observer-facing view of sourceEmitter with values mapped by converter.
 */
internal class ConvertedEmitter780<S, T>(
    private val sourceEmitter: Emitter<S>,
    private val converter: (S) -> T,
) : Emitter<T> {

    /**
     * Detaching through the returned function stops source deliveries, so converter is no longer
     * called.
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
        val observerLindCallback: (T) -> Unit = { observerLink?.invoke(it) }
        /* remove link to value due same reason */
        converter(source).let { observerLindCallback(it) }
        observerLink = null
    }
}
