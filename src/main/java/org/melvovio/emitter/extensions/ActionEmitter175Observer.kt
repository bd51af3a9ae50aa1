/*
 * Runs the owner's action on each upstream value, with a callback that reaches the observer only
 * until action returns. Each value gets its own ref, so leftover callbacks from earlier values
 * stay inert.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionEmitter175Observer<T : Any>(
    private val observer: (value: T) -> Unit,
    private val owner: ActionEmitter175<T>
) : (T) -> Unit {

    override operator fun invoke(value: T) {
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        owner.action(value, ActionEmitter175Result(observerLocal))
        // Results delivered after the action returns are dropped
        observerLocal.element = null
    }

}
