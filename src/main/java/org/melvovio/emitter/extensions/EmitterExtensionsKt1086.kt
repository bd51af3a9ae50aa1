/*
 * Re-emits each Float from the source emitter as the Float results the action passes to its
 * callback before returning.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun Emitter<Float>.mapAsync(
    action: (Float, (Float) -> Unit) -> Unit,
): Emitter<Float> = object : Emitter<Float> {
    override fun observe(observer: (Float) -> Unit): () -> Unit =
        this@mapAsync.observe { input ->
            // Results reported after the action has returned are dropped
            var observerWrap: ((result: Float) -> Unit)? = observer
            val onResult: (Float) -> Unit = { result ->
                observerWrap?.invoke(result)
            }
            // Any number of onResult calls within this call are forwarded, so one input can yield
            // zero or many outputs.
            action(input, onResult)
            observerWrap = null
        }
}
