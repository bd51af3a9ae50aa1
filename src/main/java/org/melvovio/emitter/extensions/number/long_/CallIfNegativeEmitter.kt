/*
 * Wraps a Long emitter so each observer gets one Unit call for every negative value emitted.
 */
package org.melvovio.emitter.extensions.number.long_

import org.melvovio.emitter.Emitter

class CallIfNegativeEmitter(
    private val source: Emitter<Long>,
) : Emitter<Unit> {

    override fun observe(
        observer: (Unit) -> Unit,
    ) = source.observe(CallIfNegativeObserver(
        observer = observer,
    ))

}
