/*
 * Wraps another emitter so each value it emits passes through action, which decides what results,
 * if any, reach the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter89(
    private val wrapped: Emitter<Any?>,
    private val action: ((Any?, (Any?) -> Unit) -> Unit),
) : Emitter<Any?>
{
    override fun observe(
        observer: (Any?) -> Unit,
    ): () -> Unit = wrapped.observe(
        observer = ActionEmitter89Observer(
            observer = observer,
            action = action,
        ),
    )
}
