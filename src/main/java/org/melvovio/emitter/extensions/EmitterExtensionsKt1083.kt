/*
 * Re-emits each Byte from the source emitter as whatever Byte results the action reports
 * synchronously through its callback.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun Emitter<Byte>.mapAsync(
    action: (Byte, (Byte) -> Unit) -> Unit,
): Emitter<Byte> = object : Emitter<Byte> {
    // Returns the upstream disposer, so cancelling this subscription cancels the source one.
    override fun observe(observer: (Byte) -> Unit): () -> Unit =
        this@mapAsync.observe { input ->
            // Results reported after the action has returned are dropped
            var observerWrap: ((result: Byte) -> Unit)? = observer
            val onResult: (Byte) -> Unit = { result ->
                observerWrap?.invoke(result)
            }
            action(input, onResult)
            observerWrap = null
        }
}
