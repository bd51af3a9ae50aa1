/*
 * Turns each upstream T value into zero or more R results produced by action.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter1101<T : Any, R : Any>(
    val emitter: Emitter<T>,
    val action: (value: T, onResult: (R) -> Unit) -> Unit,
) : Emitter<R> {

    /**
     * Each observe call registers a new wrapping observer upstream and returns upstream's result.
     */
    override fun observe(observer: (R) -> Unit): () -> Unit =
        emitter.observe(
            observer = ActionObserver1101(
                observer = observer,
                emitter = this,
            ),
        )
}
