/*
 * Runs the owner's action once per upstream value, delivering results to the observer only while
 * that action call is running.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class WrappedEmitter7Observer<V, R>(
    private val observer: (R) -> Unit,
    private val owner: WrappedEmitter7<V, R>,
) : (V) -> Unit {

    override fun invoke(value: V) {
        val observerLocal = Ref.ObjectRef<((R) -> Unit)?>()
        observerLocal.element = observer
        // If action throws, the clearing below is skipped and a retained callback keeps
        // delivering.
        owner.action(value, WrappedEmitter7Result(observerLocal))
        // Results arriving after the action returns are ignored
        observerLocal.element = null
    }
}
