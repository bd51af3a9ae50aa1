/*
 * Each upstream value reaches the observer only after converter maps it, through a
 * ConvertedEmitterCObserver wrapper.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ConvertedEmitterC(
    private val emitter: Emitter<Any?>,
    val converter: (Any?) -> Any?
) : Emitter<Any?> {
    override fun observe(observer: (Any?) -> Unit) =
        emitter.observe(ConvertedEmitterCObserver(observer,
                this
                ))

}
