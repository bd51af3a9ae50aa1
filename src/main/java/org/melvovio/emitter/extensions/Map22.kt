/*
 * Untyped emitter whose observe subscribes to emitter through a Map22Observer built from the
 * observer and this, returning emitter's detacher.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * Converts each value of emitter through Map22Observer.
 */
class Map22(
    private val emitter: Emitter<Any?>,
    internal val converter: (Any?) -> Any?,
) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit): () -> Unit =
        emitter.observe(Map22Observer(observer, this))
}
