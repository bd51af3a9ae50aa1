/*
 * Maps each source Double to whether it is zero or below; for example, 0.0 gives true and 3.0
 * gives false.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter

fun Emitter<Double>.mapIsNotPositive(): Emitter<Boolean> = IsNotPositiveEmitter(this)

internal class IsNotPositiveEmitter(
    private val source: Emitter<Double>
) : Emitter<Boolean> {

    // Each observe call wraps its own observer, and the source's return value comes back
    // unchanged.
    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe(IsNotPositiveValueObserver(observer))

}
