/*
 * Subscribes a FilterNotPositiveObserver to the wrapped Float emitter, so the given observer
 * receives only values of zero or less; observe returns the wrapped emitter's result.
 */
package org.melvovio.emitter.extensions.number.float_

import org.melvovio.emitter.Emitter

class FilterNotPositiveEmitter(
        private val wrap: Emitter<Float>,
) : Emitter<Float> {

    override fun observe(
            observer: (Float) -> Unit
    ): () -> Unit = wrap.observe(
            FilterNotPositiveObserver(
                    observer = observer,
                    owner = this
            )
    )

}
