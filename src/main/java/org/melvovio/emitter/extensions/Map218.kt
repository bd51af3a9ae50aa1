package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Преобразует значения потока с помощью заданного конвертера.

 * @param converter функция для преобразования значений
 */
class Map218(
    private val emitter: Emitter<Any?>,
    private val converter: (Any?) -> Any?
): Emitter<Any?>{

    override fun observe(
        observer: (Any?) -> Unit
    ): () -> Unit =
        emitter.observe { value ->
            var observerLocal: ((Any?) -> Unit)? = observer
            val onResult: (Any?)  -> Unit = { result -> observerLocal?.invoke(result) }

            onResult(converter(value))

            // The reset happens only after onResult returns, so it never suppresses the observer
            // call for this value.
            observerLocal = null
        }
}
