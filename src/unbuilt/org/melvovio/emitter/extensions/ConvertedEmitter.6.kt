package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Emitter with converted emitted values
 *
 * @property converter function to convert values
 * @property source source emitter with initial values
 */
private class ConvertedEmitter<From, To>(
        private val converter: (From) -> To,
        private val source: Emitter<From>
) : Emitter<To> {

    /**
     * Converter runs anew for each value and each observer; source.observe's result is returned
     * unchanged.
     */
    override fun observe(observer: (To) -> Unit) =
            source.observe { value ->
                observer(converter(value))
            }

}
