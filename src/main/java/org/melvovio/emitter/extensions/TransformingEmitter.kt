package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Обёртка над эмиттером, преобразующая каждое значение через [converter]
 *
 * @param emitter эмиттер, который оборачиваем
 * @param converter преобразование значений
 */
class TransformingEmitter<T, R>(
        private val emitter: Emitter<T>,
        private val converter: (T) -> R
) : Emitter<R> {
    /**
     * The unsubscribe function comes from the wrapped emitter.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit = emitter.observe {
        // Результат доходит до наблюдателя, только пока обработка значения не завершилась
        var observerLocal: ((R) -> Unit)? = observer
        // The reference is read at call time, so a kept copy of onResult does nothing after
        // clearing.
        val onResult: (R) -> Unit = { result -> observerLocal?.invoke(result) }
        onResult(converter(it))
        observerLocal = null
    }
}
