/*
 * Maps each source value to value == other, where null is handled and equals decides otherwise;
 * observe returns source.observe's result.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MapIsEqualsEmitter(
    private val source: Emitter<Any?>,
    val other: Any?,
) : Emitter<Boolean> {

    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe(
            MapIsEqualsObserver(observer, this)
        )
}
