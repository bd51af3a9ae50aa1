/*
 * Checks an upstream value against predicate and, on true, passes Unit to the subscriber through a
 * holder that is cleared before returning.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class FilterObserverSecond<T>(
        private val observer: (Unit) -> Unit,
        private val outer: FilterEmitterSecond<T>
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        val observerLocal = Ref.ObjectRef<((Unit) -> Unit)?>()
        observerLocal.element = observer
        FilterResultObserverSecond<T>(observerLocal).takeIf {
            // A false result makes takeIf return null, so nothing is sent; a non-Boolean result
            // fails the cast.
            outer.predicate(value) as Boolean
        }?.invoke(Unit)
        observerLocal.element = null
    }
}
