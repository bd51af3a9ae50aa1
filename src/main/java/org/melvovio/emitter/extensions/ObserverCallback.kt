package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

/**
 * Передаёт результат наблюдателю, пока он ещё хранится в [observerLocal]
 *
 * @param observerLocal ссылка на наблюдателя, обнуляемая после завершения обработки значения
 */
class ObserverCallback<T>(
        private val observerLocal: Ref.ObjectRef<((T) -> Unit)?>
) : (T) -> Unit {
    /**
     * Reads element on every call; once it is null, results are dropped.
     */
    override fun invoke(result: T) {
        observerLocal.element?.invoke(result)
    }
}
