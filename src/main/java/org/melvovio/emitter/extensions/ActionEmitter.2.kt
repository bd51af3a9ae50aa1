package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * The value is nullable. The action may call onResult any number of times, including none.
 */
typealias Action<I, O> =
        (value: I?, onResult: (O) -> Unit) -> Unit

/**
 * Обёртка над эмиттером, обрабатывающая каждое значение через [action]
 *
 * @param emitter эмиттер, который оборачиваем
 * @param action обработка значения, передающая результаты в полученный колбэк
 */
class ActionEmitter<T, R>(
        private val emitter: Emitter<T>,
        private val action: (T, (R) -> Unit) -> Unit
) : Emitter<R> {

    /**
     * The unsubscribe function is the wrapped emitter's own.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
            emitter.observe { value ->

                // Результаты доходят до наблюдателя, только пока action не завершился
                var observerLocal: ((R) -> Unit)? = observer

                // Results are delivered in the order action produces them, while it runs.
                action(value) { result ->
                    observerLocal?.invoke(result)
                }

                // A callback stored by action and invoked later becomes a no-op.
                observerLocal = null
            }
}
