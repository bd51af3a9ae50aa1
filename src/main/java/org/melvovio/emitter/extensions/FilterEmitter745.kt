/*
 * Lets through only the wrapped emitter's values for which the predicate returns true, notifying
 * the observer once for each accepted input.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class FilterEmitter745(
    private val wrapped: Emitter<Any?>,
    private val predicate: (Any?) -> Boolean,
) : Emitter<Any?> {

    override fun observe(observer: (Any?) -> Unit): () -> Unit =
        wrapped.observe(
            observer = { input ->
                var observerNullable: ((Any?) -> Unit)? = observer
                val onResult: (Any?) -> Unit = { result ->
                    observerNullable?.invoke(result)
                }
                if (predicate(input)) {
                    // The observer receives Unit rather than the input itself, so an accepted
                    // value of 7 arrives as Unit.
                    onResult(Unit)
                }
                observerNullable = null
            },
        )

}
