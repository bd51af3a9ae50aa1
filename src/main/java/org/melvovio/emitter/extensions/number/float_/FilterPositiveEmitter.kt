/*
 * Subscribes a FilterPositiveObserver to the wrapped Float emitter, so the given observer receives
 * only values above zero; observe returns the wrapped emitter's result.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter

class FilterPositiveEmitter(
        private val wrap: Emitter<Float>,
) : Emitter<Float> {

    override fun observe(
            observer: (Float) -> Unit
    ): () -> Unit = wrap.observe(
            FilterPositiveObserver(
                    observer = observer,
                    owner = this
            )
    )

}
