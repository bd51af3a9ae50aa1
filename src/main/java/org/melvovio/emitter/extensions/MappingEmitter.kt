package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Обёртка над эмиттером, преобразующая каждое значение через [converter]
 *
 * @param emitter эмиттер, который оборачиваем
 * @param converter преобразование значений
 */
class MappingEmitter<T, R>(
        private val emitter: Emitter<T>,
        private val converter: (T) -> R
) : Emitter<R> {
    /**
     * Unsubscribing goes straight to the wrapped emitter.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
            emitter.observe {
                // Результат доходит до наблюдателя, только пока обработка значения не завершилась
                var observerLocal: ((R) -> Unit)? = observer
                val onResult: (R) -> Unit = { result ->
                    observerLocal?.invoke(result)
                }
                // converter runs once per value, and its result is delivered synchronously, before
                // the reference is cleared.
                onResult(converter(it))
                observerLocal = null
            }
}
