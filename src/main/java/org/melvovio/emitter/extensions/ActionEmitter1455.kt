/*
 * Sends each value from the wrapped emitter to action together with a callback that relays results
 * to the observer until action returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter1455(
    private val emitter: Emitter<Any?>,
    private val action: (Any?, (Any?) -> Unit) -> Unit
): Emitter<Any?>{

    override fun observe(observer: (Any?) -> Unit) =
        emitter.observe { value ->
            var observerLocal: ((Any?) -> Unit)? = observer
            val onResult: (Any?) -> Unit = { result ->
                observerLocal?.invoke(result)
            }
            action(value, onResult)
            // results reported after the action has returned are dropped
            observerLocal = null
        }

}
