/*
 * Forwards only source values above zero to the observer, so 0 and -4 are dropped.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

internal class FilterPositiveEmitter(private val source: Emitter<Int>) : Emitter<Int> {
    override fun observe(observer: (Int) -> Unit): () -> Unit =
            source observe { value ->
                if (value > 0) observer(value)
            }
}
