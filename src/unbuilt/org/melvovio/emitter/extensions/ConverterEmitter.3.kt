/*
 * Passes each wrapped-emitter value through the converter to the observer, so unsubscribing uses
 * the wrapped emitter's returned function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConverterEmitter(
    private val wrappedEmitter: Emitter<Any?>,
    private val converter: (Any?) -> Any?
) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit): () -> Unit =
            wrappedEmitter.observe { value ->
                observer(converter(value))
            }

}
