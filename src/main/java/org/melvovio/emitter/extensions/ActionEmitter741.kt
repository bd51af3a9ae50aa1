/*
 * Passes each value from the wrapped emitter to the action along with a callback. Only results the
 * action reports before it returns reach the observer, whether that is none, one or several.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter741(
    private val wrapped: Emitter<Any?>,
    private val action: (Any?, (Any?) -> Unit) -> Unit,
) : Emitter<Any?> {

    /**
     * Each input gets a fresh captured reference, so a late callback from an earlier input stays
     * silent.
     */
    override fun observe(observer: (Any?) -> Unit): () -> Unit =
        wrapped.observe(
            observer = { input ->
                var observerNullable: ((Any?) -> Unit)? = observer
                action(
                    input,
                    { result ->
                        observerNullable?.invoke(result)
                    }
                )
                // Results delivered after the action has returned are dropped
                observerNullable = null
            }
        )

}
