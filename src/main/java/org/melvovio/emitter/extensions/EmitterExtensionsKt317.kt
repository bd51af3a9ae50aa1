/*
 * Maps values from outer through converter before the observer sees them; each observe call adds
 * one subscription on outer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt317(
    internal val outer: Emitter<Any?>,
    internal val converter: Function1<Any?, Any?>,
) : Emitter<Any?> {

    override fun observe(
        observer: (Any?) -> Unit,
    ): () -> Unit = outer.observe(
        observer = { it: Any? ->
            converter(it).also(observer)
        },
    )
}
