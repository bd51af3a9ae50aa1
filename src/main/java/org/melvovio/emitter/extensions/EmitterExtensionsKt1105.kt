/*
 * Wraps a source emitter so that each value is passed to the action, and every result the action
 * reports during that call reaches the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

public class EmitterExtensionsKt1105<T : Any?>(
    private val source: Emitter<T>,
    internal val action: (T, (Any?) -> (Unit)) -> (Unit)
) : Emitter<Any?> {
    override fun observe(observer: (Any?) -> Unit): () -> Unit {
        val observerCopy = observer
        // Cancelling through the returned function cancels the source subscription directly.
        return source.observe(
            EmitterExtensionsKt1105Observer<T>(
                observerCopy,
                this@EmitterExtensionsKt1105
            )
        )
    }
}
