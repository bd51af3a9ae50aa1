/*
 * Passes each source value through the converter and hands the result, which may be null, straight
 * to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter<V: Any?, V_>(
    private val source: Emitter<V>,
    private val converter: (V) -> V_?
) : Emitter<V_?> {

    override fun observe(observer: (V_?) -> Unit): () -> Unit =
        source observe { value ->
            observer(converter(value))
        }
}
