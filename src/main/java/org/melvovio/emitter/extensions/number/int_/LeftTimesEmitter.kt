/*
 * Multiplies each value from the source by a fixed multiplier placed on the left.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

class LeftTimesEmitter(
    private val source: Emitter<Int>,
    private val multiplier: Int,
) : Emitter<Int> {

    /**
     * Returns the source's own unregister function unchanged.
     */
    override fun observe(
        observer: (Int) -> Unit,
    ): () -> Unit = source.observe { multiplicand ->
        (multiplier * multiplicand).let(observer)
    }

}
