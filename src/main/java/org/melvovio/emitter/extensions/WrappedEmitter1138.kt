/*
 * Subscribes each observer to the source through a WrappedEmitterObserver1138 that applies
 * converter, returning whatever source.observe returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrappedEmitter1138 (val source: Emitter<Any?>, val converter: (Any?) -> Any?) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit): () -> Unit {
        return source.observe(WrappedEmitterObserver1138(observer, this))
    }
}
