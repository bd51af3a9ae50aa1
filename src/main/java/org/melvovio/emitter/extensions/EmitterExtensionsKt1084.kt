/*
 * Re-emits each Short from the source emitter as the Short results the action passes to its
 * callback before returning.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun Emitter<Short>.mapAsync(
    action: (Short, (Short) -> Unit) -> Unit,
): Emitter<Short> = object : Emitter<Short> {
    override fun observe(observer: (Short) -> Unit): () -> Unit =
        this@mapAsync.observe { input ->
            // Results reported after the action has returned are dropped
            var observerWrap: ((result: Short) -> Unit)? = observer
            val onResult: (Short) -> Unit = { result ->
                observerWrap?.invoke(result)
            }
            // Each onResult call made during this call reaches the observer, so one input may
            // produce none or several outputs.
            action(input, onResult)
            observerWrap = null
        }
}
