/*
 * Maps each source Double to whether it differs from 0.0; for example, 4.0 gives true and 0.0
 * gives false.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter

fun Emitter<Double>.mapIsNotZero(): Emitter<Boolean> = IsNotZeroEmitter(this)

internal class IsNotZeroEmitter(
    private val source: Emitter<Double>
) : Emitter<Boolean> {

    // Each observe call wraps its own observer, and the source's return value comes back
    // unchanged.
    override fun observe(observer: (Boolean) -> Unit): () -> Unit =
        source.observe(IsNotZeroValueObserver(observer))

}
