/*
 * Emits, for each source value, whether the fixed receiver compares at most equal to it; receiver
 * 3 and value 5 gives true.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class IsNotLargeThanValueEmitter(
    private val source: Emitter<Any?>,
    private val receiver: Comparable<Any?>,
) : Emitter<Boolean> {

    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe { value ->
            observer(receiver <= value)
        }
}
