/*
 * Converts each wrapped value and delivers it at once, and a converter exception escapes to
 * whatever invoked this observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertingEmitter1046<T, R>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> R,
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
        wrapped.observe(
            observer = { value ->
                converter(value).let { result ->
                    observer(result)
                }
            },
        )
}
