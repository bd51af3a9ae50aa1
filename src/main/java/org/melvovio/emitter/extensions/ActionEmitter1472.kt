/*
 * Wraps another emitter so each value runs through the supplied action, which may hand any number
 * of results to the observer through `then` while it runs.
 */
package org.melvovio.emitter.extensions

class ActionEmitter1472<Value>(
    private val wrapped: org.melvovio.emitter.Emitter<Value>,
    private val action: (
        value: Value,
        then: (Value) -> Unit
    ) -> Unit
) : org.melvovio.emitter.Emitter<Value> {

    /**
     * The returned unsubscribe function is the wrapped emitter's own, passed back as is.
     */
    override fun observe(observer: (Value) -> Unit): () -> Unit =
        wrapped.observe { value ->
            // Results passed to `then` after `action` has returned are dropped
            var observerLocal: ((Value) -> Unit)? = observer
            action(value) { result -> observerLocal?.invoke(result) }
            // Clearing the captured reference turns later `then` calls into skipped safe calls.
            observerLocal = null
        }
}
