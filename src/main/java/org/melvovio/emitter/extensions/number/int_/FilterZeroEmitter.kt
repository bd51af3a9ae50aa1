/*
 * Passes on only source values equal to zero, so 5 or -1 never reach the observer.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

internal class FilterZeroEmitter(private val source: Emitter<Int>) : Emitter<Int> {
    override fun observe(observer: (Int) -> Unit): () -> Unit =
            source observe { value ->
                if (value == 0) observer(value)
            }
}
