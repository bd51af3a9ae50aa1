/*
 * Adds the fixed left to each Int of the wrapped emitter through map, and returns whatever the
 * mapped emitter's observe returns.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map

private class OtherPlusEmitter(
    private val emitter: Emitter<Int>,
    private val left: Int
) : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit): () -> Unit = emitter
        .map { left + it }
        .observe(observer)

}
