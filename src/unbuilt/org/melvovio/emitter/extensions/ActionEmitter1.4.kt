/*
 * Passes each value from the wrapped emitter to action along with a callback; each callback call
 * made before action returns reaches the observer, so one value can yield none or several.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter1<E>(
    private val emitter: Emitter<E>,
    private val action: ((E, (E) -> Unit) -> Unit)
) : Emitter<E> {

    override fun observe(observer: (E) -> Unit): () -> Unit {
        return emitter.observe { e ->
            // Results delivered after the action returns are dropped
            var onceObserver: ((E) -> Unit)? = observer
            action(e) { nextE -> onceObserver?.invoke(nextE) }
            onceObserver = null
        }
    }

}
