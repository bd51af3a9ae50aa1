package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Обёртка над эмиттером, преобразующая каждое значение через [converter]
 *
 * @param emitter эмиттер, который оборачиваем
 * @param converter преобразование значений
 */
class ConvertedEmitter<T, R>(
        private val emitter: Emitter<T>,
        private val converter: (T) -> R
) : Emitter<R> {
    /**
     * The unsubscribe function is the wrapped emitter's own.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
            emitter.observe {
                // Результат доходит до наблюдателя, только пока обработка значения не завершилась
                var observerLocal: ((R) -> Unit)? = observer
                val onResult: (R) -> Unit = { result -> observerLocal?.invoke(result) }
                // If converter throws, nothing reaches the observer for this value and the
                // exception leaves this callback.
                onResult(converter(it))
                observerLocal = null
            }

}
