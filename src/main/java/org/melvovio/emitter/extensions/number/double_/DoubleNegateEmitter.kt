/*
 * Re-emits each source Double negated, so 2.5 arrives as -2.5; the returned unsubscribe handle is
 * the source's own.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter

class DoubleNegateEmitter(
    private val source: Emitter<Double>,
) : Emitter<Double> {

    override fun observe(
        observer: (Double) -> Unit,
    ): () -> Unit = source.observe { sourceValue ->
        observer(-sourceValue)
    }

}
