package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Преобразует значения потока с помощью заданного конвертера.
 * Создаёт новый поток, который применяет функцию-конвертер к каждому значению источника.
 *
 * @param converter функция для преобразования значений
 */
class Map215(
    private val emitter: Emitter<Any?>,
    private val converter: (Any?) -> Any?
): Emitter<Any?>{

    override fun observe(
        observer: (Any?) -> Unit
    ): () -> Unit =
        emitter.observe { value ->
            var observerLocal: ((Any?) -> Unit)? = observer
            val onResult: (Any?)  -> Unit = { result -> observerLocal?.invoke(result) }

            // Unlike the filters, a null returned by the converter is still delivered. The
            // converter runs exactly once per source value.
            onResult(converter(value))

            observerLocal = null
        }
}
