/*
 * Re-emits each Char from the source emitter as the Char results the action reports synchronously
 * through its callback.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun Emitter<Char>.mapAsync(
    action: (Char, (Char) -> Unit) -> Unit,
): Emitter<Char> = object : Emitter<Char> {
    // The disposer handed back is the source's own, so disposing it detaches from the Char
    // emitter.
    override fun observe(observer: (Char) -> Unit): () -> Unit =
        this@mapAsync.observe { input ->
            // Results reported after the action has returned are dropped
            var observerWrap: ((result: Char) -> Unit)? = observer
            val onResult: (Char) -> Unit = { result ->
                observerWrap?.invoke(result)
            }
            action(input, onResult)
            observerWrap = null
        }
}
