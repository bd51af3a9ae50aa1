/*
 * Subscribes a FilterNotNegativeObserver to the wrapped Float emitter, so the given observer
 * receives only values of zero or more; observe returns the wrapped emitter's result.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter

class FilterNotNegativeEmitter(
        private val wrap: Emitter<Float>,
) : Emitter<Float> {

    override fun observe(
            observer: (Float) -> Unit
    ): () -> Unit = wrap.observe(
            FilterNotNegativeObserver(
                    observer = observer,
                    owner = this
            )
    )

}
