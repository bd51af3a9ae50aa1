/*
 * Wraps emitter so each value it emits reaches the observer after passing through converter;
 * observe returns emitter's stop function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt313(
    internal val emitter: Emitter<Any?>,
    internal val converter: Function1<Any?, Any?>,
) : Emitter<Any?> {

    override fun observe(
        observer: (Any?) -> Unit,
    ): () -> Unit = emitter.observe(
        observer = { source: Any? ->
            observer(converter(source))
        },
    )
}
