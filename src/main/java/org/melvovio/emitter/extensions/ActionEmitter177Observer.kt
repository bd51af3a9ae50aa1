/*
 * Accepts possibly-null upstream values and hands them to the owner's action. The result callback
 * forwards non-null results to the observer until action returns, after which this value's ref is
 * cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionEmitter177Observer<T : Any>(
    private val observer: (value: T) -> Unit,
    private val owner: ActionEmitter177<T>
) : (T?) -> Unit {

    override operator fun invoke(value: T?) {
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        owner.action(value, ActionEmitter177Result(observerLocal))
        // Results delivered after the action returns are dropped
        observerLocal.element = null
    }

}
