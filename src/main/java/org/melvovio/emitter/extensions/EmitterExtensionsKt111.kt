/*
 * Emits, for each source value, the converter's result for that value, so every source emission
 * yields exactly one downstream emission.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

public class EmitterExtensionsKt111<T : Any?>(
    private val source: Emitter<T>,
    internal val converter: (T) -> Any?
) : Emitter<Any?> {
    override fun observe(observer: (Any?) -> Unit): () -> Unit {
        val observerCopy = observer
        // Cancelling uses the source's own cancel function.
        return source.observe(
            EmitterExtensionsKt111Observer<T>(
                observerCopy,
                this@EmitterExtensionsKt111
            )
        )
    }
}
