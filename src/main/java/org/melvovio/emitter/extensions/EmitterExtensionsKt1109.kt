/*
 * Maps each value from the source emitter through the converter and delivers exactly one converted
 * result per value to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

public class EmitterExtensionsKt1109<T : Any?>(
    private val source: Emitter<T>,
    internal val converter: (T) -> Any?
)
    : Emitter<Any?> {
    override fun observe(observer: (Any?) -> (Unit)): () -> (Unit) {
        val observerCopy = observer
        // The source's cancel function is returned unchanged.
        return source.observe(
            EmitterExtensionsKt1109Observer<T>(
                observerCopy, this@EmitterExtensionsKt1109
            )
        )
    }
}
