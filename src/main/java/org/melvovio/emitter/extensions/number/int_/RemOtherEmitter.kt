/*
 * Maps each emitted Int to it % other; the sign follows the value, so -7 % 3 is -1, and other 0
 * throws.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map

private class RemOtherEmitter(
    private val emitter: Emitter<Int>,
    private val other: Int
) : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit): () -> Unit = emitter
        .map { it % other }
        .observe(observer)

}
