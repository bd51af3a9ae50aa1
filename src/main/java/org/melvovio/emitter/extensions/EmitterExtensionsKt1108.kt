/*
 * Wraps a source emitter so the action runs on every value and each result it passes to the
 * callback reaches the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

public class EmitterExtensionsKt1108<T : Any?>(
    private val source: Emitter<T>,
    internal val action: (T, (Any?) -> (Unit)) -> (Unit)
)
    : Emitter<Any?> {
    override fun observe(observer: (Any?) -> (Unit)): () -> (Unit) {
        val observerCopy = observer
        // Returns the source's cancel function directly.
        return source.observe(
            EmitterExtensionsKt1108Observer<T>(
                observerCopy, this@EmitterExtensionsKt1108
            )
        )
    }
}
