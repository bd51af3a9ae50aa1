/*
 * Applies the converter to each source value via let and passes the outcome, possibly null, on to
 * the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter5<V: Any?, V_>(
    private val source: Emitter<V>,
    private val converter: (V) -> V_?
) : Emitter<V_?> {

    override fun observe(observer: (V_?) -> Unit): () -> Unit {
        return source observe { value ->
            observer(value.let(converter))
        }
    }

}
