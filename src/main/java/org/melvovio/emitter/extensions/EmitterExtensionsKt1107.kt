/*
 * Produces an emitter whose values are whatever the action reports through its callback for each
 * value from the source.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

public class EmitterExtensionsKt1107<T : Any?>(
    private val source: Emitter<T>,
    internal val action: (T, (Any?) -> (Unit)) -> (Unit)
)
    : Emitter<Any?> {
    override fun observe(observer: (Any?) -> (Unit)): () -> (Unit) {
        val observerCopy = observer
        // No separate cancellation state exists here; the source's cancel function is returned.
        return source.observe(
            EmitterExtensionsKt1107Observer<T>(
                observerCopy, this@EmitterExtensionsKt1107
            )
        )
    }
}
