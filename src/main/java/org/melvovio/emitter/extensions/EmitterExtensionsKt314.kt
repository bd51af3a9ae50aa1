/*
 * Forwards each value from emitter to the observer after applying converter; the value that also
 * returns is ignored by the lambda.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt314(
    internal val emitter: Emitter<Any?>,
    internal val converter: Function1<Any?, Any?>,
) : Emitter<Any?> {

    override fun observe(
        observer: (Any?) -> Unit,
    ): () -> Unit = emitter.observe(
        observer = { source: Any? ->
            converter(source).also(observer)
        },
    )
}
