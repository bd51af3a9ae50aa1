/*
 * Wraps a Double emitter so that each value reaches observers plus 1.0; for example, 2.5 arrives
 * as 3.5.
 */
package org.melvovio.emitter.extensions.number.double_

import org.melvovio.emitter.Emitter

fun Emitter<Double>.inc(): Emitter<Double> = IncEmitter(this)

internal class IncEmitter(
    private val source: Emitter<Double>
) : Emitter<Double> {

    // Each observe call wraps its own observer, and the source's return value comes back
    // unchanged.
    override fun observe(observer: (Double) -> Unit): () -> Unit =
        source.observe(IncValueObserver(observer))

}
