/*
 * Emits, for each source value, whether a fixed value differs from it, calling equals on the fixed
 * value rather than on the emitted one.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ThisNotEqualsEmitter(
    private val source: Emitter<Any?>,
    private val thisValue: Any?
) : Emitter<Boolean> {
    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe { observer(thisValue != it) }
}
