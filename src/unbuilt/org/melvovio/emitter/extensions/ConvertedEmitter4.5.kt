/*
 * Converts each value the source emits and calls the observer with the result, even when that
 * result is null.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter4<V: Any?, V_>(
    private val source: Emitter<V>,
    private val converter: (V) -> V_?
) : Emitter<V_?> {

    override fun observe(observer: (V_?) -> Unit): () -> Unit {
        return source observe { value ->
            observer(converter(value))
        }
    }

}
