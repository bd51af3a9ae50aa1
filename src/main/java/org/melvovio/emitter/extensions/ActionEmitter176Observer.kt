/*
 * Feeds each upstream value, possibly null, to the owner's action. A per-value ref forwards
 * onResult calls to the observer only while action runs, and it is cleared right after.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionEmitter176Observer<T : Any>(
    private val observer: (value: T?) -> Unit,
    private val owner: ActionEmitter176<T>
) : (T?) -> Unit {

    override operator fun invoke(value: T?) {
        val observerLocal = Ref.ObjectRef<((T?) -> Unit)?>()
        observerLocal.element = observer
        owner.action(value, ActionEmitter176Result(observerLocal))
        // Results delivered after the action returns are dropped
        observerLocal.element = null
    }

}
