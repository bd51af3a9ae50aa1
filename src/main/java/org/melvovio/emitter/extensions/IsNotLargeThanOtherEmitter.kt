/*
 * Emits, for each source value, whether it compares at most equal to the fixed other value; the
 * source's handle is returned unchanged.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class IsNotLargeThanOtherEmitter(
    private val source: Emitter<Comparable<Any?>>,
    private val other: Any?,
) : Emitter<Boolean> {

    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe { value ->
            observer(value <= other)
        }
}
