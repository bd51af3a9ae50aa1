/*
 * Emits true for each source value that is not the very target instance; equal but distinct
 * objects also give true, while two nulls give false.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class NotEqualsByReferenceEmitter(
    private val source: Emitter<Any?>,
    private val target: Any?,
) : Emitter<Boolean> {

    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe { value ->
            observer(target !== value)
        }
}
