/*
 * Feeds every source value to the converter and delivers its result, null included, to the
 * observer with no filtering.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter2<V: Any?, V_>(
    private val source: Emitter<V>,
    private val converter: (V) -> V_?
) : Emitter<V_?> {

    override fun observe(observer: (V_?) -> Unit): () -> Unit {
        return source observe { value ->
            observer(converter(value))
        }
    }

}
