/*
 * Wraps a Long emitter so each observer gets one Unit call for every value of zero or less.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

class CallIfNotPositiveEmitter(
    private val source: Emitter<Long>,
) : Emitter<Unit> {

    override fun observe(
        observer: (Unit) -> Unit,
    ) = source.observe(CallIfNotPositiveObserver(
        observer = observer,
    ))

}
