/*
 * Subscribes a MapObserver, built from the observer and this emitter, to the source, and returns
 * whatever the source's observe returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class MapEmitter(
    private val source: Emitter<Any?>,
    internal val converter: (Any?) -> Any?
) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit): () -> Unit =
        source.observe(MapObserver(observer, this))
}
