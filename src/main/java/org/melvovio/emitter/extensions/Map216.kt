package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Преобразует значения потока с помощью заданного конвертера.
 *
 * @param converter функция для преобразования значений
 */

class Map216(
    private val emitter: Emitter<Any?>,
    private val converter: (Any?) -> Any?
): Emitter<Any?>{

    override fun observe(
        observer: (Any?) -> Unit
    ): () -> Unit =
        emitter.observe { value ->
            var observerLocal: ((Any?) -> Unit)? = observer
            val onResult: (Any?)  -> Unit = { result -> observerLocal?.invoke(result) }

            // Nothing is skipped, so each source value produces one converter call and then one
            // observer call with its result.
            onResult(converter(value))

            observerLocal = null
        }
}
