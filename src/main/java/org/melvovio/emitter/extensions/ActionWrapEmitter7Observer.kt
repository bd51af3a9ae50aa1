/*
 * Runs the wrapper's action for each upstream value, and its results reach the observer only while
 * that action is still running.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class ActionWrapEmitter7Observer<T>(

    private val observer: (T) -> Unit,

    private val wrapEmitter: ActionWrapEmitter7<T>

) : (T) -> Unit {

    override fun invoke(value: T) {
        // A new ref per value keeps one value's cutoff from affecting another value's callback.
        val observerLocal = Ref.ObjectRef<((T) -> Unit)?>()
        observerLocal.element = observer
        wrapEmitter.action.invoke(value, ActionWrapEmitter7ObserverResult(observerLocal))
        // Results delivered after the action returns are dropped
        observerLocal.element = null
    }

}
