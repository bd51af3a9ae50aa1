/*
 * Runs the action on each source value with a callback that reaches the downstream observer only
 * until the action returns.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionEmitter82Observer<I, O>(
    private val observer: (O) -> Unit,
    private val emitter: ActionEmitter82<I, O>,
): (I) -> Unit {

    override fun invoke(value: I) {
        val observerLocal = Ref.ObjectRef<((O) -> Unit)?>()
        observerLocal.element = observer
        val onResult: (O) -> Unit = ActionEmitter82Result(observerLocal)
        // Every synchronous onResult call made during this call is delivered; for example, two
        // calls give two observer calls.
        emitter.action(value, onResult)
        // Results delivered after the action has returned are dropped
        observerLocal.element = null
    }
}
