/*
 * Maps each source value to whether it is less than a fixed value, and returns the source's
 * unsubscribe handle unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class LessThanOtherEmitter(
    private val source: Emitter<Any?>,
    private val other: Any?
) : Emitter<Boolean> {
    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe { observer((it as Comparable<Any?>) < other) }
}
