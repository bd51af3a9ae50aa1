package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Обёртка над эмиттером, обрабатывающая каждое значение через [action]
 *
 * @param emitter эмиттер, который оборачиваем
 * @param action обработка значения, передающая результаты в полученный колбэк
 */
class HandledEmitter<T, R>(
        private val emitter: Emitter<T>,
        private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    /**
     * The returned function is whatever the wrapped emitter returns for unsubscribing.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
            emitter.observe { value ->

                // Результаты доходят до наблюдателя, только пока action не завершился
                var observerLocal: ((R) -> Unit)? = observer

                action(value) { result ->
                    observerLocal?.invoke(result)
                }

                // Clearing happens per value; the next value gets a fresh reference to the same
                // observer.
                observerLocal = null
            }
}
