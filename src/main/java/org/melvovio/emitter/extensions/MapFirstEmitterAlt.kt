/*
 * Maps each source value with the converter and delivers the result through a callback that
 * becomes a no-op once delivery finishes.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class MapFirstEmitterAlt<S : Any, R : Any>(
        private val source: Emitter<S>,
        private val converter: (S) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit) = source.observe { value ->

        var observerLocal = observer

        fun onResult(result: R) {
            observerLocal.invoke(result)
        }

        onResult(converter(value))

        observerLocal = {}

    }

}
