/*
 * Forwards each source value to an action that may report any number of results through the
 * callback it is given, and returns the source's unsubscribe function.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class EmitterExtensionsKt576(private val source: Emitter<Any?>, private val action: (Any?, ((Any?) -> Unit)) -> Unit) : Emitter<Any?> {
    override fun observe(observer: (Any?) -> Unit): () -> Unit = source.observe { value ->
        var observerLocal: ((Any?) -> Unit)? = observer
        // The callback rereads observerLocal on each call, so clearing it below silences the
        // callback.
        action(value) { result -> observerLocal?.invoke(result) }
        // Results reported after the action has returned are dropped
        observerLocal = null
    }
}
