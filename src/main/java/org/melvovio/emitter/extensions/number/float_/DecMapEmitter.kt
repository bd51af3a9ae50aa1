/*
 * Subscribes a DecMapObserver to the wrapped Float emitter, so each value reaches the observer
 * decreased by one; observe returns the wrapped emitter's result unchanged.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter

class DecMapEmitter(
        private val wrap: Emitter<Float>,
) : Emitter<Float> {

    override fun observe(
            observer: (Float) -> Unit
    ): () -> Unit = wrap.observe(
            DecMapObserver(
                    observer = observer,
                    owner = this
            )
    )

}
