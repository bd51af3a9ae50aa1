/*
 * Re-exposes an Emitter<I> as an Emitter<O> by converting each value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertingEmitter10<I, O>(
        private val emitter: Emitter<I>,
        private val converter: (I) -> O
) : Emitter<O> {

    /**
     * Each observer gets its own wrapper, so converter runs once per value per observer.
     */
    override fun observe(observer: (O) -> Unit) = emitter.observe { observer(converter(it)) }

}
