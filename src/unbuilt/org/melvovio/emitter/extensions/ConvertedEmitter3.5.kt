/*
 * Chains each source value through the converter and then the observer with plain let, so nulls
 * are never skipped.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter3<V: Any?, V_>(
    private val source: Emitter<V>,
    private val converter: (V) -> V_?
) : Emitter<V_?> {

    override fun observe(observer: (V_?) -> Unit): () -> Unit =
        source observe { value ->
            value
                .let(converter)
                .let(observer)
        }

}
