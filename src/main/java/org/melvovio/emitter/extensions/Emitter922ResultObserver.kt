package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

/**
 * Ref.ObjectRef shares one mutable slot, so setting element to null elsewhere stops forwarding
 * here.
 */
private class Emitter922ResultObserver<R>(
    private val observerLocal: Ref.ObjectRef<Observer<R>?>
) : Observer<R> {

    // forwards only while the observer has not been cleared
    override fun invoke(result: R) {
        observerLocal.element?.invoke(result)
    }
}
