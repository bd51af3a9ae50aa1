/*
 * Each upstream input runs the action with a fresh callback that forwards its results to the
 * observer only until that action call returns.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

class ActionEmitter121<I, O, T>(
    private val emitter: Emitter<I>,
    private val action: (I, (O) -> Unit) -> T
) : Emitter<O>{

    override fun observe(observer: (O) -> Unit): () -> Unit =
        emitter.observe(
            { input: I ->
                var observerLocal: ((O) -> Unit)? = observer
                // The callback reads observerLocal when invoked, so a stored copy goes silent
                // after the action returns.
                val onResult: (O) -> Unit = { result: O -> observerLocal?.invoke(result) }
                action(input, onResult)
                // Results delivered after the action returns are dropped
                observerLocal = null
            }
        )

}
