/*
 * Tests each source value with the outer predicate and notifies the observer once with Unit when
 * the predicate returns true.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class FilteredEmitter205Observer<T>(
    private val observer: (Unit) -> Unit,
    private val outer: FilteredEmitter205<T>
) : (T) -> Unit {
    override fun invoke(value: T) {
        val observerLocal = Ref.ObjectRef<((Unit) -> Unit)?>()
        observerLocal.element = observer
        val onResult = FilteredEmitter205ResultObserver(observerLocal)
        kotlin.run {
            // For example, values 1, 2 and 3 under the predicate it > 1 give two Unit calls,
            // because a false result skips onResult.
            outer.predicate.invoke(value)
                .takeIf { it }
                ?.let { onResult.invoke(Unit) }
        }
        observerLocal.element = null
    }
}
