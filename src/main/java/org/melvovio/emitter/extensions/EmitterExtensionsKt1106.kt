/*
 * Builds an emitter over a source in which every source value triggers the action, and results it
 * reports through its callback go downstream.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

public class EmitterExtensionsKt1106<T : Any?>(
    private val source: Emitter<T>,
    internal val action: (T, (Any?) -> (Unit)) -> (Unit)
)
    : Emitter<Any?> {
    override fun observe(observer: (Any?) -> (Unit)): () -> (Unit) {
        val observerCopy = observer
        // The returned function is the source's own cancel function.
        return source.observe(
            EmitterExtensionsKt1106Observer<T>(
                observerCopy,
                this@EmitterExtensionsKt1106
            )
        )
    }
}
