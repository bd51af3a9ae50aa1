/*
 * Re-emits each Double from the source emitter as the Double results the action reports
 * synchronously through its callback.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

fun Emitter<Double>.mapAsync(
    action: (Double, (Double) -> Unit) -> Unit,
): Emitter<Double> = object : Emitter<Double> {
    // Returns the upstream disposer, so cancelling this subscription also cancels the source
    // subscription.
    override fun observe(observer: (Double) -> Unit): () -> Unit =
        this@mapAsync.observe { input ->
            // Results reported after the action has returned are dropped
            var observerWrap: ((result: Double) -> Unit)? = observer
            val onResult: (Double) -> Unit = { result ->
                observerWrap?.invoke(result)
            }
            action(input, onResult)
            observerWrap = null
        }
}
