package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Passes each source value through converter before the observer sees it; converter runs
 * separately for every observer on every value.
 */
internal class ConvertedEmitter779<S, T>(
    private val sourceEmitter: Emitter<S>,
    private val converter: (S) -> T,
) : Emitter<T> {

    /**
     * Returns the source's own detach function unchanged.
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
