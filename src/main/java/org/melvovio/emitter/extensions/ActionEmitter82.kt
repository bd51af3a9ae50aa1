/*
 * Subscribes to the source and passes each value through the action, whose results reach the
 * downstream observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter82<I, O>(
    private val source: Emitter<I>,
    val action: (value: I, onResult: (O) -> Unit) -> Unit,
) : Emitter<O> {

    override fun observe(observer: (O) -> Unit): () -> Unit =
        source.observe(ActionEmitter82Observer(observer, this))
}
