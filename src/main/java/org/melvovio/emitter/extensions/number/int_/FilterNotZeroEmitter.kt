/*
 * Wraps an Int emitter so its observers get every value except zero.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

class FilterNotZeroEmitter(
    private val source: Emitter<Int>
) : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit) = source.observe(FilterNotZeroObserver(observer, this))

}
