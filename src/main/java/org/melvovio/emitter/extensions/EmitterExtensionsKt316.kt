/*
 * Subscribes once to outer and delivers converter's result for every incoming value; unsubscribing
 * goes through outer's returned function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt316(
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
