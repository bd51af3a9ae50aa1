/*
 * Handles one source value by running the action with a callback that forwards its results to the
 * downstream observer.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionEmitter814Observer<I, O>(
    private val observer: (O) -> Unit,
    private val emitter: ActionEmitter814<I, O>,
): (I) -> Unit {

    override fun invoke(value: I) {
        // A fresh holder is made for each value, so clearing it later silences only this value's
        // callback.
        val observerLocal = Ref.ObjectRef<((O) -> Unit)?>()
        observerLocal.element = observer
        val onResult: (O) -> Unit = ActionEmitter814Result(observerLocal)
        emitter.action(value, onResult)
        // Results delivered after the action has returned are dropped
        observerLocal.element = null
    }
}
