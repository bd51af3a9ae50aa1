/*
 * Wraps a nullable-value emitter as a non-null one: action receives each value, null included, and
 * may deliver only non-null results. observe returns the inner emitter's function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter177<T : Any>(
    private val emitter: Emitter<T?>,
    internal val action: (value: T?, onResult: (T) -> Unit) -> Unit
) : Emitter<T> {

    override fun observe(observer: (value: T) -> Unit): () -> Unit =
        emitter.observe(ActionEmitter177Observer(observer, this))

}
