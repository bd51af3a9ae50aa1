package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun <T, R> Emitter<T>.convertWrap(
    converter: (T) -> R
): Emitter<R> = ConvertWrapEmitter(
    wrapped = this,
    converter = converter
)

private class ConvertWrapEmitter<T, R>(
    private val wrapped: Emitter<T>,
    private val converter: (T) -> R
) : Emitter<R> {
    override fun observe(observer: (R) -> Unit): () -> Unit {
        // converter runs again for every emission and every observer; results are not cached.
        return wrapped.observe { data -> observer(converter(data)) }
    }
}
