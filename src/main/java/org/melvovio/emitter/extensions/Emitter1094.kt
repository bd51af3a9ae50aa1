/*
 * Forwards each subscription to the source, wrapped in an Emitter1094Observer that applies this
 * converter; returns the source's unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class Emitter1094(
    internal val source: Emitter<Any?>,
    internal val converter: (Any?) -> Any?
) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit): () -> Unit =
        source.observe(observer = Emitter1094Observer(base = observer, owner = this))

}
