package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class ActionObserver874<T, P>(
    private val outer: WrapEmitter874<T, P>,
    private val observer: (P) -> Unit
) :
    (T) -> Unit {

    override fun invoke(value: T) {
        // A fresh slot per source value, so clearing it never silences results for other values.
        val observerLocal = Ref.ObjectRef<((P) -> Unit)?>()
        observerLocal.element = observer //Released once the action returns, so later results are no longer forwarded
        outer.action(value, ActionResultObserver874(observerLocal))
        observerLocal.element = null
    }

}
