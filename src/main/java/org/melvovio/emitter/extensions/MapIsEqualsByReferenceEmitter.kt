/*
 * Turns source into a Boolean emitter in which each value is checked for identity (===) against
 * other; observe returns source.observe's result unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MapIsEqualsByReferenceEmitter(
    private val source: Emitter<Any?>,
    val other: Any?,
) : Emitter<Boolean> {

    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe(
            MapIsEqualsByReferenceObserver(observer, this)
        )
}
