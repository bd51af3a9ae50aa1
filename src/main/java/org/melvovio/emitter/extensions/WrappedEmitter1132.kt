/*
 * Subscribes each observer to the source through a WrappedEmitterObserver1132 that applies action,
 * returning whatever source.observe returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class WrappedEmitter1132 (val source: Emitter<Any?>, val action: (Any?, (Any?) -> Unit) -> Unit) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit): () -> Unit {
        return source.observe(WrappedEmitterObserver1132(observer, this))
    }
}
