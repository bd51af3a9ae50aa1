package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Обёртка над эмиттером, обрабатывающая каждое значение через [action]
 *
 * @param emitter эмиттер, который оборачиваем
 * @param action обработка значения, передающая результаты в полученный колбэк
 */
class WrappedEmitter<T, R>(
        private val emitter: Emitter<T>,
        private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit): () -> Unit =
            emitter.observe { value ->

                // Результаты доходят до наблюдателя, только пока action не завершился
                var observerLocal: ((R) -> Unit)? = observer

                // action may call back zero or several times; each call made before it returns
                // reaches the observer.
                action(value) { result ->
                    observerLocal?.invoke(result)
                }

                // Calls made after action returns are silently dropped.
                observerLocal = null
            }
}
