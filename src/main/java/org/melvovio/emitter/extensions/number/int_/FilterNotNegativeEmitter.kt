/*
 * Wraps an Int emitter so its observers get only values of zero or more.
 */
package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

class FilterNotNegativeEmitter(
    private val source: Emitter<Int>
) : Emitter<Int> {

    override fun observe(observer: (Int) -> Unit) = source.observe(FilterNotNegativeObserver(observer, this))

}
