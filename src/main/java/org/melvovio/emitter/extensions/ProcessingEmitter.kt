package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Обёртка над эмиттером, обрабатывающая каждое значение через [action]
 *
 * @param emitter эмиттер, который оборачиваем
 * @param action обработка значения, передающая результаты в полученный колбэк
 */
class ProcessingEmitter<T, R>(
        private val emitter: Emitter<T>,
        private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    /**
     * Unsubscribing goes straight to the wrapped emitter.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
            emitter.observe { value ->

                // Результаты доходят до наблюдателя, только пока action не завершился
                var observerLocal: ((R) -> Unit)? = observer

                // An exception from action skips the clearing below and leaves this callback.
                action(value) { result ->
                    observerLocal?.invoke(result)
                }

                // Delivery stops here even if action started deferred work still holding the
                // callback.
                observerLocal = null
            }
}
