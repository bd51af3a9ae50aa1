/*
 * Wraps a nullable-value emitter, routing every value, null included, through action, whose
 * onResult may also deliver nulls. observe returns the inner emitter's function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter176<T : Any>(
    private val emitter: Emitter<T?>,
    internal val action: (value: T?, onResult: (T?) -> Unit) -> Unit
) : Emitter<T?> {

    override fun observe(observer: (value: T?) -> Unit): () -> Unit =
        emitter.observe(ActionEmitter176Observer(observer, this))

}
