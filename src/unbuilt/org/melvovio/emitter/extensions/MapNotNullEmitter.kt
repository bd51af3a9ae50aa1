/*
 * Subscribes a MapNotNullObserver to the source for each observer, so converted values that are
 * null never reach it.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MapNotNullEmitter(
    private val source: Emitter<Any?>,
    internal val converter: (Any?) -> Any?
) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit): () -> Unit =
        source.observe(MapNotNullObserver(observer, this))
}
