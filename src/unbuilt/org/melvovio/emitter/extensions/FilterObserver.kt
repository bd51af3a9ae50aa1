/*
 * Evaluates predicate on one upstream value and, only when it yields true, sends Unit to the
 * subscriber.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class FilterObserver<T>(
        private val observer: (Unit) -> Unit,
        private val outer: FilterEmitter<T>
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        val observerLocal = Ref.ObjectRef<((Unit) -> Unit)?>()
        observerLocal.element = observer
        FilterResultObserver<T>(observerLocal).takeIf {
            // The result is cast from Any, so a non-Boolean return throws ClassCastException here.
            outer.predicate(value) as Boolean
        }?.invoke(Unit)
        observerLocal.element = null
    }
}
