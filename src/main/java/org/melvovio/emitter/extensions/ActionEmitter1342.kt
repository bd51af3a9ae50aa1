/*
 * Runs the action on each wrapped value; its callback reaches the observer only while that action
 * call is still running.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class ActionEmitter1342(
    private val wrapped: Emitter<Any?>,
    private val action: (Any?, (Any?) -> Unit) -> Unit
) : Emitter<Any?>{

    override fun observe(observer: (Any?) -> Unit): () -> Unit =
        wrapped.observe { value ->
            // Results delivered after the action returns are dropped
            var observerLocal: ((Any?) -> Unit)? = observer
            action(value) { observerLocal?.invoke(it) }
            // Each value gets its own captured variable, so clearing it leaves other emissions
            // untouched.
            observerLocal = null
        }

}
