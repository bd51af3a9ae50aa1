/*
 * Maps each value an Emitter<I> delivers into type O via converter.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertingEmitter6<I, O>(
        private val emitter: Emitter<I>,
        private val converter: (I) -> O
) : Emitter<O> {

    /**
     * An exception thrown by converter surfaces inside the upstream emitter's callback.
     */
    override fun observe(observer: (O) -> Unit) = emitter.observe { observer(converter(it)) }

}
