/*
 * Maps each value of the wrapped emitter through converter before the observer sees it; observe
 * returns whatever the wrapped emitter's observe returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertingEmitter1141<A : Any?, B : Any?>(
    private val emitter: Emitter<A>,
    val converter: (A) -> B
) : Emitter<B> {

    override fun observe(
        observer: (B) -> Unit
    ): () -> Unit = emitter.observe(
        observer = ConvertingEmitter1141Observer(
            observer = observer,
            outer = this
        )
    )

}
