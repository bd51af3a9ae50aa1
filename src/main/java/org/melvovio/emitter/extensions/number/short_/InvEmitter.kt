/*
 * Passes on the bitwise complement of each source Short, and returns the source's observe result
 * as its own.
 */
package org.melvovio.emitter.extensions.number.short_

import kotlin.experimental.inv
import org.melvovio.emitter.Emitter

class InvEmitter(
    private val source: Emitter<Short>,
) : Emitter<Short> {
    override fun observe(observer: (Short) -> Unit): () -> Unit =
        source.observe { value ->
            observer.custom {
                // For two's complement this equals -x-1: 0 gives -1 and 5 gives -6.
                result(value.inv())
            }
        }
}
