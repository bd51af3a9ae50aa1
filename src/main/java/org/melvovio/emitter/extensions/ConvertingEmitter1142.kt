/*
 * Maps each value of the wrapped emitter through a receiver-style converter, where the value is
 * this inside it, before the observer sees the result; observe returns the wrapped emitter's
 * result.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ConvertingEmitter1142<A : Any?, B : Any?>(
    private val emitter: Emitter<A>,
    val converter: A.() -> B
) : Emitter<B> {

    override fun observe(
        observer: (B) -> Unit
    ): () -> Unit = emitter.observe(
        observer = ConvertingEmitter1142Observer(
            observer = observer,
            outer = this
        )
    )

}
