/*
 * Forwards the source values the predicate accepts, delivering them through a per-value callback
 * that is disabled right after the check.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilterFirstEmitterAlt<T : Any>(
        private val source: Emitter<T>,
        private val predicate: (T) -> Boolean
) : Emitter<T> {

    override fun observe(observer: (T) -> Unit): () -> Unit {

        return source.observe { value ->

            var observerLocal = observer

            // Reads observerLocal when called, so after the reset below it does nothing.
            fun onResult(result: T) {
                observerLocal.invoke(result)
            }

            if (predicate(value)) {
                onResult(value)
            }

            observerLocal = {}

        }

    }

}
