/*
 * Wraps a Long emitter so each observer gets one Unit call for every value of zero or more.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

class CallIfNotNegativeEmitter(
    private val source: Emitter<Long>,
) : Emitter<Unit> {

    override fun observe(
        observer: (Unit) -> Unit,
    ) = source.observe(CallIfNotNegativeObserver(
        observer = observer,
    ))

}
