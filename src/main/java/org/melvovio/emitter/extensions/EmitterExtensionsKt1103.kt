/*
 * Turns a source emitter into one that emits whatever the action reports, through its callback,
 * for each source value.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

public class EmitterExtensionsKt1103<T : Any?>(
    private val source: Emitter<T>,
    internal val action: (T, (Any?) -> (Unit)) -> (Unit)
) : Emitter<Any?> {
    override fun observe(observer: (Any?) -> Unit): () -> Unit {
        val observerCopy = observer
        // The cancel function returned by the source is handed back unchanged.
        return source.observe(
            EmitterExtensionsKt1103Observer<T>(
                observerCopy,
                this@EmitterExtensionsKt1103
            )
        )
    }
}
