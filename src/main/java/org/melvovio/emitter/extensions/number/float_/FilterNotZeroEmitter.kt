/*
 * Subscribes a FilterNotZeroObserver to the wrapped Float emitter, so the given observer receives
 * only non-zero values; observe returns the wrapped emitter's result.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter

class FilterNotZeroEmitter(
        private val wrap: Emitter<Float>,
) : Emitter<Float> {

    override fun observe(
            observer: (Float) -> Unit
    ): () -> Unit = wrap.observe(
            FilterNotZeroObserver(
                    observer = observer,
                    owner = this
            )
    )

}
