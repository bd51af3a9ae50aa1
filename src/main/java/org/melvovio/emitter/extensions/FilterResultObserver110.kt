package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

/**
 * `onResult` callback used by [FilterObserver110]. Forwards to the observer
 * held in [observerLocal] while the slot is still set.
 */
internal class FilterResultObserver110(
    private val observerLocal: Ref.ObjectRef<((Unit) -> Unit)?>,
) : (Unit) -> Unit {

    /**
     * Delivers at most once per upstream value, and only while the slot is still set.
     */
    override fun invoke(result: Unit) {
        observerLocal.element?.invoke(result)
    }
}
