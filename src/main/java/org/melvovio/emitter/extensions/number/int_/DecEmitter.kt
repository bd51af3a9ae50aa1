/*
 * Wraps an Int emitter so its observers get each value minus one.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

class DecEmitter(
    private val source: Emitter<Int>
) : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit): () -> Unit = source.observe(DecObserver(observer, this))

}
