/*
 * For one incoming value, runs the outer emitter's action with a callback that reads the observer
 * from a holder made for this call, so results reach the observer only while the holder is set.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionEmitter114Observer<T : Any?>(
    private val observer: (T) -> Unit,
    private val outer: ActionEmitter114<T>
) : (T) -> Unit {

    override fun invoke(
        value: T
    ) {
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        outer.action.invoke(value) { result ->
            observerLocal.element?.invoke(result)
        }
        // Results delivered after the action has returned are dropped
        observerLocal.element = null
    }

}
