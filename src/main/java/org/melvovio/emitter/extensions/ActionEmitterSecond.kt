package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitterSecond<I, V>(
        private val emitter: Emitter<I>,
        val action: (I, (V) -> Unit) -> Unit
) : Emitter<V> {

    /**
     * The unsubscribe function comes straight from the upstream emitter.
     */
    override fun observe(observer: (V) -> Unit): () -> Unit =
            emitter.observe(ActionObserverSecond(observer, outer = this))
}
