/*
 * Adapts a source emitter so each emitted value goes through the action, and results the action
 * passes to its callback are sent to the observer.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

public class EmitterExtensionsKt1104<T : Any?>(
    private val source: Emitter<T>,
    internal val action: (T, (Any?) -> (Unit)) -> (Unit))
:
    Emitter<Any?> {
    override fun observe(observer: (Any?) -> (Unit)): () -> (Unit) {
        val observerCopy = observer
        val tmp = source
        val tmp2 = EmitterExtensionsKt1104Observer<T>(
            observerCopy,
            this@EmitterExtensionsKt1104
        )
        // Subscribes to the source once per call and returns the source's cancel function as is.
        return tmp.observe(tmp2)
    }
}
