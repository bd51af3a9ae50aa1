package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertedEmitter78<S, T>(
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
        // Reads observerLink at call time, so once it is nulled this callback does nothing.
        val observerLindCallback: (T) -> Unit = { observerLink?.invoke(it) }
        /* remove link to value due same reason */
        converter(source).let { observerLindCallback(it) }
        // Runs only after delivery returns; if converter throws, this line is skipped.
        observerLink = null
    }
}
