package org.melvovio.emitter.extensions.number.int_

import org.melvovio.emitter.Emitter

class CallIfZeroEmitter(
    private val source: Emitter<Int>
) : Emitter<Unit> {

    /**
     * Each observe call subscribes a new CallIfZeroObserver and returns the source's observe
     * result unchanged.
     */
    override fun observe(observer: (Unit) -> Unit) = source.observe(CallIfZeroObserver(observer, this))


}
