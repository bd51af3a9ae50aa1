/*
 * Runs action on each Any value from upstream, and results that action passes to its callback
 * reach the subscriber.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter<V>(
        private val emitter: Emitter<Any>,
        val action: (Any, (V) -> Unit) -> Unit
) : Emitter<V> {

    override fun observe(observer: (V) -> Unit): () -> Unit =
            emitter.observe(ActionObserver(observer, outer = this))
}
