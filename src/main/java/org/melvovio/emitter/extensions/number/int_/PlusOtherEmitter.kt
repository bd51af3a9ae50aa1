/*
 * Adds the fixed other to each Int of the wrapped emitter through map; sums past Int.MAX_VALUE
 * wrap around.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map

private class PlusOtherEmitter(
    private val emitter: Emitter<Int>,
    private val other: Int
) : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit): () -> Unit = emitter
        .map { it + other }
        .observe(observer)

}
