/*
 * Wraps a source emitter so that each value it emits goes to an action, which may report any
 * number of results to the downstream observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter814<I, O>(
    private val source: Emitter<I>,
    val action: (value: I, onResult: (O) -> Unit) -> Unit,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit =
        source.observe(ActionEmitter814Observer(observer, this))
}

public fun <I, O> Emitter<I>.toEmitter(
    action: (value: I, onResult: (O) -> Unit) -> Unit,
): Emitter<O> {
    val parent: Emitter<O> = ActionEmitter814(this, action)
    return parent
}
