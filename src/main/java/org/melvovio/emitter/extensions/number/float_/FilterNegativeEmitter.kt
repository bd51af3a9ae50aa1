/*
 * Subscribes a FilterNegativeObserver to the wrapped Float emitter, so the given observer receives
 * only values below zero; observe returns the wrapped emitter's result as is.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter

class FilterNegativeEmitter(
        private val wrap: Emitter<Float>,
) : Emitter<Float> {

    override fun observe(
            observer: (Float) -> Unit
    ): () -> Unit = wrap.observe(
            FilterNegativeObserver(
                    observer = observer,
                    owner = this
            )
    )

}
