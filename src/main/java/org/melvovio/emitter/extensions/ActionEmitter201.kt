/*
 * Maps each source value to zero or more results that the action reports through a callback to the
 * observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter201<I : Any, O>(
    private val source: Emitter<I>,
    internal val action: I.(O.() -> Unit) -> Unit
) : Emitter<O> {
    override fun observe(observer: (O) -> Unit): () -> Unit =
        source.observe(observer = ActionEmitter201Observer(observer = observer, outer = this))
}
