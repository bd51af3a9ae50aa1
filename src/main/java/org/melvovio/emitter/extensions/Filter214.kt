package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Создаёт фильтрованный поток, который передаёт подписчикам только те значения,
 * которые удовлетворяют заданному предикату.
 * Значения, которые не проходят фильтрацию, и значения `null` игнорируются.
 *
 * @param predicate предикат, определяющий, какие значения пропустить
 */
class Filter214(
    private val emitter: Emitter<Any?>,
    private val predicate: (Any?) -> Boolean
): Emitter<Any?>{

    override fun observe(
        observer: (Any?) -> Unit
    ): () -> Unit =
        emitter.observe { value ->
            var observerLocal: ((Any?) -> Unit)? = observer
            val onResult: (Any?)  -> Unit = { result -> observerLocal?.invoke(result) }

            // A rejected value and a null value both end here without calling the observer. The
            // predicate is still evaluated for null.
            value.takeIf(predicate)?.let(onResult)

            observerLocal = null
        }
}
