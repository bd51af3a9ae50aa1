/*
 * Converts each source value with converter and delivers the result to the observer, exactly once
 * per source value; the function observe returns is the source's own stop function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class InlineMappedEmitter<T : Any?, R : Any?>(
    private val source: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit {
        return source
            .observe { value ->
                // Results delivered after this emission has been handled are dropped
                var observerLocal: ((R) -> Unit)? = observer
                val observerSafe: (R) -> Unit = { result ->
                    observerLocal
                        ?.invoke(result)
                }
                val converted = converter(value)
                observerSafe(converted)
                // Clearing the reference turns observerSafe into a no-op for this emission.
                observerLocal = null
            }
    }
}
