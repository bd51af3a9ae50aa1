/*
 * Re-emits each Long from the source emitter as the Long results the action passes to its callback
 * before returning.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun Emitter<Long>.mapAsync(
    action: (Long, (Long) -> Unit) -> Unit,
): Emitter<Long> = object : Emitter<Long> {
    override fun observe(observer: (Long) -> Unit): () -> Unit =
        this@mapAsync.observe { input ->
            // Results reported after the action has returned are dropped
            var observerWrap: ((result: Long) -> Unit)? = observer
            val onResult: (Long) -> Unit = { result ->
                observerWrap?.invoke(result)
            }
            // Each onResult call made during this call reaches the observer, so one input may
            // produce none or several outputs.
            action(input, onResult)
            observerWrap = null
        }
}
