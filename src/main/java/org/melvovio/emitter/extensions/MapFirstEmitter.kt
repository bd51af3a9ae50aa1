/*
 * Converts each source value with the converter and passes the result straight to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class MapFirstEmitter<S : Any, R : Any>(
        private val source: Emitter<S>,
        private val converter: (S) -> R
) : Emitter<R> {

    override fun observe(observer: (R) -> Unit) =
            source.observe { value -> observer(converter(value)) }

}
