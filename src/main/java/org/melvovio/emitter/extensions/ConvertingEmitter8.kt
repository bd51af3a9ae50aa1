/*
 * Exposes an Emitter<I> as an Emitter<O>, applying converter to each delivered value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertingEmitter8<I, O>(
        private val emitter: Emitter<I>,
        private val converter: (I) -> O
) : Emitter<O> {

    /**
     * Nothing is cached, so each delivery calls converter again.
     */
    override fun observe(observer: (O) -> Unit) = emitter.observe { observer(converter(it)) }

}
