/*
 * Turns an upstream Emitter<I> into an Emitter<O> through the supplied converter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertingEmitter11<I, O>(
        private val emitter: Emitter<I>,
        private val converter: (I) -> O
) : Emitter<O> {

    /**
     * Returns whatever the wrapped emitter's observe returns, unchanged.
     */
    override fun observe(observer: (O) -> Unit) = emitter.observe { observer(converter(it)) }

}
