/*
 * Emits, for each source value, whether a fixed comparable value is less than it; the source's
 * unsubscribe handle is returned unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ThisLessThanEmitter(
    private val source: Emitter<Any?>,
    private val thisValue: Comparable<Any?>
) : Emitter<Boolean> {
    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe { observer(thisValue < it) }
}
