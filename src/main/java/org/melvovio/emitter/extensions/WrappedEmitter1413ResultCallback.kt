/*
 * Forwards a result to whatever observer the shared Ref holds when called, doing nothing once it
 * has been cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class WrappedEmitter1413ResultCallback<R>(
    private val observerLocal: Ref.ObjectRef<((R) -> Unit)?>,
) : (R) -> Unit {

    override fun invoke(
        result: R,
    ) {
        val currentObserver = observerLocal.element
        currentObserver?.invoke(result)
    }
}
