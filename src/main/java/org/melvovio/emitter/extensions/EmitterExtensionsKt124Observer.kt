package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

class EmitterExtensionsKt124Observer(
    private val observer: Function1<Any?, Unit>,
    private val outer: EmitterExtensionsKt124
) : Function1<Any?, Unit> {

    override operator fun invoke(value: Any?) {
        // A new holder for each value, so detaching one value never affects another.
        val observerLocal = Ref.ObjectRef<Any?>()
        observerLocal.element = observer
        // action may call the callback zero or several times; only calls before it returns reach
        // the observer.
        outer.action.invoke(value, EmitterExtensionsKt124Result(observerLocal))
        // Detach the observer so results delivered after this call are dropped
        observerLocal.element = null
    }
}
