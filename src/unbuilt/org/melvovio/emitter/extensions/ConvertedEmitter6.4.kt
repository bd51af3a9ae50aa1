/*
 * Uses plain let rather than ?.let, so null values still reach the converter and null results
 * still reach the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

private class ConvertedEmitter6<V: Any?, V_>(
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
