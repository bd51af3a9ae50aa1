/*
 * Emits, for each source value, whether it is a different object from a fixed value, compared by
 * identity rather than equals.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class NotSameOtherEmitter(
    private val source: Emitter<Any?>,
    private val other: Any?
) : Emitter<Boolean> {
    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe { observer(it !== other) }
}
