package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Преобразует значения потока с помощью заданного конвертера.

 * @param converter функция для преобразования значений
 */
class Map219(
    private val emitter: Emitter<Any?>,
    private val converter: (Any?) -> Any?
): Emitter<Any?>{

    override fun observe(
        observer: (Any?) -> Unit
    ): () -> Unit =
        emitter.observe { value ->
            var observerLocal: ((Any?) -> Unit)? = observer
            val onResult: (Any?)  -> Unit = { result -> observerLocal?.invoke(result) }

            // The converted value is passed on even when it is null. No filtering happens here,
            // unlike Filter213 and Filter214.
            onResult(converter(value))

            observerLocal = null
        }
}
