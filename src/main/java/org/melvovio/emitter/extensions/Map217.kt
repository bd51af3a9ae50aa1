package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Преобразует значения потока с помощью заданного конвертера.
 *
 * @param converter функция для преобразования значений
 */
class Map217(
    private val emitter: Emitter<Any?>,
    private val converter: (Any?) -> Any?
): Emitter<Any?>{

    override fun observe(
        observer: (Any?) -> Unit
    ): () -> Unit =
        emitter.observe { value ->
            var observerLocal: ((Any?) -> Unit)? = observer
            val onResult: (Any?)  -> Unit = { result -> observerLocal?.invoke(result) }

            // If converter throws, the exception leaves this lambda before the observer runs and
            // before observerLocal is cleared.
            onResult(converter(value))

            observerLocal = null
        }
}
