/*
 * Wraps an Emitter<I> so observers receive converter's output instead of raw values.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertingEmitter7<I, O>(
        private val emitter: Emitter<I>,
        private val converter: (I) -> O
) : Emitter<O> {

    /**
     * The conversion is applied lazily, only when the upstream emitter delivers a value.
     */
    override fun observe(observer: (O) -> Unit) = emitter.observe { observer(converter(it)) }

}
