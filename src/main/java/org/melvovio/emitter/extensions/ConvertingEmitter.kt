package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Обёртка над эмиттером, преобразующая каждое значение через [converter]
 *
 * @param emitter эмиттер, который оборачиваем
 * @param converter преобразование значений
 */
class ConvertingEmitter<T, R>(
        private val emitter: Emitter<T>,
        private val converter: (T) -> R
) : Emitter<R> {
    /**
     * The returned unsubscribe function is the wrapped emitter's own, unchanged.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe {
        // Результат доходит до наблюдателя, только пока обработка значения не завершилась
        var observerLocal: ((R) -> Unit)? = observer
        val onResult: (R) -> Unit = { result ->
            observerLocal?.invoke(result)
        }
        onResult(converter(it))
        // A new reference is made for each value, so clearing it never affects other values.
        observerLocal = null
    }
}
