package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Передаёт подписчикам только те значения, которые удовлетворяют заданному предикату.
 * Значения `null` не передаются.
 *
 * @param predicate предикат, определяющий, какие значения пропустить
 */
class Filter213(
    private val emitter: Emitter<Any?>,
    private val predicate: (Any?) -> Boolean
): Emitter<Any?>{

    override fun observe(
        observer: (Any?) -> Unit
    ): () -> Unit =
        emitter.observe { value ->
            // После обработки значения наблюдатель отпускается, поздние вызовы onResult ничего не делают
            var observerLocal: ((Any?) -> Unit)? = observer
            val onResult: (Any?)  -> Unit = { result -> observerLocal?.invoke(result) }

            // The predicate also runs on null, but ?.let drops null even when the predicate
            // accepts it, so the observer never receives null.
            value.takeIf(predicate)?.let(onResult)

            observerLocal = null
        }
}
