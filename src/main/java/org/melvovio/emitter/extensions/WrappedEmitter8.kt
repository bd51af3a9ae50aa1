/*
 * Runs action on each value from the source emitter. Action may pass zero or more results to the
 * downstream observer through its callback, and unsubscribing is left to the source.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

internal class WrappedEmitter8(
    private val source: Emitter<Any?>,
    private val action: (Any?, (Any?) -> Unit) -> Unit,
) : Emitter<Any?> {



    override fun observe(observer: (Any?) -> Unit): () -> Unit = source.observe(
        object : (Any?) -> Unit {

            override fun invoke(value: Any?) {
                // A new local is made for each value, so clearing it after one call never cuts off
                // results for later values.
                var observerLocal: ((Any?) -> Unit)? = observer
                action.invoke(value) { result -> observerLocal?.invoke(result) }
                // results delivered after action returns are dropped
                observerLocal = null
            }
        }
    )


}
