/*
 * Routes each source value through an action that may send zero or more results to the observer,
 * but only while that action call is running.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter270(
    private val source: Emitter<Any?>,
    internal val action: (Any?, (Any?) -> Unit) -> Unit
) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit) =
        source.observe { value ->
            // Cleared after [action] returns, so later `onResult` calls are ignored
            var observerLocal: ((Any?) -> Unit)? = observer

            val onResult: (Any?) -> Unit = { result -> observerLocal?.invoke(result) }
            action(value, onResult)
            // Each source value gets its own holder, so clearing it never silences later
            // emissions.
            observerLocal = null
        }

}
