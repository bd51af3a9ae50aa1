package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter781<S, T>(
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
        // Goes through observerLink rather than observer directly, so clearing the variable cuts
        // the callback off.
        val observerLindCallback: (T) -> Unit = { observerLink?.invoke(it) }
        /* remove link to value due same reason */
        converter(source).let { observerLindCallback(it) }
        // Cleared on every delivery; each source value builds a fresh link.
        observerLink = null
    }
}
