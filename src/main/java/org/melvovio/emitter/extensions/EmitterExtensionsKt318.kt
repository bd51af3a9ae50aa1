/*
 * Converts each value outer emits and passes the converted value to the observer; outer.observe
 * supplies the returned stop function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt318(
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
