/*
 * Passes each result to the observer held in the shared box, and does nothing once that box is
 * cleared.
 */
package org.melvovio.emitter.extensions

import kotlin.jvm.internal.Ref

internal class WrappedEmitter44ResultObserver<R>(
    private val observerLocal: Ref.ObjectRef<((R) -> Unit)?>,
) : Function1<R, Unit> {
    override fun invoke(result: R) {
        observerLocal.element?.invoke(result)
    }
}
