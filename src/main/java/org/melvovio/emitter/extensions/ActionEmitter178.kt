/*
 * Wraps a nullable-value emitter, passing every value through action, whose onResult calls, nulls
 * included, reach the observer. observe returns the inner emitter's function unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter178<T : Any>(
    private val emitter: Emitter<T?>,
    internal val action: (value: T?, onResult: (T?) -> Unit) -> Unit
) : Emitter<T?> {

    override fun observe(observer: (value: T?) -> Unit): () -> Unit =
        emitter.observe(ActionEmitter178Observer(observer, this))

}
